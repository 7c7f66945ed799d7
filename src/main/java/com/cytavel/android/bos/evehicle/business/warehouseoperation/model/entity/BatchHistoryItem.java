package com.cytavel.android.bos.evehicle.business.warehouseoperation.model.entity;

import lombok.Data;

/**
 * 批量巡库 历史记录列表
 */
@Data
public class BatchHistoryItem {
    /**
     * An unset patrol time reads as 0, because the field is a primitive long.
     */
    private long garageTime;    //巡库时间 时间戳
    private int  bikeCount; //车辆数量
}
