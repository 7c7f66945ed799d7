/*
 * Extends MaintainProcessFault with two lists of guid strings, confirmGuid and errorGuid, read
 * from JSON with unknown properties ignored. equals first requires both objects to be this
 * subclass and the inherited equals to pass, then compares the two lists. hashCode starts from the
 * superclass hash and mixes in both lists in the same order.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JudgmentFaultProcessFault extends MaintainProcessFault {
    private List<String> confirmGuid;
    private List<String> errorGuid;

    /**
     * Overriding canEqual narrows matching to this subclass, so this object only equals another
     * JudgmentFaultProcessFault.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof JudgmentFaultProcessFault;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(1443);
        if (obj == this) {
            AppMethodBeat.o(1443);
            return true;
        }
        if (!(obj instanceof JudgmentFaultProcessFault)) {
            AppMethodBeat.o(1443);
            return false;
        }
        JudgmentFaultProcessFault judgmentFaultProcessFault = (JudgmentFaultProcessFault) obj;
        // Called on the other object with this as the argument. A base-class instance on either
        // side fails at this point or in the instanceof check above.
        if (!judgmentFaultProcessFault.canEqual(this)) {
            AppMethodBeat.o(1443);
            return false;
        }
        // Inherited state is checked through the superclass before the subclass lists. Removing
        // this call would let objects with different inherited fields compare equal.
        if (!super.equals(obj)) {
            AppMethodBeat.o(1443);
            return false;
        }
        List<String> confirmGuid = getConfirmGuid();
        List<String> confirmGuid2 = judgmentFaultProcessFault.getConfirmGuid();
        // Each guid list is compared null-safely. Two nulls match, and otherwise List.equals
        // requires the same strings in the same order.
        if (confirmGuid != null) {
            if (!confirmGuid.equals(confirmGuid2)) {
                AppMethodBeat.o(1443);
                return false;
            }
        } else if (confirmGuid2 != null) {
            AppMethodBeat.o(1443);
            return false;
        }
        List<String> errorGuid = getErrorGuid();
        List<String> errorGuid2 = judgmentFaultProcessFault.getErrorGuid();
        if (errorGuid != null) {
            if (!errorGuid.equals(errorGuid2)) {
                AppMethodBeat.o(1443);
                return false;
            }
        } else if (errorGuid2 != null) {
            AppMethodBeat.o(1443);
            return false;
        }
        AppMethodBeat.o(1443);
        return true;
    }

    public List<String> getConfirmGuid() {
        return this.confirmGuid;
    }

    public List<String> getErrorGuid() {
        return this.errorGuid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1444);
        int hashCode = super.hashCode();
        List<String> confirmGuid = getConfirmGuid();
        // Trace with super.hashCode() = h and both lists null: ((h + 59) * 59 + 0) * 59, then + 0
        // for errorGuid. Every step uses int arithmetic, which wraps on overflow.
        int hashCode2 = (((hashCode + 59) * 59) + (confirmGuid == null ? 0 : confirmGuid.hashCode())) * 59;
        List<String> errorGuid = getErrorGuid();
        int hashCode3 = hashCode2 + (errorGuid != null ? errorGuid.hashCode() : 0);
        AppMethodBeat.o(1444);
        return hashCode3;
    }

    public void setConfirmGuid(List<String> list) {
        this.confirmGuid = list;
    }

    public void setErrorGuid(List<String> list) {
        this.errorGuid = list;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1442);
        // The text lists only the two subclass fields. The inherited fields that equals and
        // hashCode do use are not included here.
        String str = "JudgmentFaultProcessFault(confirmGuid=" + getConfirmGuid() + ", errorGuid=" + getErrorGuid() + ")";
        AppMethodBeat.o(1442);
        return str;
    }
}
