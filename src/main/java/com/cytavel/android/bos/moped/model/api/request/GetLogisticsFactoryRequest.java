/*
 * Models the "maint.operation.getLogisticsFactory" call, whose reply is read into
 * GetLogisticsFactoryResponse as named by getResponseClazz. No request fields are declared here.
 * Equality therefore rests on the type check, the reverse canEqual check and whatever
 * BaseApiRequest.equals compares, and hashCode folds in only the superclass hash.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetLogisticsFactoryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetLogisticsFactoryRequest extends BaseApiRequest<GetLogisticsFactoryResponse> {

    public GetLogisticsFactoryRequest() {
        super("maint.operation.getLogisticsFactory");
    }

    @Override
    public Class<GetLogisticsFactoryResponse> getResponseClazz() {
        return GetLogisticsFactoryResponse.class;
    }

    /**
     * The checks run from cheapest to most specific: identity, then type, then the reverse
     * canEqual, then inherited state. Every exit pairs AppMethodBeat.o with the entry id.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(51939);
        if (o == this) {
            AppMethodBeat.o(51939);
            return true;
        }
        if (!(o instanceof GetLogisticsFactoryRequest)) {
            AppMethodBeat.o(51939);
            return false;
        }
        final GetLogisticsFactoryRequest other = (GetLogisticsFactoryRequest) o;
        // Without this reverse check, a subclass instance could equal a plain instance in one
        // direction only.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51939);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(51939);
            return false;
        }
        AppMethodBeat.o(51939);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetLogisticsFactoryRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51940);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        AppMethodBeat.o(51940);
        return result;
    }

    @Override
    public String toString() {
        return "GetLogisticsFactoryRequest()";
    }
}
