/*
 * Extends MaintainProcessFault with two lists of GUID strings and makes equality depend on both
 * the superclass's equals and these lists. equals first requires the other object to accept this
 * one through canEqual, then defers to MaintainProcessFault.equals, and only then compares
 * confirmGuid and errorGuid element by element. hashCode mixes super.hashCode() with both list
 * hashes, while toString prints only the two lists.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class JudgmentFaultProcessFault extends MaintainProcessFault implements Serializable {
    /**
     * Both lists are stored by reference exactly as handed to the setters or the deserializer, and
     * either may be null.
     */
    private List<String> confirmGuid;
    private List<String> errorGuid;

    public boolean canEqual(Object other) {
        return other instanceof JudgmentFaultProcessFault;
    }

    public boolean equals(Object other) {
        AppMethodBeat.i(41873);
        if (other == this) {
            AppMethodBeat.o(41873);
            return true;
        }
        if (!(other instanceof JudgmentFaultProcessFault)) {
            AppMethodBeat.o(41873);
            return false;
        }
        other = (JudgmentFaultProcessFault) other;
        // The other object's canEqual is asked, so a further subclass can refuse to equal this
        // type.
        if (!((JudgmentFaultProcessFault) other).canEqual(this)) {
            AppMethodBeat.o(41873);
            return false;
        }
        // Delegating to the superclass's equals means two objects that differ there compare
        // unequal even when both lists match.
        if (!super.equals(other)) {
            AppMethodBeat.o(41873);
            return false;
        }
        Object value = getConfirmGuid();
        Object otherValue = ((JudgmentFaultProcessFault) other).getConfirmGuid();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41873);
                return false;
            }
        } else if (!((List) value).equals(otherValue)) {
            AppMethodBeat.o(41873);
            return false;
        }
        value = getErrorGuid();
        otherValue = ((JudgmentFaultProcessFault) other).getErrorGuid();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41873);
                return false;
            }
        } else if (!((List) value).equals(otherValue)) {
            AppMethodBeat.o(41873);
            return false;
        }
        AppMethodBeat.o(41873);
        return true;
    }

    public List<String> getConfirmGuid() {
        return this.confirmGuid;
    }

    public List<String> getErrorGuid() {
        return this.errorGuid;
    }

    /**
     * Computes 59 + super.hashCode(), then for each list multiplies by 59 and adds the list's
     * hash, or 0 if the list is null. For example, a super hash of 10 with both lists null gives
     * 69, then 4071, then 240189.
     */
    public int hashCode() {
        AppMethodBeat.i(41874);
        int i = super.hashCode() + 59;
        Object value = getConfirmGuid();
        int k;
        if (value == null) {
            k = 0;
        } else {
            k = ((List) value).hashCode();
        }
        i = i * 59 + k;
        value = getErrorGuid();
        int j = i * 59;
        if (value != null) {
            k = ((List) value).hashCode();
        } else {
            k = 0;
        }
        AppMethodBeat.o(41874);
        return j + k;
    }

    public void setConfirmGuid(List<String> confirmGuid) {
        this.confirmGuid = confirmGuid;
    }

    public void setErrorGuid(List<String> errorGuid) {
        this.errorGuid = errorGuid;
    }

    public String toString() {
        AppMethodBeat.i(41872);
        // Prints only the two lists; nothing from MaintainProcessFault appears, and a null list
        // prints as null.
        String str = "JudgmentFaultProcessFault(confirmGuid=" + getConfirmGuid() + ", errorGuid=" + getErrorGuid() + ")";
        AppMethodBeat.o(41872);
        return str;
    }
}
