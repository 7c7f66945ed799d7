/*
 * Serializable request payload with eleven fields: a battery number; the creator's id, name and
 * phone; a related serial; three int codes (source, subType and sweepType); and a warehouse name,
 * serial and area serial. Every accessor stores or returns the field unchanged, so callers must
 * fill each value themselves. Unset strings stay null and unset ints stay 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;

public class OrderMainReqBean implements Serializable {
    private String batteryNo;
    private String creator;
    private String creatorName;
    private String creatorPhone;
    private String relatedSn;
    /**
     * These three ints have no constants or range checks in this class. 0 is the value when unset,
     * and no value is rejected.
     */
    private int source;
    private int subType;
    private int sweepType;
    private String whAreaSn;
    private String whName;
    private String whSn;

    public String getBatteryNo() {
        return batteryNo;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorPhone() {
        return creatorPhone;
    }

    public String getRelatedSn() {
        return this.relatedSn;
    }

    public int getSource() {
        return source;
    }

    public int getSubType() {
        return subType;
    }

    public int getSweepType() {
        return sweepType;
    }

    public String getWhAreaSn() {
        return whAreaSn;
    }

    public String getWhName() {
        return whName;
    }

    public String getWhSn() {
        return whSn;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorPhone(String creatorPhone) {
        this.creatorPhone = creatorPhone;
    }

    public void setRelatedSn(String relatedSn) {
        this.relatedSn = relatedSn;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSweepType(int sweepType) {
        this.sweepType = sweepType;
    }

    public void setWhAreaSn(String whAreaSn) {
        this.whAreaSn = whAreaSn;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public void setWhSn(String whSn) {
        this.whSn = whSn;
    }

}
