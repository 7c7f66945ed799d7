/*
 * Represents a request with no fields of its own, built on the name maint.dictionary.getScreen.
 * That name is in the maint.dictionary namespace, while the neighbouring requests use
 * maint.datacenter. getResponseClazz pairs the request with GetScreenResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetScreenResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetScreenRequest extends BaseApiRequest<GetScreenResponse>
{
    public GetScreenRequest()
    {
        super("maint.dictionary.getScreen");
    }

    @Override
    public boolean canEqual(Object other)
    {
        return other instanceof GetScreenRequest;
    }

    public boolean equals(Object o)
    {
        AppMethodBeat.i(88100);
        if (o == this)
        {
            AppMethodBeat.o(88100);
            return true;
        }
        if (!(o instanceof GetScreenRequest))
        {
            AppMethodBeat.o(88100);
            return false;
        }
        GetScreenRequest other = (GetScreenRequest) o;
        // The canEqual call on the other object keeps equals symmetric, and each return is paired
        // with AppMethodBeat.o under the number used by AppMethodBeat.i.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(88100);
            return false;
        }
        if (super.equals(o))
        {
            AppMethodBeat.o(88100);
            return true;
        }
        AppMethodBeat.o(88100);
        return false;
    }

    public Class<GetScreenResponse> getResponseClazz()
    {
        return GetScreenResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(88101);
        // The hash is 59 plus the base hash, consistent with equals deferring to the base.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(88101);
        return result;
    }

    public String toString()
    {
        return "GetScreenRequest()";
    }
}
