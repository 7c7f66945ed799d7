/*
 * Serializable Jackson bean holding an address and a name, a latitude and longitude pair, two int
 * codes, a long update value and two strings for point data. Unknown JSON fields are ignored when
 * reading, and each field is read and written through a plain getter and setter.
 */
package com.cytavel.android.bos.component.datamanagement.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchHisInfo implements Serializable {

    private String address;

    private double lat;

    private double lng;

    private String name;

    private int biz;

    private int type;

    /**
     * This is a long, so it can hold values beyond the int range.
     */
    private long update;

    private String pointStation;

    private String pointBike;

    public String getAddress() {
        return address;
    }

    public int getBiz() {
        return biz;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getPointStation() {
        return pointStation;
    }

    public String getPointBike() {
        return pointBike;
    }

    public int getType() {
        return type;
    }

    public long getUpdate() {
        return update;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBiz(int biz) {
        this.biz = biz;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointStation(String pointStation) {
        this.pointStation = pointStation;
    }

    public void setPointBike(String pointBike) {
        this.pointBike = pointBike;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate(long update) {
        this.update = update;
    }
}
