/*
 * Holds two lists of MaintainChildFaultItem, confirmFault and errorFault, as a plain value object
 * that Jackson fills from JSON, skipping any unknown properties. equals and hashCode read exactly
 * these two lists through their getters, so two instances match only when both lists match element
 * by element in order. Each overridden method pairs an AppMethodBeat.i call with an o call
 * carrying the same id before every return.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance;

import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainProcessFault {
    private List<MaintainChildFaultItem> confirmFault;
    private List<MaintainChildFaultItem> errorFault;

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject
     * MaintainProcessFault keeps equality symmetric in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof MaintainProcessFault;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89040);
        if (o == this) {
            AppMethodBeat.o(89040);
            return true;
        } else if (!(o instanceof MaintainProcessFault)) {
            AppMethodBeat.o(89040);
            return false;
        } else {
            MaintainProcessFault other = (MaintainProcessFault) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89040);
                return false;
            }
            List<MaintainChildFaultItem> this$confirmFault = getConfirmFault();
            List<MaintainChildFaultItem> other$confirmFault = other.getConfirmFault();
            // A null list equals only another null list; an empty list and null are not equal, so
            // a JSON field sent as [] versus left out makes two objects differ.
            if (this$confirmFault != null ? !this$confirmFault.equals(other$confirmFault) : other$confirmFault != null) {
                AppMethodBeat.o(89040);
                return false;
            }
            List<MaintainChildFaultItem> this$errorFault = getErrorFault();
            List<MaintainChildFaultItem> other$errorFault = other.getErrorFault();
            // Reaching this check means confirmFault already matched, so errorFault alone decides
            // the result.
            if (this$errorFault != null ? this$errorFault.equals(other$errorFault) : other$errorFault == null) {
                AppMethodBeat.o(89040);
                return true;
            }
            AppMethodBeat.o(89040);
            return false;
        }
    }

    public List<MaintainChildFaultItem> getConfirmFault() {
        return this.confirmFault;
    }

    public List<MaintainChildFaultItem> getErrorFault() {
        return this.errorFault;
    }

    @Override
    public int hashCode() {
        // For two null lists the result is (0 + 59) * 59 + 0 = 3481; it hashes the same two fields
        // equals compares, which keeps equal objects hashing alike.
        int i = 0;
        AppMethodBeat.i(89041);
        List<MaintainChildFaultItem> $confirmFault = getConfirmFault();
        int result = $confirmFault == null ? 0 : $confirmFault.hashCode();
        List<MaintainChildFaultItem> $errorFault = getErrorFault();
        int i2 = (result + 59) * 59;
        if ($errorFault != null) {
            i = $errorFault.hashCode();
        }
        result = i2 + i;
        AppMethodBeat.o(89041);
        return result;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list also change equals
     * and hashCode of this object, which matters if it sits in a hash set or map.
     */
    public void setConfirmFault(List<MaintainChildFaultItem> confirmFault) {
        this.confirmFault = confirmFault;
    }

    public void setErrorFault(List<MaintainChildFaultItem> errorFault) {
        this.errorFault = errorFault;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89042);
        String str = "MaintainProcessFault(confirmFault=" + getConfirmFault() + ", errorFault=" + getErrorFault() + ")";
        AppMethodBeat.o(89042);
        return str;
    }
}
