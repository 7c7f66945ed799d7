/*
 * Response type fixing BaseApiResponse's payload to a List of ElectricBikeTag items; it adds no
 * members.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeTag;

import java.util.List;

public class GetEvAllTagsResponse extends BaseApiResponse<List<ElectricBikeTag>> {
}
