/*
 * Issues the "maint.schedule.workTypes" call with no parameters, and its reply is mapped to
 * GetWorkTypesResponse. Unlike its siblings, its equals never consults super.equals and its
 * hashCode is the constant 1. As a result, any two instances that pass the type and canEqual
 * checks compare equal, whatever their inherited state.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetWorkTypesResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetWorkTypesRequest extends BaseApiRequest<GetWorkTypesResponse> {

    public GetWorkTypesRequest() {
        super("maint.schedule.workTypes");
    }

    @Override
    public Class<GetWorkTypesResponse> getResponseClazz() {
        return GetWorkTypesResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(51949);
        if (o == this) {
            AppMethodBeat.o(51949);
            return true;
        }
        if (!(o instanceof GetWorkTypesRequest)) {
            AppMethodBeat.o(51949);
            return false;
        }
        final GetWorkTypesRequest other = (GetWorkTypesRequest) o;
        // After this reverse check the method returns true without comparing any inherited state.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51949);
            return false;
        }
        AppMethodBeat.o(51949);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetWorkTypesRequest;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "GetWorkTypesRequest()";
    }
}
