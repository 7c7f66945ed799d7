/*
 * Lombok @Data bean of work counts for one dateTime. Most counts are held as strings. The three
 * dispatch-order counts at the end are ints, and changeLatteryPer is a double.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import lombok.Data;

@Data
public class EWorkOrderItem {
    private long dateTime;
    // 工单
    private String orderCount;
    // 调度
    private String scheduleCount;
    //换电池
    private String changeLatteryCount;
    private double changeLatteryPer;
    //巡检
    private String patroCount;
    private String processFaultCount;
    //预防性保养
    private String preMaintainCount;
    //维修工作单
    private String depotMaintainCount;
    //投放
    private String putInCount;
    //标记坏车调度工单
    private int markCount;
    //回收车辆调度工单
    private int recycleCount;
    //找车调度工单
    private int findBikesCount;

}
