package com.cytavel.android.bos.scenicspot.business.batterylock.model;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

/**
 * 获取车辆电量及标签
 */
public class GetEvBikesElectricAndTagResponse extends BaseApiResponse<GetEvBikesElectricAndTagResult> {

}
