/*
 * Request with no fields of its own that fetches a count, with PutPointListCountResponse as the
 * reply type and a fixed method string passed to the superclass. equality is a type check plus the
 * superclass result, and hashCode is the superclass hash unchanged.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PutPointListCountResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PutPointListCountRequest extends BaseEvehicleApiRequest<PutPointListCountResponse> {


    public PutPointListCountRequest() {
        super("rent.bos.getLaunchSpotTotalByCityCode");
    }

    @Override
    public Class<PutPointListCountResponse> getResponseClazz() {
        return PutPointListCountResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof PutPointListCountRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122887);
        if (o == this) {
            AppMethodBeat.o(122887);
            return true;
        }
        if (!(o instanceof PutPointListCountRequest)) {
            AppMethodBeat.o(122887);
            return false;
        }
        final PutPointListCountRequest other = (PutPointListCountRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(122887);
            return false;
        }
        // With no local fields, the base request's equals decides the result once the type checks
        // pass.
        if (!super.equals(o)) {
            AppMethodBeat.o(122887);
            return false;
        }
        AppMethodBeat.o(122887);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(122888);
        int result = super.hashCode();
        AppMethodBeat.o(122888);
        return result;
    }

    public String toString() {
        // Fixed text with no trace calls, since there is no state to print.
        return "PutPointListCountRequest()";
    }


}
