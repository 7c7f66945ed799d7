package com.cytavel.android.bos.scenicspot.business.searchbike.model.bean;

import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * 实体说明：告警页车搜索结果
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvAlertInMonitorResult {

    /**
     * 车的信息
     */
    private MapPointBike      evBikeInfo;

    /***
     * 服务站信息
     */
    private MapPointElectricBikeServiceStation evServiceInfo;
}
