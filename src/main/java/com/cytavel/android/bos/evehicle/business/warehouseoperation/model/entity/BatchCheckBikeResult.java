/*
 * Holds one vehicle's result from a batch warehouse check, including its intake time, intake type
 * and depot; Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package com.cytavel.android.bos.evehicle.business.warehouseoperation.model.entity;

import lombok.Data;

/**
 * 批量检查车辆结果实体类
 * 描述：批量检查车辆结果实体
 **/
@Data
public class BatchCheckBikeResult {
    public static final int MARK_STATUS_NO = 1;

    public static final int MARK_STATUS_YES = 1;

    private String bikeNo; // 车辆编号

    private long   inTime; // 入库时间

    private int    markStatus; // 备注状态

    private int    inputType;   // 入库类型

    private String depotName;       // 网点名称

    private String depotGuid; // 网点guid
}
