/*
 * Field-less request tied to a fixed fault type list key and answered with a
 * GetMaintainFaultFixTypesResponse. Its toString is a constant, and its equality and hashing add
 * nothing beyond the type checks and the base class result.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetMaintainFaultFixTypesResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBicycleMaintainFaultFixTypesRequest extends BaseApiRequest<GetMaintainFaultFixTypesResponse> {
    public GetBicycleMaintainFaultFixTypesRequest() {
        // Nothing has to be set before use, since the class declares no fields.
        super("maint.maintenance.getMaintReportFaultTypeList");
    }

    @Override
    public Class<GetMaintainFaultFixTypesResponse> getResponseClazz() {
        return GetMaintainFaultFixTypesResponse.class;
    }

    @Override
    public String toString() {
        return "GetBicycleMaintainFaultFixTypesRequest()";
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetBicycleMaintainFaultFixTypesRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88183);
        if (o == this) {
            AppMethodBeat.o(88183);
            return true;
        }
        // An instance of another request sharing this response class still fails this instanceof
        // check, so such instances are never equal.
        if (!(o instanceof GetBicycleMaintainFaultFixTypesRequest)) {
            AppMethodBeat.o(88183);
            return false;
        }
        // The reverse canEqual call keeps equality symmetric if a subclass narrows canEqual.
        if (!((GetBicycleMaintainFaultFixTypesRequest) o).canEqual(this)) {
            AppMethodBeat.o(88183);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88183);
            return false;
        }
        AppMethodBeat.o(88183);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88184);
        // With no fields, the hash is the base hash plus 59, so two instances the base class
        // treats as equal hash alike.
        int i = super.hashCode();
        AppMethodBeat.o(88184);
        return i + 59;
    }
}
