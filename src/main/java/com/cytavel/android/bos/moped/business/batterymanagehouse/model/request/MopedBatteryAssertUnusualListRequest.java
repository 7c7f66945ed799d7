/*
 * Describes a request that carries only a guid and whose reply is read into
 * MopedBatteryAssertUnusualListRespones. It is built with the no-argument constructor and then
 * filled through setGuid. Its equals and hashCode use the base-class state together with guid.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertUnusualListRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MopedBatteryAssertUnusualListRequest extends BaseApiRequest<MopedBatteryAssertUnusualListRespones> {

    private String guid;


    public MopedBatteryAssertUnusualListRequest() {
        // Every instance targets this one operation string, and the guid set afterwards is the
        // only data that varies per call.
        super("maint.evBattery.getMissBatteryList");
    }

    @Override
    public Class<MopedBatteryAssertUnusualListRespones> getResponseClazz() {
        return MopedBatteryAssertUnusualListRespones.class;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String toString() {
        AppMethodBeat.i(40832);
        String str = "MopedBatteryAssertUnusualListRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(40832);
        return str;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40833);
        if (o == this) {
            AppMethodBeat.o(40833);
            return true;
        }
        if (!(o instanceof MopedBatteryAssertUnusualListRequest)) {
            AppMethodBeat.o(40833);
            return false;
        }
        MopedBatteryAssertUnusualListRequest mopedBatteryAssertUnusualListRequest = (MopedBatteryAssertUnusualListRequest) o;
        // The other object's canEqual is consulted so that a subclass restricting canEqual cannot
        // end up equal to this class in only one direction.
        if (!mopedBatteryAssertUnusualListRequest.canEqual(this)) {
            AppMethodBeat.o(40833);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(40833);
            return false;
        }
        String guid = getGuid();
        String guid2 = mopedBatteryAssertUnusualListRequest.getGuid();
        // A null guid matches only another null guid.
        if (guid != null ? !guid.equals(guid2) : guid2 != null) {
            AppMethodBeat.o(40833);
            return false;
        }
        AppMethodBeat.o(40833);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof MopedBatteryAssertUnusualListRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(40834);
        int PRIME = super.hashCode() + 59;
        String guid = getGuid();
        // With guid null the hash is just (super.hashCode()+59)*59; otherwise guid's own hash is
        // added to that value.
        int result = (guid == null ? 0 : guid.hashCode()) + (PRIME * 59);
        AppMethodBeat.o(40834);
        return result;
    }
}
