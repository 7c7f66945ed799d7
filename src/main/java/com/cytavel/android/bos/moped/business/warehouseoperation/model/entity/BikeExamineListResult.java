/*
 * Lombok data class for one entry of a bike review list.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import lombok.Data;

@Data
public class BikeExamineListResult {

    private int approveStatus;  //审核状态
    private int approveStatusLog;  //审核状态log
    private String cityName;  //城市名称
    private long createDate;  //创建时间
    private String guid;
}
