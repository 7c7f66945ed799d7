/*
 * Holds a bike number paired with an integer business type, with plain accessors and no defaults
 * beyond null and zero.
 */
package com.cytavel.android.bos.scenicspot.business.scan.model.bean;

public class BikeNoTypeCheckResult {
    private String bikeNo;

    private int businessType;

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
