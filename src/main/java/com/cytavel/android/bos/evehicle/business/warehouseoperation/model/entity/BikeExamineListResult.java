/*
 * One row of a vehicle approval list, with both statuses kept as raw ints and Lombok-generated
 * accessors.
 */
package com.cytavel.android.bos.evehicle.business.warehouseoperation.model.entity;

import lombok.Data;

/**
 * 车辆审批列表结果
 */
@Data
public class BikeExamineListResult {
    private int    approveStatus; // 审批状态
    private int    approveStatusLog;  //  审批日志状态
    private String cityName; // 城市名称
    private long   createDate;      //创建时间
    private String guid;
}
