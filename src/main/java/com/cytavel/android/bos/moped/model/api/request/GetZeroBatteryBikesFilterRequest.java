/*
 * Describes the "maint.evBosData.getZeroElecFilter" call, whose reply is typed as
 * FilterZeroBatteryEbikeResponse. It declares no fields. equals combines the type check, the
 * reverse canEqual check and BaseApiRequest.equals, and hashCode folds in only the superclass
 * hash. toString is not overridden here.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.FilterZeroBatteryEbikeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetZeroBatteryBikesFilterRequest extends BaseApiRequest<FilterZeroBatteryEbikeResponse> {
    public GetZeroBatteryBikesFilterRequest() {
        super("maint.evBosData.getZeroElecFilter");
    }

    @Override
    public Class<FilterZeroBatteryEbikeResponse> getResponseClazz() {
        return FilterZeroBatteryEbikeResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(51950);
        if (o == this) {
            AppMethodBeat.o(51950);
            return true;
        }
        if (!(o instanceof GetZeroBatteryBikesFilterRequest)) {
            AppMethodBeat.o(51950);
            return false;
        }
        final GetZeroBatteryBikesFilterRequest other = (GetZeroBatteryBikesFilterRequest) o;
        // The reverse canEqual keeps the comparison symmetric when a subclass narrows what it
        // accepts.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51950);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(51950);
            return false;
        }
        AppMethodBeat.o(51950);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetZeroBatteryBikesFilterRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51951);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        AppMethodBeat.o(51951);
        return result;
    }
}
