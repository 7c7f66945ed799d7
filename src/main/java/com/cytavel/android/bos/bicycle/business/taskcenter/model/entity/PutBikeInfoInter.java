package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

/**
 * Implementations may return null from getAddress, as PutBikeInfo does.
 */
public interface PutBikeInfoInter {

    /**
     * 操作时间戳
     */
    long getTime();

    /**
     * 车辆编号
     */
    String getBikeNo();

    /**
     * 地址
     */
    String getAddress();

}
