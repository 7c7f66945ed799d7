/*
 * Describes a field-less request that reports GetVerifyInfoResponse as its response type; the
 * identifier string passed to the base constructor is used exactly as written. equals checks
 * identity, type, the reverse canEqual and then the base class, returning false at the first
 * failed step, while hashCode mixes in only the base hash.
 */
package com.cytavel.bos.gesture.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.gesture.api.response.GetVerifyInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetVerifyStatusRequest extends BaseApiRequest<GetVerifyInfoResponse> {

    public GetVerifyStatusRequest() {
        super("maint.user.CheckUserCerttify");
    }

    @Override
    public Class<GetVerifyInfoResponse> getResponseClazz() {
        return GetVerifyInfoResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        // The i/o pair with one id wraps the method for Matrix tracing, and o runs before each of
        // the four returns.
        AppMethodBeat.i(83801);
        if (o == this) {
            AppMethodBeat.o(83801);
            return true;
        }
        if (!(o instanceof GetVerifyStatusRequest)) {
            AppMethodBeat.o(83801);
            return false;
        }
        final GetVerifyStatusRequest other = (GetVerifyStatusRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(83801);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(83801);
            return false;
        }
        AppMethodBeat.o(83801);
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof GetVerifyStatusRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(83802);
        int result = 1;
        result = result * 59 + super.hashCode();
        AppMethodBeat.o(83802);
        return result;
    }

    @Override
    public String toString() {
        return "GetVerifyStatusRequest()";
    }
}
