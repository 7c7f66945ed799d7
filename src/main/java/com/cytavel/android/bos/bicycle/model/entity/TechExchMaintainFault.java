/*
 * Holds two lists of maintenance fault items read from JSON by Jackson, which ignores unknown
 * properties. It is Serializable so it can be passed whole, for example between screens. equals
 * and hashCode cover both lists, so two instances match only when both lists match. A list is
 * compared element by element in order, and a null list matches only null.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TechExchMaintainFault implements Serializable {
    /**
     * 换电维修故障列表
     */
    private List<MaintainChildFaultItem> bosExchangeFault;

    /**
     * 技术组维修故障列表
     */
    private List<MaintainChildFaultItem> bosTechnologyFault;

    /**
     * equals calls this on the other object, so a subclass can opt out and keep equals symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof TechExchMaintainFault;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88880);
        if (o == this) {
            AppMethodBeat.o(88880);
            return true;
        }
        if (!(o instanceof TechExchMaintainFault)) {
            AppMethodBeat.o(88880);
            return false;
        }
        TechExchMaintainFault other = (TechExchMaintainFault) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88880);
            return false;
        }
        // The exchange list is compared first. If it differs, the technology list is never
        // examined.
        List<MaintainChildFaultItem> thisExchangeFault = getBosExchangeFault();
        List<MaintainChildFaultItem> otherExchangeFault = other.getBosExchangeFault();
        // List.equals needs the same size and pairwise equal elements in the same order, so a
        // reordered list counts as different. It also depends on MaintainChildFaultItem's own
        // equals.
        if (thisExchangeFault == null ? otherExchangeFault != null : !thisExchangeFault.equals(otherExchangeFault)) {
            AppMethodBeat.o(88880);
            return false;
        }
        List<MaintainChildFaultItem> thisTechnologyFault = getBosTechnologyFault();
        List<MaintainChildFaultItem> otherTechnologyFault = other.getBosTechnologyFault();
        if (thisTechnologyFault == null ? otherTechnologyFault != null
                : !thisTechnologyFault.equals(otherTechnologyFault)) {
            AppMethodBeat.o(88880);
            return false;
        }
        AppMethodBeat.o(88880);
        return true;
    }

    public List<MaintainChildFaultItem> getBosExchangeFault() {
        return bosExchangeFault;
    }

    public List<MaintainChildFaultItem> getBosTechnologyFault() {
        return bosTechnologyFault;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88881);
        List<MaintainChildFaultItem> thisExchangeFault = getBosExchangeFault();
        // Each null list counts as 0 and the two are folded with multiplier 59. With both lists
        // null the result is (0 + 59) * 59 + 0 = 3481.
        int result = (thisExchangeFault == null ? 0 : thisExchangeFault.hashCode()) + 59;
        List<MaintainChildFaultItem> thisTechnologyFault = getBosTechnologyFault();
        result = result * 59 + (thisTechnologyFault != null ? thisTechnologyFault.hashCode() : 0);
        AppMethodBeat.o(88881);
        return result;
    }

    /**
     * The list reference is stored as given, so changes the caller makes to that list afterwards
     * show up in this object.
     */
    public void setBosExchangeFault(List<MaintainChildFaultItem> bosExchangeFault) {
        this.bosExchangeFault = bosExchangeFault;
    }

    public void setBosTechnologyFault(List<MaintainChildFaultItem> bosTechnologyFault) {
        this.bosTechnologyFault = bosTechnologyFault;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88882);
        // Each list is printed through its own toString, so the output grows with the number of
        // fault items.
        String s = "TechExchMaintainFault(bosExchangeFault=" + getBosExchangeFault() + ", bosTechnologyFault="
                + getBosTechnologyFault() + ")";
        AppMethodBeat.o(88882);
        return s;
    }
}
