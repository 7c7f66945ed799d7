/*
 * Mutable holder for the values sent when uploading a battery swap order: the bike number, the new
 * and old battery ids, the old battery percentage, a picture list, a remark and a check flag.
 * Every field starts as null or false and is filled through the setters, and nothing is validated
 * here.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

import java.util.List;

/**
 *  上传开单的所需参数
 */
public class EVehicleBatterOrderUploadArgs {

    private String bikeNo;

    private String newBatteryId;

    private String oldBatteryId;

    /**
     * Boxed Integer, so null means no percentage was set, which is different from 0.
     */
    private Integer oldBatteryPercent;

    /**
     * The getter and setter pass the list reference through as is, so later changes the caller
     * makes to the list show through getPictures.
     */
    private List<String> pictures;

    private String remark;

    /**
     * Stays false until setShouldCheckBatteryStatus is called.
     */
    private boolean shouldCheckBatterStatus;

    public String getBikeNo() {
        return bikeNo;
    }

    public String getNewBatteryId() {
        return newBatteryId;
    }

    public String getOldBatteryId() {
        return oldBatteryId;
    }

    public Integer getOldBatteryPercent() {
        return oldBatteryPercent;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isShouldCheckBatterStatus() {
        return shouldCheckBatterStatus;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setNewBatteryId(String newBatteryId) {
        this.newBatteryId = newBatteryId;
    }

    public void setOldBatteryId(String oldBatteryId) {
        this.oldBatteryId = oldBatteryId;
    }

    public void setOldBatteryPercent(Integer oldBatteryPercent) {
        this.oldBatteryPercent = oldBatteryPercent;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShouldCheckBatteryStatus(boolean shouldCheckBatterStatus) {
        this.shouldCheckBatterStatus = shouldCheckBatterStatus;
    }
}
