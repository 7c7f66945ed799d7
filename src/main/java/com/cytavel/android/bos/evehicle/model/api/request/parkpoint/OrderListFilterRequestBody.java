/*
 * Plain holder for order search filters: created, expired and overdue time ranges as from/to
 * string pairs, single status and channel values, vehicle number, status and type lists, phone,
 * renter name and city code. It has no equals, hashCode or toString of its own, so it compares by
 * identity, which carries over into OrderListFilterRequest.equals.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;

import java.util.List;

public class OrderListFilterRequestBody {

    /**
     * Range bounds are kept as raw strings; nothing here parses them or checks that a from value
     * precedes its to value.
     */
    private String       orderCreatedAtFrom;
    private String       orderCreatedAtTo;
    private String       orderExpiredAtFrom;
    private String       orderExpiredAtTo;
    private String       orderOverdueAtFrom;
    private String       orderOverdueAtTo;
    /**
     * isCancel, like renew, is a String rather than a boolean and passes through unchanged, null
     * included.
     */
    private String       isCancel;

    private String       orderStatus;
    private String       fetchWay;
    private String       orderWay;
    private String       renew;
    private String       saleChannel;

    private String       bikeNo;//车辆编号

    /**
     * Lists are stored and returned by reference, so edits the caller makes after setting them
     * show up here.
     */
    private List<String> orderStatusList;
    private List<String> orderTypeList;
    /**
     * Marked with the Decrypt annotation; the getter and setter apply no change themselves, so any
     * handling comes from code that reads the annotation.
     */
    @Decrypt
    private String       phone;     //手机号
    private String       renterName;
    private String       cityCode;

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getFetchWay() {
        return this.fetchWay;
    }

    public String getIsCancel() {
        return this.isCancel;
    }

    public String getOrderCreatedAtFrom() {
        return this.orderCreatedAtFrom;
    }

    public String getOrderCreatedAtTo() {
        return this.orderCreatedAtTo;
    }

    public String getOrderExpiredAtFrom() {
        return this.orderExpiredAtFrom;
    }

    public String getOrderExpiredAtTo() {
        return this.orderExpiredAtTo;
    }

    public String getOrderOverdueAtFrom() {
        return this.orderOverdueAtFrom;
    }

    public String getOrderOverdueAtTo() {
        return this.orderOverdueAtTo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public List<String> getOrderStatusList() {
        return this.orderStatusList;
    }

    public List<String> getOrderTypeList() {
        return this.orderTypeList;
    }

    public String getOrderWay() {
        return this.orderWay;
    }

    /**
     * Returns the phone exactly as stored, with no decryption done in this method.
     */
    public String getPhone() {
        return this.phone;
    }

    public String getRenew() {
        return this.renew;
    }

    public String getRenterName() {
        return this.renterName;
    }

    public String getSaleChannel() {
        return this.saleChannel;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setFetchWay(String fetchWay) {
        this.fetchWay = fetchWay;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    public void setOrderCreatedAtFrom(String orderCreatedAtFrom) {
        this.orderCreatedAtFrom = orderCreatedAtFrom;
    }

    public void setOrderCreatedAtTo(String orderCreatedAtTo) {
        this.orderCreatedAtTo = orderCreatedAtTo;
    }

    public void setOrderExpiredAtFrom(String orderExpiredAtFrom) {
        this.orderExpiredAtFrom = orderExpiredAtFrom;
    }

    public void setOrderExpiredAtTo(String orderExpiredAtTo) {
        this.orderExpiredAtTo = orderExpiredAtTo;
    }

    public void setOrderOverdueAtFrom(String orderOverdueAtFrom) {
        this.orderOverdueAtFrom = orderOverdueAtFrom;
    }

    public void setOrderOverdueAtTo(String orderOverdueAtTo) {
        this.orderOverdueAtTo = orderOverdueAtTo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * A null list is accepted and kept as null.
     */
    public void setOrderStatusList(List<String> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }

    public void setOrderTypeList(List<String> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    public void setOrderWay(String orderWay) {
        this.orderWay = orderWay;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRenew(String renew) {
        this.renew = renew;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

}
