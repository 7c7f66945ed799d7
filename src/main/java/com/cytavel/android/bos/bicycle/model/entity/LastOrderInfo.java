/*
 * Holds the last order of a bike as read from JSON, with unknown fields skipped and hand-written
 * accessors. It is serializable, and it holds the start and end points, a current position, times,
 * cost, the rider's contact details and the ridden path.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LastOrderInfo implements Serializable {
    /**
     * Fields absent from the JSON keep Java defaults: null for strings and the path, and 0 for the
     * numbers.
     */
    private String accountTypeName;
    /**
     * Times are kept as raw long values, with no conversion in this class.
     */
    private long createTime;
    /**
     * The end point is kept apart from lat and lng below, which form a separate coordinate pair.
     */
    private double endPointLat;
    private double endPointLng;
    private long endTime;
    private double lat;
    private double lng;
    private String mobilePhone;
    private String orderGuid;
    /**
     * Each element is a LastPosition, so the path carries the bike's status and position data at
     * every point.
     */
    private ArrayList<LastPosition> path;
    private String realName;
    private double rideCost;
    /**
     * The start point pairs with the end point above, so a route can be drawn from start to end.
     */
    private double startPointLat;
    private double startPointLng;
    private long startTime;

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getEndPointLat() {
        return endPointLat;
    }

    public double getEndPointLng() {
        return endPointLng;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    /**
     * Returns the stored list itself, so changes to it show in this order.
     */
    public ArrayList<LastPosition> getPath() {
        return path;
    }

    public String getRealName() {
        return realName;
    }

    public double getRideCost() {
        return rideCost;
    }

    public double getStartPointLat() {
        return startPointLat;
    }

    public double getStartPointLng() {
        return startPointLng;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndPointLat(double endPointLat) {
        this.endPointLat = endPointLat;
    }

    public void setEndPointLng(double endPointLng) {
        this.endPointLng = endPointLng;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    /**
     * Stores the given list as is, with no copy made here.
     */
    public void setPath(ArrayList<LastPosition> path) {
        this.path = path;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRideCost(double rideCost) {
        this.rideCost = rideCost;
    }

    public void setStartPointLat(double startPointLat) {
        this.startPointLat = startPointLat;
    }

    public void setStartPointLng(double startPointLng) {
        this.startPointLng = startPointLng;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
