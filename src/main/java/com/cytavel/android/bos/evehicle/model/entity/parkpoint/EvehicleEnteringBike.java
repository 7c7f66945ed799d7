/*
 * Holds one bike being brought into a park point, with its lock result and whether it is placed at
 * a chosen point or gives the point up. compareTo supplies the order used when these bikes are
 * sorted.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.support.annotation.NonNull;

public class EvehicleEnteringBike implements Comparable<EvehicleEnteringBike> {

    private String bikeCode;
    private int lockStatus; //0为未进行操作，1为锁车成功, 2为锁车失败
    private int type; //0为选点入场, 1为放弃点位

    @Override
    public int compareTo(@NonNull EvehicleEnteringBike targetData) {
        // A higher lockStatus sorts first. For example, a failed bike (2) compared with a locked
        // one (1) gives -1, so the order is failed, then locked, then untouched. Equal statuses
        // fall back to bikeCode order, which throws if a bikeCode is null.
        int judge = lockStatus == targetData.lockStatus ? 0 : lockStatus < targetData.lockStatus ? 1 : -1;
        if (judge == 0) {
            return bikeCode.compareTo(targetData.bikeCode);
        }
        return judge;
    }

    public String getBikeCode() {
        return bikeCode;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setBikeCode(String bikeCode) {
        this.bikeCode = bikeCode;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setLockSuccess() {
        lockStatus = 1;
    }

    public void setLockFail() {
        lockStatus = 2;
    }

    public boolean isLockSuccess() {
        return lockStatus == 1;
    }

    public boolean isNoneLockStatus() {
        return lockStatus == 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isGiveUpParkPoint() {
        return type == 1;
    }

    /**
     * Type 1 becomes 0, and any other value, including ones outside 0 and 1, becomes 1.
     */
    public void switchType() {
        type = isGiveUpParkPoint() ? 0 : 1;
    }

    @Override
    public String toString() {
        return "EvehicleEnteringBike{" +
                "bikeCode='" + bikeCode + '\'' +
                ", type=" + type +
                '}';
    }
}
