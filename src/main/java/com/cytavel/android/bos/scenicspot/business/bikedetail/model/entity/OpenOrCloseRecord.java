/*
 * Records one lock open or close event: an action time as a long, an integer lock type, the acting
 * user's name and phone, and a string marking open or close. The bean is filled from JSON with
 * unknown fields ignored, and it compares, hashes and prints all five fields. The primitive fields
 * keep their default of 0 when JSON omits them, so a record with no actionTime cannot be told
 * apart from one with time 0.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 开关锁
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenOrCloseRecord {

    /**
     * Compared and hashed as a raw long; no unit or time zone is applied anywhere here.
     */
    private long actionTime;
    private int bosLockType;
    private String userName;
    private String userPhone;
    private String openOrClose;

    public boolean canEqual(Object other) {
        return other instanceof OpenOrCloseRecord;
    }

    /**
     * The primitives are compared first, actionTime and then bosLockType, before the null-safe
     * string checks for userName, userPhone and openOrClose. The first mismatch returns false.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(1474);
        if (o == this) {
            AppMethodBeat.o(1474);
            return true;
        } else if (o instanceof OpenOrCloseRecord) {
            OpenOrCloseRecord other = (OpenOrCloseRecord) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(1474);
                return false;
            } else if (getActionTime() != other.getActionTime()) {
                AppMethodBeat.o(1474);
                return false;
            } else if (getBosLockType() != other.getBosLockType()) {
                AppMethodBeat.o(1474);
                return false;
            } else {
                String this$userName = getUserName();
                String other$userName = other.getUserName();
                if (this$userName == null) {
                    if (other$userName != null) {
                        AppMethodBeat.o(1474);
                        return false;
                    }
                } else if (!this$userName.equals(other$userName)) {
                    AppMethodBeat.o(1474);
                    return false;
                }
                String this$userPhone = getUserPhone();
                String other$userPhone = other.getUserPhone();
                if (this$userPhone == null) {
                    if (other$userPhone != null) {
                        AppMethodBeat.o(1474);
                        return false;
                    }
                } else if (!this$userPhone.equals(other$userPhone)) {
                    AppMethodBeat.o(1474);
                    return false;
                }
                String this$openOrClose = getOpenOrClose();
                String other$openOrClose = other.getOpenOrClose();
                if (this$openOrClose == null) {
                    if (other$openOrClose != null) {
                        AppMethodBeat.o(1474);
                        return false;
                    }
                } else if (!this$openOrClose.equals(other$openOrClose)) {
                    AppMethodBeat.o(1474);
                    return false;
                }
                AppMethodBeat.o(1474);
                return true;
            }
        } else {
            AppMethodBeat.o(1474);
            return false;
        }
    }

    public long getActionTime() {
        return this.actionTime;
    }

    public int getBosLockType() {
        return this.bosLockType;
    }

    public String getOpenOrClose() {
        return this.openOrClose;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public int hashCode() {
        AppMethodBeat.i(1475);
        // The long time is folded into 32 bits as (time >>> 32) ^ time before the cast. For time =
        // 2^32 + 5, the high word 1 XOR the low word 5 gives 4. With time 0, lock type 0 and all
        // strings null, the final hash is 714924299.
        int PRIME = ((((1 * 59) + ((int) ((getActionTime() >>> 32) ^ getActionTime()))) * 59) + getBosLockType()) * 59;
        int hashCode = getUserName() == null ? 0 : getUserName().hashCode();
        int result = (((PRIME + hashCode) * 59) + (getUserPhone() == null ? 0 : getUserPhone().hashCode())) * 59;
        hashCode = getOpenOrClose() == null ? 0 : getOpenOrClose().hashCode();
        AppMethodBeat.o(1475);
        return result + hashCode;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public void setBosLockType(int bosLockType) {
        this.bosLockType = bosLockType;
    }

    public void setOpenOrClose(String openOrClose) {
        this.openOrClose = openOrClose;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String toString() {
        AppMethodBeat.i(1476);
        String str = "OpenOrCloseRecord(actionTime=" + getActionTime() + ", bosLockType=" + getBosLockType() + ", userName=" + getUserName() + ", userPhone=" + getUserPhone() + ", openOrClose=" + getOpenOrClose() + ")";
        AppMethodBeat.o(1476);
        return str;
    }
}
