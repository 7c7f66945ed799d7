/*
 * Holds one storage-apply order record as a Serializable bean of plain fields, each read and
 * written through a matching getter and setter with no checks or conversion. Every field except
 * status is a String, so times, counts and codes stay in the text form they arrive in and callers
 * must parse them themselves.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;

public class StorageApplyOrderDTOBean implements Serializable {

    private String createName;
    private String createTime;
    private String createPhone;
    private String updateTime;
    private String whSn;
    private String creator;
    private String remark;
    /**
     * num and pkgNum are Strings, not numbers, so a value like "12" must be parsed by the caller,
     * and a non-numeric or null value passes through this bean unchanged.
     */
    private String num;
    private String whAreaSn;
    /**
     * status is the only primitive field: a bean that was never filled reports 0 here, while every
     * String field reports null.
     */
    private int status;
    private String orderNo;
    private String pkgNum;

    public String getCreateName() {
        return createName;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getNum() {
        return num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPkgNum() {
        return pkgNum;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWhAreaSn() {
        return whAreaSn;
    }

    public String getWhSn() {
        return whSn;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPkgNum(String pkgNum) {
        this.pkgNum = pkgNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWhAreaSn(String whAreaSn) {
        this.whAreaSn = whAreaSn;
    }

    public void setWhSn(String whSn) {
        this.whSn = whSn;
    }
}
