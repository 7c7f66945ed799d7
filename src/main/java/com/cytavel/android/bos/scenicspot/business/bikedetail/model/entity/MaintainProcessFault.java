/*
 * Groups three lists of MaintainChildFaultItem read from JSON, named confirmFault,
 * confirmOtherFault and errorFault, with unknown JSON fields ignored. equals, hashCode and
 * toString all visit the lists in the order confirmFault, errorFault, confirmOtherFault, which
 * differs from the order the fields are declared. List comparison relies on the element type's own
 * equals and hashCode. So two instances match only when each pair of lists holds equal items in
 * the same order.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainProcessFault {
    /**
     * Each list may be null. A null list matches only another null, so null and an empty list
     * count as different in equals and hashCode.
     */
    private List<MaintainChildFaultItem> confirmFault;
    private List<MaintainChildFaultItem> confirmOtherFault;
    private List<MaintainChildFaultItem> errorFault;

    public boolean canEqual(Object other) {
        return other instanceof MaintainProcessFault;
    }

    /**
     * A difference in any one list, including null versus non-null, makes the result false. Order
     * within a list matters, because List.equals compares position by position.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(1468);
        if (o == this) {
            AppMethodBeat.o(1468);
            return true;
        } else if (o instanceof MaintainProcessFault) {
            MaintainProcessFault other = (MaintainProcessFault) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(1468);
                return false;
            }
            List<MaintainChildFaultItem> this$confirmFault = getConfirmFault();
            List<MaintainChildFaultItem> other$confirmFault = other.getConfirmFault();
            if (this$confirmFault == null) {
                if (other$confirmFault != null) {
                    AppMethodBeat.o(1468);
                    return false;
                }
            } else if (!this$confirmFault.equals(other$confirmFault)) {
                AppMethodBeat.o(1468);
                return false;
            }
            List<MaintainChildFaultItem> this$errorFault = getErrorFault();
            List<MaintainChildFaultItem> other$errorFault = other.getErrorFault();
            if (this$errorFault == null) {
                if (other$errorFault != null) {
                    AppMethodBeat.o(1468);
                    return false;
                }
            } else if (!this$errorFault.equals(other$errorFault)) {
                AppMethodBeat.o(1468);
                return false;
            }
            List<MaintainChildFaultItem> this$confirmOtherFault = getConfirmOtherFault();
            List<MaintainChildFaultItem> other$confirmOtherFault = other.getConfirmOtherFault();
            if (this$confirmOtherFault == null) {
                if (other$confirmOtherFault != null) {
                    AppMethodBeat.o(1468);
                    return false;
                }
            } else if (!this$confirmOtherFault.equals(other$confirmOtherFault)) {
                AppMethodBeat.o(1468);
                return false;
            }
            AppMethodBeat.o(1468);
            return true;
        } else {
            AppMethodBeat.o(1468);
            return false;
        }
    }

    public List<MaintainChildFaultItem> getConfirmFault() {
        return this.confirmFault;
    }

    public List<MaintainChildFaultItem> getConfirmOtherFault() {
        return this.confirmOtherFault;
    }

    public List<MaintainChildFaultItem> getErrorFault() {
        return this.errorFault;
    }

    public int hashCode() {
        AppMethodBeat.i(1469);
        // Follows the same order as equals, with multiplier 59 and 0 for null. With all three
        // lists null the result is ((1·59)·59)·59 = 205379. With only confirmFault set to an empty
        // list it is ((1·59 + 1)·59)·59 = 208860, since an empty list hashes to 1.
        int result = 1;
        List<MaintainChildFaultItem> $confirmFault = getConfirmFault();
        result = (result * 59) + ($confirmFault == null ? 0 : $confirmFault.hashCode());
        List<MaintainChildFaultItem> $errorFault = getErrorFault();
        result = (result * 59) + ($errorFault == null ? 0 : $errorFault.hashCode());
        List<MaintainChildFaultItem> $confirmOtherFault = getConfirmOtherFault();
        int hashCode = (result * 59) + ($confirmOtherFault == null ? 0 : $confirmOtherFault.hashCode());
        AppMethodBeat.o(1469);
        return hashCode;
    }

    public void setConfirmFault(List<MaintainChildFaultItem> confirmFault) {
        this.confirmFault = confirmFault;
    }

    public void setConfirmOtherFault(List<MaintainChildFaultItem> confirmOtherFault) {
        this.confirmOtherFault = confirmOtherFault;
    }

    public void setErrorFault(List<MaintainChildFaultItem> errorFault) {
        this.errorFault = errorFault;
    }

    public String toString() {
        AppMethodBeat.i(1470);
        String str = "MaintainProcessFault(confirmFault=" + getConfirmFault() + ", errorFault=" + getErrorFault() + ", confirmOtherFault=" + getConfirmOtherFault() + ")";
        AppMethodBeat.o(1470);
        return str;
    }
}
