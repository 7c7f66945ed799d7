/*
 * Describes one parking point: its identity, address, coordinates, counts and representative
 * battery levels, plus two lists of pile rows.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties()
@Data
public class PoleBikePileParkDetailBean {
    private String guid;//停车点guid
    private String serviceName;//停车点名称
    private String address;//地址
    private String lat;
    private String lng;
    private int bikeCount;//可用车辆数
    private int slotCount;//停车点可用车位数
    private int mainBatteryPercent;//停车点主电瓶代表的电量（停车点没有满电车，取主电瓶电量）
    private int subBatteryPercent;//停车点子电池代表电量（停车点没有满电车，取子电池电量）
    /**
     * Both lists share the slave pile row type, so its null pile numbers when haveSpileNo is 1
     * apply here.
     */
    private List<ParkSlavePileListBean> piles;//正常连接的电瓶
    private List<ParkSlavePileListBean> unAddedSlavePileList;//未添加子电瓶的车
}
