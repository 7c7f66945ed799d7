/*
 * Describes one parking point within a small area: its low-power bike count, name, guid, location
 * and battery-change standard. It has an urgent flag in place of BatteryChangePark's numeric type
 * code, and a missing urgent value reads as false.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EBBatteryExchangeAreaParkBean {


    /**
     * 低电车辆数
     */
    private int num;
    /**
     * 网点名称
     */
    private String parkingName;
    /**
     * 网点的guid
     */
    private String parkingGuid;
    /**
     * 经纬度
     */
    private EBikeBatteryExchangePoint point;
    /**
     * 是否需要紧急换电
     */
    private boolean urgent;
    /**
     * 换电标准里程
     */
    private int batteryChangeStandard;
}
