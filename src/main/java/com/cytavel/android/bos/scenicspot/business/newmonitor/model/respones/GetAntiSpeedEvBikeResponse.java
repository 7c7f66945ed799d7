/*
 * Response type fixing BaseApiResponse's payload to a List of EvBikeAntiSpeedBean items; it adds
 * no members.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.EvBikeAntiSpeedBean;

import java.util.List;

public class GetAntiSpeedEvBikeResponse extends BaseApiResponse<List<EvBikeAntiSpeedBean>> {
}
