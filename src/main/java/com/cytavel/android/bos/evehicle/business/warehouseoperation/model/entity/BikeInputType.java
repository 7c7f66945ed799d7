/*
 * Pairs a vehicle number with its intake type; the generated constructor takes bikeNo, then
 * fromType.
 */
package com.cytavel.android.bos.evehicle.business.warehouseoperation.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 车辆入库类型实体类
 **/
@Data
@AllArgsConstructor
public class BikeInputType {
    private String bikeNo;
    private int    fromType;
}
