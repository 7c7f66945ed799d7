package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;

import java.util.List;

/**
 * 批量获取EV车辆
 */
public class GetElectricBikesByListResponse extends BaseApiResponse<List<MapPointBike>> {
}
