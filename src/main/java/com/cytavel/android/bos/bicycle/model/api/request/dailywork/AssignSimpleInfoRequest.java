/*
 * Describes a request named "maint.bike.myAssignSimpleView" whose reply is read as
 * AssignSimpleInfoResponse, and carries only a city GUID. Callers create it with the empty
 * constructor and set the city through the fluent setter. equals, hashCode and toString are built
 * from the inherited base-class results plus that single field.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignSimpleInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignSimpleInfoRequest extends BaseApiRequest<AssignSimpleInfoResponse> {

    /**
     * Null until set; a null value compares equal only to another null and hashes as 0.
     */
    private String cityGuid;

    public AssignSimpleInfoRequest() {
        // Every instance of this class hands the same fixed name to BaseApiRequest.
        super("maint.bike.myAssignSimpleView");
    }

    @Override
    public Class<AssignSimpleInfoResponse> getResponseClazz() {
        return AssignSimpleInfoResponse.class;
    }

    public AssignSimpleInfoRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AssignSimpleInfoRequest;
    }

    public boolean equals(Object o) {
        // Each return path below first calls AppMethodBeat.o with this same id, so every traced
        // entry is closed.
        AppMethodBeat.i(88032);
        if (o == this) {
            AppMethodBeat.o(88032);
            return true;
        }
        if (!(o instanceof AssignSimpleInfoRequest)) {
            AppMethodBeat.o(88032);
            return false;
        }
        AssignSimpleInfoRequest other = (AssignSimpleInfoRequest) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88032);
            return false;
        }
        // Inherited state is compared before the city, so two requests with the same city but
        // different base state stay unequal.
        if (!super.equals(o)) {
            AppMethodBeat.o(88032);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88032);
            return false;
        }
        AppMethodBeat.o(88032);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(88033);
        int PRIME = 59;
        int result = super.hashCode() + PRIME;
        String $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(88033);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(88031);
        // A null city prints as "null" through string concatenation rather than throwing.
        String stringBuilder = "AssignSimpleInfoRequest(cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(88031);
        return stringBuilder;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }
}
