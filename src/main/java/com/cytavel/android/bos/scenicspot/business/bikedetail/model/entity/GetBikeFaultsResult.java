/*
 * Holds a bike's fault data read from JSON: alert types, user-reported faults, maintenance item
 * codes and a fault flag. The constructor starts alertTypes and userFault as empty lists, while
 * maintainItem stays null until set. equals and hashCode compare the three lists through List
 * equality, which checks elements in order, and then the boolean. Unknown JSON properties are
 * ignored.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBikeFaultsResult {
    private List<BikeMarkType> alertTypes;
    private boolean bikeFaultTag;
    private List<Integer> maintainItem;
    private List<MaintainChildFaultItem> userFault;

    /**
     * Only two of the three lists get a default. A fresh instance returns empty lists for
     * alertTypes and userFault but null for maintainItem, so callers must null-check maintainItem
     * and not the other two.
     */
    public GetBikeFaultsResult() {
        AppMethodBeat.i(1430);
        this.alertTypes = new ArrayList<>();
        this.userFault = new ArrayList<>();
        AppMethodBeat.o(1430);
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetBikeFaultsResult;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(1431);
        if (obj == this) {
            AppMethodBeat.o(1431);
            return true;
        }
        if (!(obj instanceof GetBikeFaultsResult)) {
            AppMethodBeat.o(1431);
            return false;
        }
        GetBikeFaultsResult getBikeFaultsResult = (GetBikeFaultsResult) obj;
        // The other object must accept this one through canEqual, which keeps equality symmetric
        // if a subclass narrows it.
        if (!getBikeFaultsResult.canEqual(this)) {
            AppMethodBeat.o(1431);
            return false;
        }
        List<BikeMarkType> alertTypes = getAlertTypes();
        List<BikeMarkType> alertTypes2 = getBikeFaultsResult.getAlertTypes();
        // Each list is compared null-safely: two nulls match, one null does not, and otherwise
        // List.equals compares size and elements in order.
        if (alertTypes != null) {
            if (!alertTypes.equals(alertTypes2)) {
                AppMethodBeat.o(1431);
                return false;
            }
        } else if (alertTypes2 != null) {
            AppMethodBeat.o(1431);
            return false;
        }
        List<MaintainChildFaultItem> userFault = getUserFault();
        List<MaintainChildFaultItem> userFault2 = getBikeFaultsResult.getUserFault();
        if (userFault != null) {
            if (!userFault.equals(userFault2)) {
                AppMethodBeat.o(1431);
                return false;
            }
        } else if (userFault2 != null) {
            AppMethodBeat.o(1431);
            return false;
        }
        List<Integer> maintainItem = getMaintainItem();
        List<Integer> maintainItem2 = getBikeFaultsResult.getMaintainItem();
        if (maintainItem != null) {
            if (!maintainItem.equals(maintainItem2)) {
                AppMethodBeat.o(1431);
                return false;
            }
        } else if (maintainItem2 != null) {
            AppMethodBeat.o(1431);
            return false;
        }
        // The flag is compared last, after all three lists have matched.
        if (isBikeFaultTag() != getBikeFaultsResult.isBikeFaultTag()) {
            AppMethodBeat.o(1431);
            return false;
        }
        AppMethodBeat.o(1431);
        return true;
    }

    public List<BikeMarkType> getAlertTypes() {
        return this.alertTypes;
    }

    public List<Integer> getMaintainItem() {
        return this.maintainItem;
    }

    public List<MaintainChildFaultItem> getUserFault() {
        return this.userFault;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1432);
        List<BikeMarkType> alertTypes = getAlertTypes();
        // Trace for a fresh instance: an empty alertTypes hashes to 1, so (1 + 59) * 59 = 3540.
        // Adding 1 for the empty userFault gives 3541. With maintainItem null, (3541 * 59 + 0) *
        // 59 = 12,326,221.
        int hashCode = ((alertTypes == null ? 0 : alertTypes.hashCode()) + 59) * 59;
        List<MaintainChildFaultItem> userFault = getUserFault();
        int hashCode2 = hashCode + (userFault == null ? 0 : userFault.hashCode());
        List<Integer> maintainItem = getMaintainItem();
        int hashCode3 = ((hashCode2 * 59) + (maintainItem != null ? maintainItem.hashCode() : 0)) * 59;
        // Adding 79 for true or 97 for false keeps the flag in the hash. The fresh instance from
        // the trace above therefore ends at 12,326,221 + 97 = 12,326,318, since int arithmetic
        // wraps on overflow.
        int i = isBikeFaultTag() ? 79 : 97;
        AppMethodBeat.o(1432);
        return hashCode3 + i;
    }

    public boolean isBikeFaultTag() {
        return this.bikeFaultTag;
    }

    /**
     * The list is stored as given with no copy in this setter, so later changes to the caller's
     * list show through the getter and change equals and hashCode.
     */
    public void setAlertTypes(List<BikeMarkType> list) {
        this.alertTypes = list;
    }

    public void setBikeFaultTag(boolean bikeFaultTag) {
        this.bikeFaultTag = bikeFaultTag;
    }

    public void setMaintainItem(List<Integer> list) {
        this.maintainItem = list;
    }

    public void setUserFault(List<MaintainChildFaultItem> list) {
        this.userFault = list;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1433);
        String str = "GetBikeFaultsResult(alertTypes=" + getAlertTypes() + ", userFault=" + getUserFault() + ", maintainItem=" + getMaintainItem() + ", bikeFaultTag=" + isBikeFaultTag() + ")";
        AppMethodBeat.o(1433);
        return str;
    }
}
