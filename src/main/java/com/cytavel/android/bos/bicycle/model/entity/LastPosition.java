/*
 * Holds one point of a bike's position as read from JSON, with unknown fields skipped. It is
 * serializable and uses hand-written accessors. LastOrderInfo keeps a list of these as its path.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LastPosition implements Serializable {
    private String bikeNo;
    /**
     * The numeric status comes with its display name, which is stored separately and not derived
     * from the code.
     */
    private int bikeStatus;
    private String bikeStatusName;
    private double lat;
    private double lng;
    /**
     * The time of the point is stored as a raw long.
     */
    private long pointTime;
    /**
     * posCode, posDesc, posName and posType describe the position and are filled only from JSON or
     * setters.
     */
    private int posCode;
    private String posDesc;
    private String posName;
    private int posType;

    /**
     * This constructor must stay for JSON binding, because declaring the two-argument constructor
     * removes Java's implicit no-arg one.
     */
    public LastPosition() {
    }

    /**
     * Sets only the coordinates, so every other field keeps its default: null strings and zero
     * numbers.
     */
    public LastPosition(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public int getBikeStatus() {
        return bikeStatus;
    }

    public String getBikeStatusName() {
        return bikeStatusName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getPointTime() {
        return pointTime;
    }

    public int getPosCode() {
        return posCode;
    }

    public String getPosDesc() {
        return posDesc;
    }

    public String getPosName() {
        return posName;
    }

    public int getPosType() {
        return posType;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeStatusName(String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPointTime(long pointTime) {
        this.pointTime = pointTime;
    }

    public void setPosCode(int posCode) {
        this.posCode = posCode;
    }

    public void setPosDesc(String posDesc) {
        this.posDesc = posDesc;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }
}
