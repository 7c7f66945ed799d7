/*
 * Builds the request for the "power.inventory.alerts" call, whose reply is typed as
 * GetDepotPartResponse, with the depot GUID as its only filter. Callers construct it, chain
 * setDepotGuid and pass it on. equals, hashCode and toString all read the field through
 * getDepotGuid, so they stay in step with each other.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotPartResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetInventoryRequest extends BaseApiRequest<GetDepotPartResponse> {
    /**
     * Stays null until setDepotGuid is called. equals treats null as matching only another null,
     * and hashCode adds 0 for it.
     */
    private String depotGuid;

    public GetInventoryRequest() {
        super("power.inventory.alerts");
    }

    @Override
    public Class<GetDepotPartResponse> getResponseClazz() {
        return GetDepotPartResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that narrows it makes the
        // comparison fail in both directions and keeps equals symmetric.
        return other instanceof GetInventoryRequest;
    }

    public boolean equals(Object o) {
        // Every return below is preceded by AppMethodBeat.o with the same id as this entry call,
        // so the tracer sees the method close on each path.
        AppMethodBeat.i(46688);
        if (o == this) {
            AppMethodBeat.o(46688);
            return true;
        } else if (!(o instanceof GetInventoryRequest)) {
            AppMethodBeat.o(46688);
            return false;
        } else {
            GetInventoryRequest other = (GetInventoryRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46688);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46688);
                return false;
            } else {
                String depotGuid = getDepotGuid();
                String otherDepotGuid = other.getDepotGuid();
                if (depotGuid == null) {
                    if (otherDepotGuid != null) {
                        AppMethodBeat.o(46688);
                        return false;
                    }
                } else if (!depotGuid.equals(otherDepotGuid)) {
                    AppMethodBeat.o(46688);
                    return false;
                }
                AppMethodBeat.o(46688);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(46689);
        // Example: if the base hash is 1 and depotGuid is null, result is 60 and the method
        // returns 60 * 59 = 3540. Products wrap silently on overflow, which does no harm to a
        // hash.
        int result = super.hashCode() + 59;
        String depotGuid = getDepotGuid();
        int i = (result * 59) + (depotGuid == null ? 0 : depotGuid.hashCode());
        AppMethodBeat.o(46689);
        return i;
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public GetInventoryRequest setDepotGuid(String depotGuid) {
        // Returns this so the setter can be chained straight off the constructor.
        this.depotGuid = depotGuid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(46687);
        String str = "GetInventoryRequest(depotGuid=" + getDepotGuid() + ")";
        AppMethodBeat.o(46687);
        return str;
    }
}
