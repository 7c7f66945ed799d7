/*
 * Plain bean for a batch door-close reply, with only hand-written accessors and no equals or
 * hashCode, so two instances compare by identity and unset fields stay 0 or null.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.elock;

/**
 *批量关门查询结果
 */

public class ELockBatchCloseResult {
    //电子锁车辆总数量
    private int electronicLockCount;
    //启动guid
    private String launchGuid;
    //建议轮询频率(单位秒)
    private int waitSeconds;

    public int getElectronicLockCount() {
        return electronicLockCount;
    }

    /**
     * Null until setLaunchGuid runs or the reply supplies a value.
     */
    public String getLaunchGuid() {
        return launchGuid;
    }

    public int getWaitSeconds() {
        return waitSeconds;
    }

    public void setElectronicLockCount(int electronicLockCount) {
        this.electronicLockCount = electronicLockCount;
    }

    public void setLaunchGuid(String launchGuid) {
        this.launchGuid = launchGuid;
    }

    public void setWaitSeconds(int waitSeconds) {
        this.waitSeconds = waitSeconds;
    }
}
