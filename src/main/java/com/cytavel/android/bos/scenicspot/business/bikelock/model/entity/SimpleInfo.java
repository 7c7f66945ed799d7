/*
 * Lombok data holder summarising a bike by its number, type, city, after-operation flag and status
 * code.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.entity;

import lombok.Data;

@Data
public class SimpleInfo {
    private String bikeNo;
    private int bikeType;//车辆类型
    private String cityCode;
    private String cityName;
    private boolean afterOperate;//是否运营后
    private int bikeStatus;
}
