/*
 * Serializable holder for an order number, a box number and four integer counts, with plain
 * getters and setters. Its field set is identical to CreateOrderIdBean, yet the two are separate
 * types with no conversion between them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;

public class OrderBatteryDetailBean implements Serializable {
    /**
     * Int counts default to 0 when unset, and the setters accept any value, including negatives.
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
