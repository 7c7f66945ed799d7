/*
 * Represents a request with no fields of its own. The constructor fixes the API name
 * maint.datacenter.selectWorkerDataType, getResponseClazz pairs the request with
 * GetSelectWorkerDataTypeResponse, and equality rests on the class check and BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetSelectWorkerDataTypeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetSelectWorkerDataTypeRequest extends BaseApiRequest<GetSelectWorkerDataTypeResponse>
{
    public GetSelectWorkerDataTypeRequest()
    {
        super("maint.datacenter.selectWorkerDataType");
    }

    @Override
    public boolean canEqual(Object other)
    {
        return other instanceof GetSelectWorkerDataTypeRequest;
    }

    public boolean equals(Object o)
    {
        AppMethodBeat.i(88102);
        if (o == this)
        {
            AppMethodBeat.o(88102);
            return true;
        }
        if (!(o instanceof GetSelectWorkerDataTypeRequest))
        {
            AppMethodBeat.o(88102);
            return false;
        }
        GetSelectWorkerDataTypeRequest other = (GetSelectWorkerDataTypeRequest) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual; past that check the answer is super.equals.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(88102);
            return false;
        }
        if (super.equals(o))
        {
            AppMethodBeat.o(88102);
            return true;
        }
        AppMethodBeat.o(88102);
        return false;
    }

    public Class<GetSelectWorkerDataTypeResponse> getResponseClazz()
    {
        return GetSelectWorkerDataTypeResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(88103);
        // The hash is 59 plus the base hash, so a base hash of -59 yields 0, and equal requests
        // hash alike whenever the base does.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(88103);
        return result;
    }

    public String toString()
    {
        return "GetSelectWorkerDataTypeRequest()";
    }
}
