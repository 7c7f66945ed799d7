/*
 * Holds one row of the force-close-lock history list, bound from JSON through its accessors with
 * unknown keys ignored, and Lombok supplies toString, equals and hashCode. Its guid and createTime
 * have the same types as the two arguments of ForceCloseLockDetailContract.loadDetail.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @describe 强制关锁历史记录
 */
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class ForceCloseLockHistoryItem {
    /**
     * guid
     */
    private String guid;
    /**
     * 单车号
     */
    private String bikeNo;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 开始时间
     */
    private long startTime;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    /**
     * The three times are primitive longs, so any time the JSON leaves out reads as 0 instead of
     * null.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
