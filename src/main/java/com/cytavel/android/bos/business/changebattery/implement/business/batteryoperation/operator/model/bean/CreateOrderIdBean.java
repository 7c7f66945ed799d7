/*
 * Serializable holder for an order number, a box number and four integer counts, with plain
 * getters and setters. Its fields match OrderBatteryDetailBean one for one, but the two are
 * unrelated types and cannot be assigned to each other.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;

public class CreateOrderIdBean implements Serializable {
    /**
     * Int fields default to 0 when unset, and no setter rejects negative values.
     */
    private int amount;
    private int boxBatteryAmount;
    private String boxNo;
    private int boxTotal;
    private int loseAmount;
    private String orderNo;

    public int getAmount() {
        return amount;
    }

    public int getBoxBatteryAmount() {
        return boxBatteryAmount;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public int getBoxTotal() {
        return boxTotal;
    }

    public int getLoseAmount() {
        return loseAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBoxBatteryAmount(int boxBatteryAmount) {
        this.boxBatteryAmount = boxBatteryAmount;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public void setBoxTotal(int boxTotal) {
        this.boxTotal = boxTotal;
    }

    public void setLoseAmount(int loseAmount) {
        this.loseAmount = loseAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
