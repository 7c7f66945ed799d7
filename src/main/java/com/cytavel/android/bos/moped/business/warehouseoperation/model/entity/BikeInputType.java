package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * desc: 车辆入库方式
 */
@Data
@AllArgsConstructor
public class BikeInputType {
    /**车辆编号*/
    private String bikeNo;
    /**当前车辆入库方式*/
    private int fromType;
}
