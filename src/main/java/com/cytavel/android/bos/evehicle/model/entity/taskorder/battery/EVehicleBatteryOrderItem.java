/*
 * Mutable record of one battery swap order: who it belongs to, the bike number, the order id and
 * time, and the operator's name and phone. EVehicleBatteryOrderQueryResult carries a list of
 * these. Every value is a String, the time included, so no parsing or formatting happens here.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;

/**
 *  换电单
 */
public class EVehicleBatteryOrderItem {

    /** 换电单所属 */
    private String bikeBelongs;

    private String bikeNo;

    /** 换电单号 */
    private String changeBatteryOrderId;

    /** 换电单时间 */
    private String changeBatteryOrderTime;

    private String operatorName;

    /**
     * The field carries the Decrypt annotation from the http security package, but this class does
     * no decryption itself, so getOperatorPhone returns the stored value exactly as it was set.
     */
    @Decrypt
    private String operatorPhone;

    public EVehicleBatteryOrderItem() {
    }

    public String getBikeBelongs() {
        return bikeBelongs;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getChangeBatteryOrderId() {
        return changeBatteryOrderId;
    }

    public String getChangeBatteryOrderTime() {
        return changeBatteryOrderTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setBikeBelongs(String bikeBelongs) {
        this.bikeBelongs = bikeBelongs;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setChangeBatteryOrderId(String changeBatteryOrderId) {
        this.changeBatteryOrderId = changeBatteryOrderId;
    }

    public void setChangeBatteryOrderTime(String changeBatteryOrderTime) {
        this.changeBatteryOrderTime = changeBatteryOrderTime;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }
}
