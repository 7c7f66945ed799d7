/*
 * Represents a request for the grid data type list with no fields of its own. The constructor
 * fixes the API name, getResponseClazz pairs the request with GetGridDataTypeResponse, and
 * equality rests on the class and on BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetGridDataTypeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetGridDataTypeRequest extends BaseApiRequest<GetGridDataTypeResponse> {
    public GetGridDataTypeRequest() {
        super("maint.datacenter.getGridDataType");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetGridDataTypeRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(88093);
        if (o == this) {
            AppMethodBeat.o(88093);
            return true;
        }
        if (!(o instanceof GetGridDataTypeRequest)) {
            AppMethodBeat.o(88093);
            return false;
        }
        GetGridDataTypeRequest other = (GetGridDataTypeRequest) o;
        // The other object's canEqual is asked so that a subclass can decline equality; after that
        // the result is exactly super.equals.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88093);
            return false;
        } else if (super.equals(o)) {
            AppMethodBeat.o(88093);
            return true;
        } else {
            AppMethodBeat.o(88093);
            return false;
        }
    }

    public Class<GetGridDataTypeResponse> getResponseClazz() {
        return GetGridDataTypeResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(88094);
        // The hash is 59 plus the base hash, which matches equals, since equals compares nothing
        // beyond the base.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(88094);
        return result;
    }

    public String toString() {
        return "GetGridDataTypeRequest()";
    }
}
