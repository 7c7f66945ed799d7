/*
 * Mutable record for one damaged part: a name and id, a compensation fee and remark, an index, and
 * a list of photo strings. Every setter returns this, so a part can be filled in one chained
 * expression.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import java.util.List;

public class EvehicleDamagedPartInfo {

    private String partName;

    private String partId;

    /**
     * Kept as a String; nothing here parses or checks that it is a number.
     */
    private String compensateFee;

    private String remark;

    private List<String> photos;

    private String index;


    public String getCompensateFee() {
        return compensateFee;
    }

    public String getIndex() {
        return index;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getRemark() {
        return remark;
    }

    public EvehicleDamagedPartInfo setCompensateFee(String compensateFee) {
        this.compensateFee = compensateFee;
        return this;
    }

    public EvehicleDamagedPartInfo setIndex(String index) {
        this.index = index;
        return this;
    }

    public EvehicleDamagedPartInfo setPartId(String partId) {
        this.partId = partId;
        return this;
    }

    public EvehicleDamagedPartInfo setPartName(String partName) {
        this.partName = partName;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getPhotos.
     */
    public EvehicleDamagedPartInfo setPhotos(List<String> photos) {
        this.photos = photos;
        return this;
    }

    public EvehicleDamagedPartInfo setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
