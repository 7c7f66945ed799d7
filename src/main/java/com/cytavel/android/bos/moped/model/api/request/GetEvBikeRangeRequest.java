/*
 * Describes the parameterless bike-range request: the constructor fixes the action string given to
 * the base class, and getResponseClazz names GetEvBikeRangeResponse as the response type.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetEvBikeRangeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetEvBikeRangeRequest extends BaseApiRequest<GetEvBikeRangeResponse> {
    public GetEvBikeRangeRequest() {
        super("maint.evBosData.getEvBikeRange");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvBikeRangeRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(51911);
        if (o == this) {
            AppMethodBeat.o(51911);
            return true;
        }
        if (!(o instanceof GetEvBikeRangeRequest)) {
            AppMethodBeat.o(51911);
            return false;
        }
        GetEvBikeRangeRequest other = (GetEvBikeRangeRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51911);
            return false;
        }
        // Having no fields of its own, the request is equal exactly when the base class comparison
        // succeeds after the type and canEqual checks.
        if (super.equals(o)) {
            AppMethodBeat.o(51911);
            return true;
        }
        AppMethodBeat.o(51911);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51912);
        // 59 plus the base hash, the same seed GetEvAlertInMonitorRequest starts from before
        // folding in its fields.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(51912);
        return result;
    }

    @Override
    public String toString() {
        // Fixed text because the class declares no fields to print.
        return "GetEvBikeRangeRequest()";
    }

    @Override
    public Class<GetEvBikeRangeResponse> getResponseClazz() {
        return GetEvBikeRangeResponse.class;
    }
}
