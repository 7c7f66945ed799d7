package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

/**
 * 电单车
 */
public class PoleBikeListConfig {

    /**
     * 服务站
     */
    public static final int SERVICE_TYPE = 1;

    /**
     * 车桩
     */
    public static final int PILE_TYPE = 2;

}
