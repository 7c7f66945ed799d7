/*
 * Describes the handover detail request, identified by one guid that starts null. Callers set the
 * guid through a setter that returns the request itself. Equality checks the type, canEqual and
 * the base request before comparing guids null-safely. The hash mixes the base hash with the guid,
 * and every traced return is preceded by the AppMethodBeat exit call that has its entry id.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetHandoverDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetHandoverDetailRequest extends BaseApiRequest<GetHandoverDetailResponse> {
    private String guid;

    public GetHandoverDetailRequest() {
        super("maint.evBattery.handoverDetail");
    }

    public boolean canEqual(Object other) {
        return other instanceof GetHandoverDetailRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40824);
        if (o == this) {
            AppMethodBeat.o(40824);
            return true;
        }
        if (!(o instanceof GetHandoverDetailRequest)) {
            AppMethodBeat.o(40824);
            return false;
        }
        GetHandoverDetailRequest other = (GetHandoverDetailRequest) o;
        // The other object's canEqual must also accept this one, which keeps equals symmetric
        // across subclasses.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40824);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(40824);
            return false;
        } else {
            Object this$guid = getGuid();
            Object other$guid = other.getGuid();
            // A pair of null guids counts as equal and falls through to the true return; a single
            // null makes the requests unequal.
            if (this$guid == null) {
                if (other$guid != null) {
                    AppMethodBeat.o(40824);
                    return false;
                }
            } else if (!this$guid.equals(other$guid)) {
                AppMethodBeat.o(40824);
                return false;
            }
            AppMethodBeat.o(40824);
            return true;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public Class<GetHandoverDetailResponse> getResponseClazz() {
        return GetHandoverDetailResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(40825);
        // With a base hash of 0 and a guid hashing to 7: (0+59)*59 + 7 = 3488.
        int result = super.hashCode() + 59;
        Object $guid = getGuid();
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(40825);
        return result;
    }

    /**
     * Returning this lets the guid be set in the same expression as the constructor call.
     */
    public GetHandoverDetailRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(40823);
        // A null guid shows up as the text null.
        String str = "GetHandoverDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(40823);
        return str;
    }
}
