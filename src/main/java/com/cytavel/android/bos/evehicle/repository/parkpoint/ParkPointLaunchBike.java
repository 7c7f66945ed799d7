package com.cytavel.android.bos.evehicle.repository.parkpoint;

import android.os.Parcelable;

/**
 * 停车点投放单车数据源
 */
public interface ParkPointLaunchBike extends Parcelable {

    /**
     * 车辆编号
     */
    String getBikeNo();

    /**
     * 投放纬度
     */
    double getLat();

    /**
     * 投放经度
     */
    double getLng();

    /**
     * 车辆锁状态
     */
    boolean isLocked();

    /**
     * 丢车状态
     */
    boolean isLost();

    /**
     * 低电量
     */
    boolean isLowBattery();
}
