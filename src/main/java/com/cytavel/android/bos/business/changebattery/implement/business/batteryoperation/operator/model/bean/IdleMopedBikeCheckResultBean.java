/*
 * Serializable result holding one tip string, idleTip, which starts empty rather than null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;

/**
 * 空闲中的助力车数量检查的结果Bean
 */

public class IdleMopedBikeCheckResultBean implements Serializable {

    /**
     * Begins as an empty string, though setIdleTip can still store null.
     */
    private String idleTip = "";

    public String getIdleTip() {
        return idleTip;
    }

    public void setIdleTip(String idleTip) {
        this.idleTip = idleTip;
    }
}
