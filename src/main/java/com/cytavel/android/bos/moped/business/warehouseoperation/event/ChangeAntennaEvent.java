/*
 * Event value holding a guid, a bike number and a qualified flag, all set once in the constructor
 * because no setters exist. Equality, hash and text form use exactly those three fields.
 * BikeOperatePresenter posts one on the default EventBus after a successful check.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeAntennaEvent {
    public ChangeAntennaEvent(String guid, String newBikeNo, boolean isQualified) {
        this.guid = guid;
        this.newBikeNo = newBikeNo;
        this.isQualified = isQualified;
    }

    public String getGuid() {
        return guid;
    }

    private String guid;

    /**
     * equals calls this on the other object, so a subclass overriding it can refuse to equal a
     * plain instance, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ChangeAntennaEvent;
    }

    public String getNewBikeNo() {
        return newBikeNo;
    }

    public boolean isQualified() {
        return isQualified;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(49748);
        if (o == this) {
            AppMethodBeat.o(49748);
            return true;
        }
        if (!(o instanceof ChangeAntennaEvent)) {
            AppMethodBeat.o(49748);
            return false;
        }
        ChangeAntennaEvent other = (ChangeAntennaEvent) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(49748);
            return false;
        }
        Object this$guid = getGuid();
        Object other$guid = other.getGuid();
        // Two null guids count as equal; a null and a non-null guid do not.
        if (this$guid == null) {
            if (other$guid != null) {
                AppMethodBeat.o(49748);
                return false;
            }
        } else if (!this$guid.equals(other$guid)) {
            AppMethodBeat.o(49748);
            return false;
        }
        Object this$newBikeNo = getNewBikeNo();
        Object other$newBikeNo = other.getNewBikeNo();
        if (this$newBikeNo == null) {
            if (other$newBikeNo != null) {
                AppMethodBeat.o(49748);
                return false;
            }
        } else if (!this$newBikeNo.equals(other$newBikeNo)) {
            AppMethodBeat.o(49748);
            return false;
        }
        if (isQualified() != other.isQualified()) {
            AppMethodBeat.o(49748);
            return false;
        }
        AppMethodBeat.o(49748);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(49749);
        // Each field folds in as result * 59 + part, and the flag adds 79 for true or 97 for
        // false. With both strings null and the flag true: ((1*59+0)*59+0)*59+79 = 205379+79 =
        // 205458.
        int result = 1;
        Object $guid = getGuid();
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        Object $newBikeNo = getNewBikeNo();
        result = (((result * 59) + ($newBikeNo == null ? 0 : $newBikeNo.hashCode())) * 59) + (isQualified() ? 79 : 97);
        AppMethodBeat.o(49749);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(49750);
        String str = "ChangeAntennaEvent(guid=" + getGuid() + ", newBikeNo=" + getNewBikeNo() + ", isQualified=" + isQualified() + ")";
        AppMethodBeat.o(49750);
        return str;
    }

    private String newBikeNo;
    private boolean isQualified;
}
