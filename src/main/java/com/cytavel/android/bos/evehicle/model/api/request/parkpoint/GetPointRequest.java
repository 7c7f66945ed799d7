/*
 * Holds one spotGuid string for a call whose reply is read as GetPointResponse. The no-argument
 * constructor uses a fixed action string, while the second constructor lets a caller pass any
 * action string. equals and hashCode include base-class state as well as spotGuid, and each is
 * bracketed by paired AppMethodBeat calls.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.GetPointResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetPointRequest extends BaseEvehicleApiRequest<GetPointResponse> {

    private String spotGuid;

    public GetPointRequest() {
        super("rent.bos.spot.get");
    }

    /**
     * Takes any action string and passes it to the base constructor unchanged, with no check for
     * null or empty.
     */
    public GetPointRequest(String action) {
        super(action);
    }

    @Override
    public Class<GetPointResponse> getResponseClazz() {
        return GetPointResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetPointRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122865);
        if (o == this) {
            AppMethodBeat.o(122865);
            return true;
        } else if (!(o instanceof GetPointRequest)) {
            AppMethodBeat.o(122865);
            return false;
        } else {
            GetPointRequest other = (GetPointRequest) o;
            // The check is asked of the other object, so a subclass that narrows canEqual can
            // refuse the match and keep equals symmetric.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(122865);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(122865);
                return false;
            } else {
                Object this$spotGuid = this.getSpotGuid();
                Object other$spotGuid = other.getSpotGuid();
                if (this$spotGuid == null) {
                    if (other$spotGuid != null) {
                        AppMethodBeat.o(122865);
                        return false;
                    }
                } else if (!this$spotGuid.equals(other$spotGuid)) {
                    AppMethodBeat.o(122865);
                    return false;
                }

                AppMethodBeat.o(122865);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122866);
        // Seeding with the base hash keeps it consistent with the super.equals check. A null
        // spotGuid then adds 43 after the multiply by 59.
        int result = super.hashCode();
        Object $spotGuid = this.getSpotGuid();
        result = result * 59 + ($spotGuid == null ? 43 : $spotGuid.hashCode());
        AppMethodBeat.o(122866);
        return result;
    }

    public String getSpotGuid() {
        return this.spotGuid;
    }

    public void setSpotGuid(String spotGuid) {
        this.spotGuid = spotGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122864);
        String spotGuidValue = this.getSpotGuid();
        // A null spotGuid prints as the word null.
        String str = "GetPointRequest(spotGuid=" + spotGuidValue + ")";
        AppMethodBeat.o(122864);
        return str;
    }
}
