/*
 * Holds one bike's batch-check result as a Lombok data class, so its getters, setters, equals,
 * hashCode and toString are generated rather than written.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import lombok.Data;

/**
 * desc: 批量验证车辆信息的实体类
 */
@Data
public class BatchCheckBikeResult {
    /**
     * Allowed values for markStatus; zero, the default for an unset int, matches neither constant.
     */
    public static final int MARK_STATUS_NO = 2;
    public static final int MARK_STATUS_YES = 1;

    /**车辆编号*/
    private String bikeNo;
    /**车辆入库时间时间戳*/
    private long inTime;
    /**车辆标记状态，取值为MARK_STATUS_NO或MARK_STATUS_YES*/
    private int markStatus;
    /**车辆入库方式*/
    private int inputType;
    /**车辆所在仓库名称*/
    private String depotName;
    /**车辆所在仓库guid*/
    private String depotGuid;
    /**车辆验证错误信息*/
    private String msg;
    /**车辆 bikeRecycleGuid*/
    private String bikeRecycleGuid;
    /**车辆地址信息创建时间*/
    private String createDateStr;
    /**订单号*/
    private String serviceId;
    /**城市编码*/
    private String cityGuid;
    /**标记车辆类型*/
    private int markType;
    /**点位类型*/
    private int pointType;
}
