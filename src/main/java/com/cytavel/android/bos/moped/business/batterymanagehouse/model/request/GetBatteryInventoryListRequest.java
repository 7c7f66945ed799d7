/*
 * Describes the inventory list request for one depot, identified by a depot guid that stays null
 * until set. Equality runs the type check, canEqual, the base request comparison and a null-safe
 * guid comparison in that order. hashCode combines the base hash with the guid in the same way.
 * Each traced method calls AppMethodBeat.o with its entry id on every return path.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryInventoryListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBatteryInventoryListRequest extends BaseApiRequest<GetBatteryInventoryListResponse> {
    /**
     * The only field of this request; equals, hashCode and toString all read it through the
     * getter.
     */
    private String depotGuid;

    public GetBatteryInventoryListRequest() {
        super("maint.evBattery.inventoryList");
    }

    public boolean canEqual(Object other) {
        return other instanceof GetBatteryInventoryListRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40814);
        if (o == this) {
            AppMethodBeat.o(40814);
            return true;
        }
        if (!(o instanceof GetBatteryInventoryListRequest)) {
            AppMethodBeat.o(40814);
            return false;
        }
        GetBatteryInventoryListRequest other = (GetBatteryInventoryListRequest) o;
        // Letting the other object decide through canEqual keeps equals symmetric if a subclass
        // overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40814);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(40814);
            return false;
        } else {
            Object this$depotGuid = getDepotGuid();
            Object other$depotGuid = other.getDepotGuid();
            // Null matches only null; a non-null guid is compared with String.equals, which is
            // case sensitive.
            if (this$depotGuid == null) {
                if (other$depotGuid != null) {
                    AppMethodBeat.o(40814);
                    return false;
                }
            } else if (!this$depotGuid.equals(other$depotGuid)) {
                AppMethodBeat.o(40814);
                return false;
            }
            AppMethodBeat.o(40814);
            return true;
        }
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public Class<GetBatteryInventoryListResponse> getResponseClazz() {
        return GetBatteryInventoryListResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(40815);
        int result = super.hashCode() + 59;
        Object $depotGuid = getDepotGuid();
        // With a base hash of 10 and a null guid: (10+59)*59 + 0 = 4071.
        result = (result * 59) + ($depotGuid == null ? 0 : $depotGuid.hashCode());
        AppMethodBeat.o(40815);
        return result;
    }

    /**
     * Returns this, so the depot guid can be chained onto the constructor call.
     */
    public GetBatteryInventoryListRequest setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(40816);
        // A null depot guid shows as the text null.
        String str = "GetBatteryInventoryListRequest(depotGuid=" + getDepotGuid() + ")";
        AppMethodBeat.o(40816);
        return str;
    }
}
