/*
 * Carries one day's work-order totals as strings: an overall order count, a validity ratio, and
 * seven count-and-ratio pairs for scheduling, marking, recycling, self-maintenance, reports,
 * numbering and warehouse maintenance. Values are only stored and returned; nothing here parses,
 * sums or cross-checks them.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok includes all seventeen fields in equals and hashCode, so two records with the same
 * dateTime that differ in any count compare unequal.
 */
@ToString
@EqualsAndHashCode
public class WorkOrderDayDetail {

    /**
     * The only numeric field; it is 0 until set, and nothing here rounds it to the start of a day.
     */
    private long dateTime;
    //当日工单量
    private String orderCount;
    //有效性比例
    private String validityPer;
    //调度量
    private String scheduCt;
    //调度占比
    private String scheduPer;
    //标色量
    private String markCt;
    //标色占比
    private String markPer;
    //回收量
    private String recycleCt;
    //回收占比
    private String recyclePer;
    //自维量
    private String maintCt;
    //自维占比
    private String maintPer;
    //举报量
    private String reportCt;
    //举报占比
    private String reportPer;
    //编号量
    private String aliasNoCt;
    //编号占比
    private String aliasNoPer;
    //仓维量
    private String warehouseMaintCt;
    //仓维占比
    private String warehouseMaintPer;

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getValidityPer() {
        return validityPer;
    }

    public void setValidityPer(String validityPer) {
        this.validityPer = validityPer;
    }

    public String getScheduCt() {
        return scheduCt;
    }

    public void setScheduCt(String scheduCt) {
        this.scheduCt = scheduCt;
    }

    public String getScheduPer() {
        return scheduPer;
    }

    public void setScheduPer(String scheduPer) {
        this.scheduPer = scheduPer;
    }

    public String getMarkCt() {
        return markCt;
    }

    public void setMarkCt(String markCt) {
        this.markCt = markCt;
    }

    public String getMarkPer() {
        return markPer;
    }

    public void setMarkPer(String markPer) {
        this.markPer = markPer;
    }

    public String getRecycleCt() {
        return recycleCt;
    }

    public void setRecycleCt(String recycleCt) {
        this.recycleCt = recycleCt;
    }

    public String getRecyclePer() {
        return recyclePer;
    }

    public void setRecyclePer(String recyclePer) {
        this.recyclePer = recyclePer;
    }

    public String getMaintCt() {
        return maintCt;
    }

    public void setMaintCt(String maintCt) {
        this.maintCt = maintCt;
    }

    public String getMaintPer() {
        return maintPer;
    }

    public void setMaintPer(String maintPer) {
        this.maintPer = maintPer;
    }

    public String getReportCt() {
        return reportCt;
    }

    public void setReportCt(String reportCt) {
        this.reportCt = reportCt;
    }

    public String getReportPer() {
        return reportPer;
    }

    public void setReportPer(String reportPer) {
        this.reportPer = reportPer;
    }

    public String getAliasNoCt() {
        return aliasNoCt;
    }

    public void setAliasNoCt(String aliasNoCt) {
        this.aliasNoCt = aliasNoCt;
    }

    public String getAliasNoPer() {
        return aliasNoPer;
    }

    public void setAliasNoPer(String aliasNoPer) {
        this.aliasNoPer = aliasNoPer;
    }

    public String getWarehouseMaintCt() {
        return warehouseMaintCt;
    }

    public void setWarehouseMaintCt(String warehouseMaintCt) {
        this.warehouseMaintCt = warehouseMaintCt;
    }

    public String getWarehouseMaintPer() {
        return warehouseMaintPer;
    }

    /**
     * Like every setter here, it stores the reference as given, with no null or format check.
     */
    public void setWarehouseMaintPer(String warehouseMaintPer) {
        this.warehouseMaintPer = warehouseMaintPer;
    }
}
