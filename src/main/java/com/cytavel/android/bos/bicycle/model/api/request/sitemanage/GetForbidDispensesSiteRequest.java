/*
 * Describes one request under the operation string "maint.location.getForbidDeliverySpotInfo". It
 * carries only a spot GUID and names SiteInfoResponse as the type of the reply. The setter returns
 * this for chaining. equals and hashCode combine the base class result with the spot GUID, and
 * equals guards symmetry through canEqual.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetForbidDispensesSiteRequest extends BaseApiRequest<SiteInfoResponse> {

    /**
     * This may stay null; equals and hashCode treat null as a value of its own.
     */
    private String spotGuid;

    public GetForbidDispensesSiteRequest() {
        super("maint.location.getForbidDeliverySpotInfo");
    }

    @Override
    public Class<SiteInfoResponse> getResponseClazz() {
        return SiteInfoResponse.class;
    }


    /**
     * equals calls this on the other object, so a subclass that narrows it keeps equality
     * symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetForbidDispensesSiteRequest;
    }

    public String getSpotGuid() {
        return spotGuid;
    }

    public GetForbidDispensesSiteRequest setSpotGuid(String spotGuid) {
        this.spotGuid = spotGuid;
        return this;
    }

    /**
     * Checks run in this order: identity, type, canEqual, super.equals, then spotGuid. Each return
     * first calls AppMethodBeat.o with the entry id.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88532);
        if (o == this) {
            AppMethodBeat.o(88532);
            return true;
        }
        if (!(o instanceof GetForbidDispensesSiteRequest)) {
            AppMethodBeat.o(88532);
            return false;
        }
        GetForbidDispensesSiteRequest other = (GetForbidDispensesSiteRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88532);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88532);
            return false;
        }
        Object this$spotGuid = getSpotGuid();
        Object other$spotGuid = other.getSpotGuid();
        if (this$spotGuid == null) {
            if (other$spotGuid != null) {
                AppMethodBeat.o(88532);
                return false;
            }
        } else if (!this$spotGuid.equals(other$spotGuid)) {
            AppMethodBeat.o(88532);
            return false;
        }
        AppMethodBeat.o(88532);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(88533);
        // Worked example: with super hash h and spotGuid null, the result is (59 + h) * 59.
        int result = 1 * 59 + super.hashCode();
        Object $spotGuid = getSpotGuid();
        result = (result * 59) + ($spotGuid == null ? 0 : $spotGuid.hashCode());
        AppMethodBeat.o(88533);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(88531);
        // A null spotGuid prints as "null".
        String str = "GetForbidDispensesSiteRequest(spotGuid=" + getSpotGuid() + ")";
        AppMethodBeat.o(88531);
        return str;
    }
}
