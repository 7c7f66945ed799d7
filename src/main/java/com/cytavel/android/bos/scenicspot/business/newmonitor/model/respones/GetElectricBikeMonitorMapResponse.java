package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeMonitorMapResult;

/**
 * 获取电单车监控地图数据
 **/
public class GetElectricBikeMonitorMapResponse extends BaseApiResponse<ElectricBikeMonitorMapResult> {
}
