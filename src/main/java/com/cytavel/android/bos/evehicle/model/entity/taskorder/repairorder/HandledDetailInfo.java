/*
 * Carries the result of a handled repair order: a cost breakdown, the fix and handling times, the
 * operator, and the per-item fix results. Every amount and time is kept as a string exactly as
 * set, with no parsing or summing. totalCost is therefore not derived here from the insurance,
 * factory and user costs. Callers that loop over the results should use getFixResultsNotNull.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;

import java.util.ArrayList;
import java.util.List;

public class HandledDetailInfo {
    /**
     * 保险维修费用
     */
    private String insuranceCost;

    /**
     * 工厂维修费用
     */
    private String factoryCost;

    /**
     * 用户维修费用
     */
    private String userCost;

    /**
     * 总维修费用
     */
    private String totalCost;

    /**
     * 维修完成时间
     */
    private String fixTime;

    /**
     * 处理时间
     */
    private String handledTime;

    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 操作人手机号
     */
    @Decrypt
    private String operatorPhone;

    /**
     * Holds one entry per repaired item. It stays null when never set, and getFixResults returns
     * that null unchanged.
     */
    private List<RepairDetailItemInfo> fixResults;

    public String getFactoryCost() {
        return factoryCost;
    }

    public List<RepairDetailItemInfo> getFixResults() {
        return fixResults;
    }

    /**
     * Returns a new empty list when fixResults is null, so loops need no null check. Items added
     * to that empty list are not stored back into this object. A non-null list is returned as the
     * same instance.
     */
    public List<RepairDetailItemInfo> getFixResultsNotNull() {
        return fixResults == null ? new ArrayList<>() : fixResults;
    }

    public String getFixTime() {
        return fixTime;
    }

    public String getHandledTime() {
        return handledTime;
    }

    public String getInsuranceCost() {
        return insuranceCost;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getUserCost() {
        return userCost;
    }

    public void setFactoryCost(String factoryCost) {
        this.factoryCost = factoryCost;
    }

    public void setFixResults(List<RepairDetailItemInfo> fixResults) {
        this.fixResults = fixResults;
    }

    public void setFixTime(String fixTime) {
        this.fixTime = fixTime;
    }

    public void setHandledTime(String handledTime) {
        this.handledTime = handledTime;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public void setUserCost(String userCost) {
        this.userCost = userCost;
    }
}
