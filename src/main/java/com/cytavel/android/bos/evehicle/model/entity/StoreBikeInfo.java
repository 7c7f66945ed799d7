/*
 * Serializable bean that ties a bike number to model and spec identifiers plus a boolean flag, so
 * whole instances can be written out with Java serialization.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import java.io.Serializable;

public class StoreBikeInfo implements Serializable{

    private String bikeNo;

    private String modelGuid;

    private String modelSpec;

    private String specGuid;

    //是否是天猫
    private boolean isTmall;

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getModelSpec() {
        return modelSpec;
    }

    public void setModelSpec(String modelSpec) {
        this.modelSpec = modelSpec;
    }

    public String getSpecGuid() {
        return specGuid;
    }

    public void setSpecGuid(String specGuid) {
        this.specGuid = specGuid;
    }

    public String getModelGuid() {
        return modelGuid;
    }

    public void setModelGuid(String modelGuid) {
        this.modelGuid = modelGuid;
    }

    /**
     * The getIsTmall/setIsTmall pair exposes a bean property named isTmall, and the flag stays
     * false until it is set.
     */
    public boolean getIsTmall() {
        return isTmall;
    }

    public void setIsTmall(boolean isTmall) {
        this.isTmall = isTmall;
    }
}
