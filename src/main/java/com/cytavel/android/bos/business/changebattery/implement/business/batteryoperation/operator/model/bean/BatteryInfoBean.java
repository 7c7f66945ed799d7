/*
 * Serializable record for a single battery, the leaf under BatteryBoxInfoBean, holding six string
 * identifiers and labels with plain getters and setters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;

public class BatteryInfoBean implements Serializable {

    /**
     * All six fields start as null, and no setter validates, trims or rejects its argument.
     */
    private String batteryGuid;
    private String batteryNo;
    private String batterySkuGuid;
    private String companyNo;
    private String description;
    /**
     * Generation appears on this battery, on its enclosing box and on BatteryGenerationBean;
     * nothing here keeps the three equal.
     */
    private String generation;

    public String getBatteryGuid() {
        return batteryGuid;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public String getBatterySkuGuid() {
        return batterySkuGuid;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public String getDescription() {
        return description;
    }

    public String getGeneration() {
        return generation;
    }

    public void setBatteryGuid(String batteryGuid) {
        this.batteryGuid = batteryGuid;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public void setBatterySkuGuid(String batterySkuGuid) {
        this.batterySkuGuid = batterySkuGuid;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }
}
