/*
 * Serializable holder for one box: its number, generation, description, two integer counts and the
 * BatteryInfoBean entries inside it. Setters store the given list reference as is, and nothing
 * checks that amount matches the list size.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;
import java.util.List;

public class BatteryBoxInfoBean implements Serializable {
    private int amount;
    /**
     * Null until setBatteryInfoList is called. There is no default empty list, so callers
     * iterating it need a null check.
     */
    private List<BatteryInfoBean> batteryInfoList;
    private String boxNo;
    private String description;
    private String generation;
    /**
     * Int counts default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int loseAmount;

    public int getAmount() {
        return amount;
    }

    public List<BatteryInfoBean> getBatteryInfoList() {
        return batteryInfoList;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public String getDescription() {
        return description;
    }

    public String getGeneration() {
        return generation;
    }

    public int getLoseAmount() {
        return loseAmount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBatteryInfoList(List<BatteryInfoBean> batteryInfoList) {
        this.batteryInfoList = batteryInfoList;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setLoseAmount(int loseAmount) {
        this.loseAmount = loseAmount;
    }
}
