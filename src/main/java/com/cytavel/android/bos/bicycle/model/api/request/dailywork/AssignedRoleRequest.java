/*
 * Describes a request named "maint.bike.assignRoles" whose reply is read as AssignedRoleResponse,
 * and carries one city GUID. Callers use the empty constructor and then the chaining setter.
 * Equality and hashing combine the base-class results with that one field.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedRoleResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedRoleRequest extends BaseApiRequest<AssignedRoleResponse> {

    /**
     * Null until setCityGuid runs; every method below handles null without throwing.
     */
    private String cityGuid;

    public AssignedRoleRequest() {
        super("maint.bike.assignRoles");
    }

    @Override
    public Class<AssignedRoleResponse> getResponseClazz() {
        // Has to match the generic argument passed to BaseApiRequest in the class header.
        return AssignedRoleResponse.class;
    }

    public AssignedRoleRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AssignedRoleRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(88041);
        if (o == this) {
            AppMethodBeat.o(88041);
            return true;
        }
        if (!(o instanceof AssignedRoleRequest)) {
            AppMethodBeat.o(88041);
            return false;
        }
        AssignedRoleRequest other = (AssignedRoleRequest) o;
        // Double-checks through the other object so a subclass with a narrower canEqual cannot
        // break symmetry.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88041);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88041);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88041);
            return false;
        }
        AppMethodBeat.o(88041);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(88042);
        int PRIME = 59;
        // If the inherited hash were 0 and the city null, this yields 59 * 59 = 3481; overflow
        // wraps without error.
        int result = super.hashCode() + PRIME;
        String $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(88042);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(88040);
        String stringBuilder = "AssignedRoleRequest(cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(88040);
        return stringBuilder;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

}
