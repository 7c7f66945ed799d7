/*
 * Holds one battery order's details, with Jackson's JsonProperty binding JSON keys onto fields
 * whose Java names often differ. Getters and setters follow the Java names, so renaming a field or
 * accessor leaves the JSON key unchanged while the annotation stays. Callers see the old and new
 * battery through the former and current accessors.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class EVehicleBatteryOrderDetail {

    /**
     * JSON key ownerShipName lands in bikeBelonging, and bikeId lands in bikeNo; a change to
     * either key must be made in the annotation, not in the accessor names.
     */
    @JsonProperty("ownerShipName")
    private String bikeBelonging;
    @JsonProperty("bikeId")
    private String bikeNo;
    @JsonProperty("changeBatteryOrderId")
    private String changeBatteryOrderId;
    /**
     * The new battery maps to current and the old battery to former, so for example
     * newBatteryPercent 80 with oldBatteryPercent 12 gives getCurrentBatteryPercent() 80 and
     * getFormerBatteryPercent() 12.
     */
    @JsonProperty("newBatteryId")
    private String currentBatteryId;
    /**
     * Primitive int, so a response without this key leaves 0, which cannot be told apart from a
     * real zero reading.
     */
    @JsonProperty("newBatteryPercent")
    private int currentBatteryPercent;
    @JsonProperty("oldBatteryId")
    private String formerBatteryId;
    @JsonProperty("oldBatteryPercent")
    private int formerBatteryPercent;
    /**
     * completeTime is stored as the raw string, and nothing here parses or checks its format.
     */
    @JsonProperty("completeTime")
    private String operateDate;
    @JsonProperty("operatorName")
    private String operatorName;
    /**
     * The only field with the Decrypt marker; its getter and setter do no decoding themselves, so
     * getOperatorPhone returns whatever value was stored.
     */
    @JsonProperty("operatorPhone")
    @Decrypt
    private String operatorPhone;
    /**
     * Stays null when the response has no pictureList key, so callers must check for null before
     * iterating.
     */
    @JsonProperty("pictureList")
    private List<String> pictures;
    @JsonProperty("remark")
    private String remark;

    public String getBikeBelonging() {
        return bikeBelonging;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getChangeBatteryOrderId() {
        return changeBatteryOrderId;
    }

    public String getCurrentBatteryId() {
        return currentBatteryId;
    }

    public int getCurrentBatteryPercent() {
        return currentBatteryPercent;
    }

    public String getFormerBatteryId() {
        return formerBatteryId;
    }

    public int getFormerBatteryPercent() {
        return formerBatteryPercent;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getRemark() {
        return remark;
    }

    public void setBikeBelonging(String bikeBelonging) {
        this.bikeBelonging = bikeBelonging;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setChangeBatteryOrderId(String changeBatteryOrderId) {
        this.changeBatteryOrderId = changeBatteryOrderId;
    }

    public void setCurrentBatteryId(String currentBatteryId) {
        this.currentBatteryId = currentBatteryId;
    }

    public void setCurrentBatteryPercent(int currentBatteryPercent) {
        this.currentBatteryPercent = currentBatteryPercent;
    }

    public void setFormerBatteryId(String formerBatteryId) {
        this.formerBatteryId = formerBatteryId;
    }

    public void setFormerBatteryPercent(int formerBatteryPercent) {
        this.formerBatteryPercent = formerBatteryPercent;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
