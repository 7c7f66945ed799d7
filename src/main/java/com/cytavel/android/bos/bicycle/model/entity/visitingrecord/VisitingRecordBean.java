/*
 * Carries one visit record (place, cause, creation time, area name, guid, attached images,
 * inspection status and a latitude/longitude pair) as a mutable bean for Jackson's JSON binding,
 * skipping unknown properties. It defines no equals or hashCode, so two records compare by
 * identity only. Being Serializable, a record with images set can only be serialized if that list
 * and every ImageItem in it are serializable too.
 */
package com.cytavel.android.bos.bicycle.model.entity.visitingrecord;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VisitingRecordBean implements Serializable {
    private String address;
    private String cause;
    private long createDate;
    private String fiexdPointAreaName;
    private String guid;
    private List<ImageItem> images;
    private int inspectionStatus;
    /**
     * lat, lng and createDate stay 0 when never set, so a real zero cannot be told apart from a
     * missing value.
     */
    private double lat;
    private double lng;

    public String getAddress() {
        return this.address;
    }

    public String getCause() {
        return this.cause;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public String getFiexdPointAreaName() {
        return this.fiexdPointAreaName;
    }

    public String getGuid() {
        return this.guid;
    }

    public List<ImageItem> getImages() {
        return this.images;
    }

    public int getInspectionStatus() {
        return this.inspectionStatus;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setFiexdPointAreaName(String fiexdPointAreaName) {
        this.fiexdPointAreaName = fiexdPointAreaName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getImages.
     */
    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public void setInspectionStatus(int inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
