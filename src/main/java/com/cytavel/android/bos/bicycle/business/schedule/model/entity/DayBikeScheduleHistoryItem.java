/*
 * Holds one day's lock counts and date label from the schedule history response, with a getter and
 * a setter for each field. The counts are boxed Integers, so any of them may be null, and equals,
 * hashCode and toString handle null fields without throwing. equals and hashCode read all six
 * fields through the getters, so a subclass that overrides a getter changes both. canEqual lets
 * such a subclass opt out of equality.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DayBikeScheduleHistoryItem {

    // 开锁
    private Integer openLockCount;
    //关锁
    private Integer lockClosedCount;
    //异常
    private Integer abnormalCount;
    //未关锁
    private Integer unClosedCount;
    //日期
    private String createDateName;

    /**
     * Compared and hashed like the other fields; it is not used as the sole identity.
     */
    private String guid;

    /**
     * Prints every field, showing a null field as the text null.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(84473);
        String str = "DayBikeScheduleHistoryItem(openLockCount=" + this.getOpenLockCount() + ", lockClosedCount=" + this.getLockClosedCount() + ", abnormalCount=" + this.getAbnormalCount() + ", unClosedCount=" + this.getUnClosedCount() + ", createDateName=" + this.getCreateDateName() + ", guid=" + this.getGuid() + ")";
        AppMethodBeat.o(84473);
        return str;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; two null
     * values count as equal. Every exit closes the AppMethodBeat trace opened on entry with the
     * same id, so any new return must do the same.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(84471);
        if (o == this) {
            AppMethodBeat.o(84471);
            return true;
        }
        if (!(o instanceof DayBikeScheduleHistoryItem)) {
            AppMethodBeat.o(84471);
            return false;
        }
        DayBikeScheduleHistoryItem other = (DayBikeScheduleHistoryItem) o;
        // Asks the other object whether it accepts this class, so a subclass that narrows canEqual
        // is never equal to a plain item.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(84471);
            return false;
        }
        Integer this$openLockCount = this.getOpenLockCount();
        Integer other$openLockCount = other.getOpenLockCount();
        if (this$openLockCount == null ? other$openLockCount != null : !this$openLockCount.equals(other$openLockCount)) {
            AppMethodBeat.o(84471);
            return false;
        }
        Integer this$lockClosedCount = this.getLockClosedCount();
        Integer other$lockClosedCount = other.getLockClosedCount();
        if (this$lockClosedCount == null ? other$lockClosedCount != null : !this$lockClosedCount.equals(other$lockClosedCount)) {
            AppMethodBeat.o(84471);
            return false;
        }
        Integer this$abnormalCount = this.getAbnormalCount();
        Integer other$abnormalCount = other.getAbnormalCount();
        if (this$abnormalCount == null ? other$abnormalCount != null : !this$abnormalCount.equals(other$abnormalCount)) {
            AppMethodBeat.o(84471);
            return false;
        }
        Integer this$unClosedCount = this.getUnClosedCount();
        Integer other$unClosedCount = other.getUnClosedCount();
        if (this$unClosedCount == null ? other$unClosedCount != null : !this$unClosedCount.equals(other$unClosedCount)) {
            AppMethodBeat.o(84471);
            return false;
        }
        String this$createDateName = this.getCreateDateName();
        String other$createDateName = other.getCreateDateName();
        if (this$createDateName == null ? other$createDateName != null : !this$createDateName.equals(other$createDateName)) {
            AppMethodBeat.o(84471);
            return false;
        }
        String this$guid = this.getGuid();
        String other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            AppMethodBeat.o(84471);
            return false;
        }
        AppMethodBeat.o(84471);
        return true;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and then adds the field's hash, with null
     * as 0. With every field null the result is 59^6, which wraps in int to -769139319.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(84472);
        int PRIME = 59;
        int result = 1;
        Integer $openLockCount = this.getOpenLockCount();
        result = result * PRIME + ($openLockCount == null ? 0 : $openLockCount.hashCode());
        Integer $lockClosedCount = this.getLockClosedCount();
        result = result * PRIME + ($lockClosedCount == null ? 0 : $lockClosedCount.hashCode());
        Integer $abnormalCount = this.getAbnormalCount();
        result = result * PRIME + ($abnormalCount == null ? 0 : $abnormalCount.hashCode());
        Integer $unClosedCount = this.getUnClosedCount();
        result = result * PRIME + ($unClosedCount == null ? 0 : $unClosedCount.hashCode());
        String $createDateName = this.getCreateDateName();
        result = result * PRIME + ($createDateName == null ? 0 : $createDateName.hashCode());
        String $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(84472);
        return result;
    }

    /**
     * Public so subclasses can override it to restrict equality with this class.
     */
    public boolean canEqual(Object other) {
        return other instanceof DayBikeScheduleHistoryItem;
    }

    /**
     * Getters return each field as stored, null included; equals, hashCode and toString all go
     * through them.
     */
    public Integer getOpenLockCount() {
        return this.openLockCount;
    }

    public Integer getLockClosedCount() {
        return this.lockClosedCount;
    }

    public Integer getAbnormalCount() {
        return this.abnormalCount;
    }

    public Integer getUnClosedCount() {
        return this.unClosedCount;
    }

    public String getCreateDateName() {
        return this.createDateName;
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * These setters return void, unlike the request's setters, so calls cannot be chained.
     */
    public void setOpenLockCount(Integer openLockCount) {
        this.openLockCount = openLockCount;
    }

    public void setLockClosedCount(Integer lockClosedCount) {
        this.lockClosedCount = lockClosedCount;
    }

    public void setAbnormalCount(Integer abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public void setUnClosedCount(Integer unClosedCount) {
        this.unClosedCount = unClosedCount;
    }

    public void setCreateDateName(String createDateName) {
        this.createDateName = createDateName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
