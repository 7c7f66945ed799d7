/*
 * Holds the same four fields and action name as OpenLockRequest, but as a plain class. The
 * @Request annotation, not a base class, names the action and a String target, and the class has
 * no response-class method.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.network.Request;

@Request(action = "rent.power.operation.openLock", target = String.class)
public class OpenLockRequestV2  {

    private String bikeNo;
    private String cityGuid;
    private int openLockMode;
    private int openLockType;

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public int getOpenLockMode() {
        return openLockMode;
    }

    public void setOpenLockMode(int openLockMode) {
        this.openLockMode = openLockMode;
    }

    public int getOpenLockType() {
        return openLockType;
    }

    public void setOpenLockType(int openLockType) {
        this.openLockType = openLockType;
    }
}
