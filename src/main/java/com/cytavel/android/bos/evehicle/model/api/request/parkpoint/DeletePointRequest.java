/*
 * Builds a request carrying a single guid, tied through the base class type parameter to
 * EmptyApiResponse. Equality, hashing and the string form depend on the base request's state plus
 * the guid. Each of those methods is wrapped in AppMethodBeat.i and AppMethodBeat.o under a shared
 * id.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeletePointRequest extends BaseEvehicleApiRequest<EmptyApiResponse>
{
    /**
     * Null until setGuid is called. A null guid is handled in equals, hashCode and toString.
     */
    private String guid;

    public DeletePointRequest()
    {
        super("rent.power.delete.launch.spot");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof DeletePointRequest;
    }

    public boolean equals(Object o)
    {
        AppMethodBeat.i(122853);
        if (o == this)
        {
            AppMethodBeat.o(122853);
            return true;
        }
        if (!(o instanceof DeletePointRequest))
        {
            AppMethodBeat.o(122853);
            return false;
        }
        DeletePointRequest other = (DeletePointRequest)o;
        // The canEqual check runs on the other object, so a subclass can refuse equality and keep
        // equals symmetric.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(122853);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(122853);
            return false;
        }
        String this$guid = getGuid();String other$guid = other.getGuid();
        // Two requests whose guids are both null are equal here, provided their base parts match.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid))
        {
            AppMethodBeat.o(122853);
            return false;
        }
        AppMethodBeat.o(122853);
        return true;
    }

    public String getGuid()
    {
        return this.guid;
    }

    public Class<EmptyApiResponse> getResponseClazz()
    {
        return EmptyApiResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(122854);
        int result = super.hashCode();
        // With guid null this yields super.hashCode()*59+43.
        String $guid = getGuid();result = result * 59 + ($guid == null ? 43 : $guid.hashCode());
        AppMethodBeat.o(122854);
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String toString()
    {
        AppMethodBeat.i(122852);
        // Prints guid=null when the guid was never set.
        StringBuilder localStringBuilder = new StringBuilder().append("DeletePointRequest(guid=").append(getGuid()).append(")");

        AppMethodBeat.o(122852);
        return localStringBuilder.toString();
    }
}
