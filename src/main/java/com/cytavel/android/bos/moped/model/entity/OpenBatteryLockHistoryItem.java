/*
 * Holds one unlock history entry: a bike number, a date string, a failure description and an
 * integer state. Unlike the sibling entities it carries no Jackson annotation. equals, hashCode
 * and toString all use the four fields in that order, and each is bracketed by Matrix trace calls
 * sharing one id per method.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockHistoryItem {
    private String bikeNo;
    private String unlockDateStr;
    private String unlockFailedDesc;
    private int unlockState;

    public boolean canEqual(Object other) {
        return other instanceof OpenBatteryLockHistoryItem;
    }

    @Override
    public boolean equals(Object other) {
        // Every return below calls AppMethodBeat.o with this same id so the trace entry and exit
        // stay paired.
        AppMethodBeat.i(52271);
        if (other == this) {
            AppMethodBeat.o(52271);
            return true;
        }
        if (!(other instanceof OpenBatteryLockHistoryItem)) {
            AppMethodBeat.o(52271);
            return false;
        }
        OpenBatteryLockHistoryItem item = (OpenBatteryLockHistoryItem) other;
        // Asks the other object's canEqual so a subclass that narrows it refuses equality in both
        // directions.
        if (!item.canEqual(this)) {
            AppMethodBeat.o(52271);
            return false;
        }
        // Each String field uses the same null-safe test: two nulls match, one null against a
        // non-null value fails, and otherwise String.equals decides.
        String thisValue = getBikeNo();
        String otherValue = item.getBikeNo();
        if (thisValue == null) {
            if (otherValue != null) {
                AppMethodBeat.o(52271);
                return false;
            }
        } else if (!thisValue.equals(otherValue)) {
            AppMethodBeat.o(52271);
            return false;
        }
        // The date is kept as a String, so it is compared as text: two spellings of the same
        // moment are unequal.
        thisValue = getUnlockDateStr();
        otherValue = item.getUnlockDateStr();
        if (thisValue == null) {
            if (otherValue != null) {
                AppMethodBeat.o(52271);
                return false;
            }
        } else if (!thisValue.equals(otherValue)) {
            AppMethodBeat.o(52271);
            return false;
        }
        thisValue = getUnlockFailedDesc();
        otherValue = item.getUnlockFailedDesc();
        if (thisValue == null) {
            if (otherValue != null) {
                AppMethodBeat.o(52271);
                return false;
            }
        } else if (!thisValue.equals(otherValue)) {
            AppMethodBeat.o(52271);
            return false;
        }
        // The state is compared last, numerically, after all three strings matched.
        if (getUnlockState() != item.getUnlockState()) {
            AppMethodBeat.o(52271);
            return false;
        }
        AppMethodBeat.o(52271);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getUnlockDateStr() {
        return this.unlockDateStr;
    }

    public String getUnlockFailedDesc() {
        return this.unlockFailedDesc;
    }

    public int getUnlockState() {
        return this.unlockState;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52272);
        String bikeNo = getBikeNo();
        // Written-out form of 1 * 59 + field. With every String null and state 0, the steps give
        // 59, then 3481, then 205379, and finally 205379 * 59 = 12117361; larger values wrap on
        // int overflow.
        int result = (bikeNo == null ? 0 : bikeNo.hashCode()) + 59;
        String unlockDateStr = getUnlockDateStr();
        result = result * 59 + (unlockDateStr == null ? 0 : unlockDateStr.hashCode());
        String unlockFailedDesc = getUnlockFailedDesc();
        result = result * 59 + (unlockFailedDesc == null ? 0 : unlockFailedDesc.hashCode());
        result = result * 59 + getUnlockState();
        AppMethodBeat.o(52272);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setUnlockDateStr(String unlockDateStr) {
        this.unlockDateStr = unlockDateStr;
    }

    public void setUnlockFailedDesc(String unlockFailedDesc) {
        this.unlockFailedDesc = unlockFailedDesc;
    }

    public void setUnlockState(int unlockState) {
        this.unlockState = unlockState;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52273);
        // Prints the four fields in equals order, with nulls shown as "null".
        String str = "OpenBatteryLockHistoryItem(bikeNo=" + getBikeNo() + ", unlockDateStr=" + getUnlockDateStr() + ", unlockFailedDesc=" + getUnlockFailedDesc() + ", unlockState=" + getUnlockState() + ")";
        AppMethodBeat.o(52273);
        return str;
    }
}
