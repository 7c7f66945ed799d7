/*
 * Serializable record of a handover between an origin user and a receiver user, each with an id, a
 * name and a mobile number. It also holds a handover number, a waybill number, a status, a remark,
 * a creation time and a list of per-generation box summaries. Status and creation time are raw
 * strings, so any parsing or comparison happens in callers, and every setter stores its argument
 * unchanged.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;
import java.util.List;

public class HandOverOrderBean implements Serializable {
    /**
     * Reuses OrderInfoBean's nested OrderBindInfoBean, so each entry carries a generation with
     * battery, box and lose counts. Changing that nested class changes this payload too.
     */
    private List<OrderInfoBean.OrderBindInfoBean> boxInfoList;
    private String createTime;
    private String handoverNO;
    /**
     * Mobile numbers are strings, so leading zeros or a plus sign survive as given.
     */
    private String originMobile;
    private String originName;
    private String originUserId;
    private String receiverMobile;
    private String receiverName;
    private String receiverUserId;
    private String remark;
    private String status;
    private String waybillNo;
    /**
     * An int, so it reads 0 when never set. Its values are not defined in this class.
     */
    private int whetherSweep;

    public List<OrderInfoBean.OrderBindInfoBean> getBoxInfoList() {
        return this.boxInfoList;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getHandoverNO() {
        return this.handoverNO;
    }

    public String getOriginMobile() {
        return this.originMobile;
    }

    public String getOriginName() {
        return this.originName;
    }

    public String getOriginUserId() {
        return this.originUserId;
    }

    public String getReceiverMobile() {
        return this.receiverMobile;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public String getReceiverUserId() {
        return this.receiverUserId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getStatus() {
        return this.status;
    }

    public String getWaybillNo() {
        return this.waybillNo;
    }

    public int getWhetherSweep() {
        return this.whetherSweep;
    }

    public void setBoxInfoList(List<OrderInfoBean.OrderBindInfoBean> boxInfoList) {
        this.boxInfoList = boxInfoList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandoverNO(String handoverNO) {
        this.handoverNO = handoverNO;
    }

    public void setOriginMobile(String originMobile) {
        this.originMobile = originMobile;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setOriginUserId(String originUserId) {
        this.originUserId = originUserId;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setWhetherSweep(int whetherSweep) {
        this.whetherSweep = whetherSweep;
    }
}
