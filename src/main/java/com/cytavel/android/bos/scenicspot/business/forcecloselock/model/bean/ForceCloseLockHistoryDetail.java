/*
 * Holds the fields of one force-close-lock history record as read from JSON by Jackson, which
 * binds each key through the matching getter and setter pair. Unknown JSON keys are skipped rather
 * than failing the read. Lombok generates toString, equals and hashCode from the fields. It is the
 * type that ForceCloseLockDetailContract.View.refreshDetail receives.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @describe 强制关锁历史记录详情
 */
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class ForceCloseLockHistoryDetail {
    /**
     * 单车位置Lat
     */
    private double bikePointLat;
    /**
     * 单车位置Lng
     */
    private double bikePointLng;
    /**
     * 结束位置Lat
     */
    private double endPointLat;
    /**
     * 结束位置Lng
     */
    private double endPointLng;
    /**
     * 骑行费用
     */
    private double rideCost;
    /**
     * 下单时间
     */
    private long orderTime;
    /**
     * 位置
     */
    private String postion;
    /**
     * 临时停车标识
     */
    private boolean tempParking;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 单车号
     */
    private String bikeNo;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 上锁时间
     */
    private long lockTime;
    /**
     * 运营区
     */
    private int serviceArea;
    /**
     * 备注
     */
    private String remark;

    /**
     * The coordinates are primitive doubles, so a key missing from the JSON leaves 0.0 rather than
     * null, and a missing point cannot be told by value from one at 0,0.
     */
    public double getBikePointLat() {
        return bikePointLat;
    }

    public void setBikePointLat(double bikePointLat) {
        this.bikePointLat = bikePointLat;
    }

    public double getBikePointLng() {
        return bikePointLng;
    }

    public void setBikePointLng(double bikePointLng) {
        this.bikePointLng = bikePointLng;
    }

    public double getEndPointLat() {
        return endPointLat;
    }

    public void setEndPointLat(double endPointLat) {
        this.endPointLat = endPointLat;
    }

    public double getEndPointLng() {
        return endPointLng;
    }

    public void setEndPointLng(double endPointLng) {
        this.endPointLng = endPointLng;
    }

    /**
     * The cost is stored as a double, so a value such as 0.1 is held only approximately, and
     * Lombok's equals matches two records only when the stored values are identical.
     */
    public double getRideCost() {
        return rideCost;
    }

    public void setRideCost(double rideCost) {
        this.rideCost = rideCost;
    }

    /**
     * The order, start, lock and end times are primitive longs that default to 0 when the JSON
     * omits them, so a zero may mean the key was absent.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    /**
     * Jackson takes the property name tempParking from this is-prefixed getter and its setter, and
     * the flag stays false when the key is absent.
     */
    public boolean isTempParking() {
        return tempParking;
    }

    public void setTempParking(boolean tempParking) {
        this.tempParking = tempParking;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getLockTime() {
        return lockTime;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    public int getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(int serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Like the other String fields, remark is null when the JSON omits it, while the numeric
     * fields fall back to zero.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
