/*
 * Request for the user.login.getShowMenu method, carrying one city code. Its equality is
 * hand-written in the Lombok pattern: equals and hashCode fold in the superclass's result and the
 * city code, while toString prints only the city code. Every return in equals is preceded by an
 * AppMethodBeat.o call matching its AppMethodBeat.i.
 */
package com.cytavel.bos.portal.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.portal.api.response.GetBicycleScreenMappingResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBicycleScreenMappingRequest extends BaseApiRequest<GetBicycleScreenMappingResponse>
{
    /**
     * 城市码
     */
    private String cityCode;

    public GetBicycleScreenMappingRequest()
    {
        super("user.login.getShowMenu");
    }

    /**
     * Lets a subclass refuse equality; because equals asks the other object, a plain instance is
     * not equal to a subclass whose canEqual rejects it.
     */
    public boolean canEqual(Object o)
    {
        return o instanceof GetBicycleScreenMappingRequest;
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(81420);
        if (o == this)
        {
            AppMethodBeat.o(81420);
            return true;
        }
        if (!(o instanceof GetBicycleScreenMappingRequest))
        {
            AppMethodBeat.o(81420);
            return false;
        }
        GetBicycleScreenMappingRequest other = (GetBicycleScreenMappingRequest) o;
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(81420);
            return false;
        }
        // Matching city codes are not enough on their own; the superclass's equals must also
        // agree.
        if (!super.equals(o))
        {
            AppMethodBeat.o(81420);
            return false;
        }
        String thisCityCode = getCityCode();
        String otherCityCode = other.getCityCode();
        if (thisCityCode == null ? otherCityCode != null : !thisCityCode.equals(otherCityCode))
        {
            AppMethodBeat.o(81420);
            return false;
        }
        AppMethodBeat.o(81420);
        return true;
    }

    public String getCityCode()
    {
        return cityCode;
    }

    @Override
    public Class<GetBicycleScreenMappingResponse> getResponseClazz()
    {
        return GetBicycleScreenMappingResponse.class;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(81421);
        // Worked example: with a superclass hash of 0 and a null city code, the result is (0 + 59)
        // * 59 + 0 = 3481.
        int result = super.hashCode() + 59;
        String thisCityCode = getCityCode();
        result = result * 59 + (thisCityCode == null ? 0 : thisCityCode.hashCode());
        AppMethodBeat.o(81421);
        return result;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public GetBicycleScreenMappingRequest setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
        return this;
    }

    @Override
    public String toString()
    {
        AppMethodBeat.i(81419);
        String text = "GetBicycleScreenMappingRequest(cityCode=" + getCityCode() + ")";
        AppMethodBeat.o(81419);
        return text;
    }
}
