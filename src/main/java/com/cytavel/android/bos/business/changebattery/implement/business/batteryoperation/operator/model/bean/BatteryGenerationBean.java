/*
 * Groups BatteryBoxInfoBean entries under one generation string, forming the middle level of the
 * generation, box and battery tree that OrderInfoBean holds in batteryGenerationList.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;
import java.util.List;

public class BatteryGenerationBean implements Serializable {
    private String batteryGeneration;
    /**
     * Stays null unless set, and the setter keeps the caller's list instance.
     */
    private List<BatteryBoxInfoBean> relayBoxBatteryInfoList;

    public String getBatteryGeneration() {
        return batteryGeneration;
    }

    public List<BatteryBoxInfoBean> getRelayBoxBatteryInfoList() {
        return relayBoxBatteryInfoList;
    }

    public void setBatteryGeneration(String batteryGeneration) {
        this.batteryGeneration = batteryGeneration;
    }

    public void setRelayBoxBatteryInfoList(List<BatteryBoxInfoBean> relayBoxBatteryInfoList) {
        this.relayBoxBatteryInfoList = relayBoxBatteryInfoList;
    }
}
