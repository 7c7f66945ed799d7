/*
 * Represents the "power.suspended.list" call with no parameters of its own, and its reply is typed
 * as GetPowerSuspendedListResponse. Identity, type, the reverse canEqual and then the superclass
 * comparison decide equality. hashCode combines only the inherited hash, so it agrees with equals.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetPowerSuspendedListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetPowerSuspendedListRequest extends BaseApiRequest<GetPowerSuspendedListResponse> {
    public GetPowerSuspendedListRequest() {
        super("power.suspended.list");
    }

    @Override
    public Class<GetPowerSuspendedListResponse> getResponseClazz() {
        return GetPowerSuspendedListResponse.class;
    }

    /**
     * Each early return closes the AppMethodBeat trace with the same id it opened with.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(51947);
        if (o == this) {
            AppMethodBeat.o(51947);
            return true;
        }
        if (!(o instanceof GetPowerSuspendedListRequest)) {
            AppMethodBeat.o(51947);
            return false;
        }
        final GetPowerSuspendedListRequest other = (GetPowerSuspendedListRequest) o;
        // The reverse check lets a subclass reject this instance, which keeps equality symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51947);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(51947);
            return false;
        }
        AppMethodBeat.o(51947);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetPowerSuspendedListRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51948);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        AppMethodBeat.o(51948);
        return result;
    }

    @Override
    public String toString() {
        return "GetPowerSuspendedListRequest()";
    }
}
