/*
 * Represents a request for the matrix map type list with no fields of its own. The constructor
 * fixes the API name, getResponseClazz pairs the request with GetMatrixMapTypeResponse, and
 * equality depends only on the class check and BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetMatrixMapTypeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetMatrixMapTypeRequest extends BaseApiRequest<GetMatrixMapTypeResponse> {
    public GetMatrixMapTypeRequest() {
        super("maint.datacenter.getMatrixMapType");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetMatrixMapTypeRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(88098);
        if (o == this) {
            AppMethodBeat.o(88098);
            return true;
        }
        if (!(o instanceof GetMatrixMapTypeRequest)) {
            AppMethodBeat.o(88098);
            return false;
        }
        GetMatrixMapTypeRequest other = (GetMatrixMapTypeRequest) o;
        // Consulting the other object's canEqual lets a subclass refuse equality; otherwise the
        // answer is super.equals.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88098);
            return false;
        } else if (super.equals(o)) {
            AppMethodBeat.o(88098);
            return true;
        } else {
            AppMethodBeat.o(88098);
            return false;
        }
    }

    public Class<GetMatrixMapTypeResponse> getResponseClazz() {
        return GetMatrixMapTypeResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(88099);
        // equals adds nothing beyond the base, so the hash is 59 plus the base hash: a base hash
        // of 100 gives 159.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(88099);
        return result;
    }

    public String toString() {
        return "GetMatrixMapTypeRequest()";
    }
}
