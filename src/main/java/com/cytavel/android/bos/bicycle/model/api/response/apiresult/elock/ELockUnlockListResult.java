/*
 * Carries the tallies of a batch door open or close query, plus the unit numbers that failed, as a
 * plain bean with hand-written accessors and identity equality. Nothing here ties the counts
 * together: failedCount need not match the list size, and successCount plus failedCount need not
 * equal totalLock.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.elock;

import java.util.List;

/**
 * 批量开关门查询 的 返回结果
 */
public class ELockUnlockListResult {

    //电子锁车辆总数量
    private int electronicLockCount;
    //开关门失败的车辆总数量
    private int failedCount;
    //开关门失败的车辆单位号列表
    private List<String> failedBikeNoList;
    //完成开关门的总数量
    private int successCount;
    //开关门车辆总数量
    private int totalLock;

    public int getElectronicLockCount() {
        return electronicLockCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was set.
     */
    public List<String> getFailedBikeNoList() {
        return failedBikeNoList;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getTotalLock() {
        return totalLock;
    }

    public void setElectronicLockCount(int electronicLockCount) {
        this.electronicLockCount = electronicLockCount;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    public void setFailedBikeNoList(List<String> failedBikeNoList) {
        this.failedBikeNoList = failedBikeNoList;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setTotalLock(int totalLock) {
        this.totalLock = totalLock;
    }
}
