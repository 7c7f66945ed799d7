/*
 * Holds a numeric code, a message and a bike number, plus int constants for code values. Each
 * named success value is positive and its matching failure is its negation (1 and -1, 2 and -2, 3
 * and -3). FAIL is 0, and SUCCESS shares the value 1 with OPEN_LOCK_SUCCESS. equals, hashCode and
 * toString use code, msg and bikeNo in that order.
 */
package com.cytavel.android.bos.moped.model.entity.push;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenCloseLockReceiverItem {

    public static final int CLOSE_LOCK_FAIL = -2;

    public static final int CLOSE_LOCK_SUCCESS = 2;

    public static final int FAIL = 0;

    public static final int OPEN_BATTERY_FAIL = -3;

    public static final int OPEN_BATTERY_SUCCESS = 3;

    public static final int OPEN_LOCK_FAIL = -1;

    public static final int OPEN_LOCK_SUCCESS = 1;

    public static final int SUCCESS = 1;

    private String bikeNo;

    /**
     * Nothing limits this to the constants above: any int can be set, and equals compares it
     * exactly.
     */
    private int code;

    private String msg;

    public boolean canEqual(Object obj) {
        return obj instanceof OpenCloseLockReceiverItem;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52385);
        if (obj == this) {
            AppMethodBeat.o(52385);
            return true;
        }
        if (!(obj instanceof OpenCloseLockReceiverItem)) {
            AppMethodBeat.o(52385);
            return false;
        }
        OpenCloseLockReceiverItem other = (OpenCloseLockReceiverItem) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52385);
            return false;
        }
        // The primitive code is checked first with !=, before the null-safe string checks.
        if (getCode() != other.getCode()) {
            AppMethodBeat.o(52385);
            return false;
        }
        String msg = getMsg();
        String otherMsg = other.getMsg();
        if (msg == null ? otherMsg != null : !msg.equals(otherMsg)) {
            AppMethodBeat.o(52385);
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(52385);
            return false;
        }
        AppMethodBeat.o(52385);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public int hashCode() {
        AppMethodBeat.i(52386);
        // Example with code 1 and null msg and bikeNo: (1 + 59) * 59 = 3540, then 3540 * 59 =
        // 208860, plus 0 gives 208860.
        int code = (getCode() + 59) * 59;
        String msg = getMsg();
        code = (code + (msg == null ? 0 : msg.hashCode())) * 59;
        String bikeNo = getBikeNo();
        int hashCode = code + (bikeNo != null ? bikeNo.hashCode() : 0);
        AppMethodBeat.o(52386);
        return hashCode;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Lists code, msg and bikeNo, printing null for unset strings.
     */
    public String toString() {
        AppMethodBeat.i(52387);
        String str = "OpenCloseLockReceiverItem(code=" + getCode() + ", msg=" + getMsg() + ", bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(52387);
        return str;
    }
}
