package com.cytavel.android.bos.moped.business.scanqrcode.model.config.helper;

/**
 * 扫码车辆类型
 *
 */
public interface IRideHelper {

    /**
     * 普通单车
     */
    int NORMAL_BIKE = 1;

    /**
     * 电单车
     */
    int ELECTRIC_BIKE = 3;

    /**
     * 无桩车
     */
    int POLE_NO = 4;

    /**
     * 有桩车
     */
    int POLE_BIKE = 5;

    /**
     * 电池
     */
    int BATTERY = 6;
}
