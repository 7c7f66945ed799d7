/*
 * Appointment check payload read by Jackson, which ignores unknown fields here. The explicit
 * accessors take the place of Lombok's, which leaves Lombok only equals, hashCode and toString to
 * generate.
 */
package com.cytavel.android.bos.bicycle.model.api.response.appointment;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class AppointmentCheckResult {
    private String bikeNo;
    private long leftTime;
    /**
     * These are primitive doubles, so a reply without coordinates leaves 0.0 rather than null, and
     * callers cannot tell a missing value from zero.
     */
    private double lng;
    private double lat;

    public boolean canEqual(Object o) {
        return o instanceof AppointmentCheckResult;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
