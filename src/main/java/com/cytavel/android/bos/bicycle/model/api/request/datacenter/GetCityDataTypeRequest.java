/*
 * Represents a request for the city data type list that has no fields of its own, so its identity
 * comes only from its class and from BaseApiRequest. The constructor fixes the API name, and
 * getResponseClazz pairs the request with GetCityDataTypeResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetCityDataTypeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCityDataTypeRequest extends BaseApiRequest<GetCityDataTypeResponse> {
    public GetCityDataTypeRequest() {
        super("maint.datacenter.getCityDataType");
    }

    @Override
    public boolean canEqual(Object other)
    {
        return other instanceof GetCityDataTypeRequest;
    }

    public boolean equals(Object o)
    {
        AppMethodBeat.i(88088);
        if (o == this)
        {
            AppMethodBeat.o(88088);
            return true;
        }
        if (!(o instanceof GetCityDataTypeRequest))
        {
            AppMethodBeat.o(88088);
            return false;
        }
        GetCityDataTypeRequest other = (GetCityDataTypeRequest)o;
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(88088);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(88088);
            return false;
        }
        AppMethodBeat.o(88088);
        return true;
    }

    public Class<GetCityDataTypeResponse> getResponseClazz()
    {
        return GetCityDataTypeResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(88089);
        // Only inherited state can vary, so the hash is 59 plus the base hash: a base hash of 10
        // gives 69.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(88089);
        return result;
    }

    /**
     * Returns a constant and, unlike the other overridden methods, has no AppMethodBeat bracket.
     */
    public String toString()
    {
        return "GetCityDataTypeRequest()";
    }
}
