/*
 * Describes a request named "maint.bike.assignRecords" whose reply is read as
 * AssignRecordInfoResponse, and carries one city GUID. A caller builds it with the no-argument
 * constructor and then sets the city through the chaining setter. equals and hashCode combine the
 * base class's results with that field, so two requests match only when both the inherited state
 * and the city agree.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignRecordInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignRecordInfoRequest extends BaseApiRequest<AssignRecordInfoResponse> {

    /**
     * Stays null until setCityGuid is called; equals, hashCode and toString all tolerate null
     * here.
     */
    private String cityGuid;

    public AssignRecordInfoRequest() {
        super("maint.bike.assignRecords");
    }

    @Override
    public Class<AssignRecordInfoResponse> getResponseClazz() {
        // Must stay the same type as the generic parameter given to BaseApiRequest above.
        return AssignRecordInfoResponse.class;
    }

    /**
     * Returns this so the call can follow the constructor directly, e.g. new
     * AssignRecordInfoRequest().setCityGuid(guid).
     */
    public AssignRecordInfoRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AssignRecordInfoRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(88029);
        if (o == this) {
            AppMethodBeat.o(88029);
            return true;
        }
        if (!(o instanceof AssignRecordInfoRequest)) {
            AppMethodBeat.o(88029);
            return false;
        }
        AssignRecordInfoRequest other = (AssignRecordInfoRequest) o;
        // The other side is asked as well, so a subclass that narrows canEqual cannot be equal in
        // one direction only.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88029);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88029);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88029);
            return false;
        }
        AppMethodBeat.o(88029);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(88030);
        int PRIME = 59;
        // Seeds from the inherited hash; if that were 0 and cityGuid null, the result is 59 * 59 =
        // 3481, and larger values wrap silently in int arithmetic.
        int result = super.hashCode() + PRIME;
        String $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(88030);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(88028);
        String stringBuilder = "AssignRecordInfoRequest(cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(88028);
        return stringBuilder;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

}
