/*
 * Response type fixing BaseApiResponse's payload to a List of EvBikeRangeBean items; it adds no
 * members.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.EvBikeRangeBean;

import java.util.List;

public class GetEvBikeRangeResponse extends BaseApiResponse<List<EvBikeRangeBean>> {
}
