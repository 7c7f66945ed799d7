package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.MonitorMapBikeResult;

/**
 * 电子地图车辆信息查询
 */
public class MonitorMapBikeResponse extends BaseApiResponse<MonitorMapBikeResult> {
}
