/*
 * Holds three string filters for one request and ties the request to BikeListOnPointResponse
 * through the base class type parameter. Callers create it with the no-arg constructor and fill it
 * through the setters. equals, hashCode and toString all read the fields through the getters in
 * the same order, so equal objects hash alike. Each of those three methods is wrapped in
 * AppMethodBeat.i and AppMethodBeat.o calls that share one id per method, and every return path
 * calls o before returning.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.BikeListOnPointResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeListOnPointRequest extends BaseEvehicleApiRequest<BikeListOnPointResponse>
{
    private String cityCode;
    private String adCode;
    private String launchSpotGuid;

    public BikeListOnPointRequest()
    {
        // Every instance passes the same fixed string to the base constructor, and the three
        // fields stay null until set.
        super("rent.bos.getBikeListByLaunchSpot");
    }

    @Override
    public boolean canEqual(Object other) {
        // Keeps equals symmetric, because a subclass that overrides canEqual can refuse equality
        // with a plain instance even though instanceof passes.
        return other instanceof BikeListOnPointRequest;
    }

    public boolean equals(Object o)
    {
        AppMethodBeat.i(122840);
        if (o == this)
        {
            AppMethodBeat.o(122840);
            return true;
        }
        if (!(o instanceof BikeListOnPointRequest))
        {
            AppMethodBeat.o(122840);
            return false;
        }
        BikeListOnPointRequest other = (BikeListOnPointRequest)o;
        // Asked of the other object rather than this one, so a subclass on either side can veto
        // equality.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(122840);
            return false;
        }
        // State held by the base request must match as well before the three strings here are
        // compared.
        if (!super.equals(o))
        {
            AppMethodBeat.o(122840);
            return false;
        }
        String this$cityCode = getCityCode();String other$cityCode = other.getCityCode();
        // Null-safe comparison: two nulls count as equal, while null against a value does not.
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode))
        {
            AppMethodBeat.o(122840);
            return false;
        }
        String this$adCode = getAdCode();String other$adCode = other.getAdCode();
        if (this$adCode == null ? other$adCode != null : !this$adCode.equals(other$adCode))
        {
            AppMethodBeat.o(122840);
            return false;
        }
        String this$launchSpotGuid = getLaunchSpotGuid();String other$launchSpotGuid = other.getLaunchSpotGuid();
        if (this$launchSpotGuid == null ? other$launchSpotGuid != null : !this$launchSpotGuid.equals(other$launchSpotGuid))
        {
            AppMethodBeat.o(122840);
            return false;
        }
        AppMethodBeat.o(122840);
        return true;
    }

    public String getAdCode()
    {
        return this.adCode;
    }

    public String getCityCode()
    {
        return this.cityCode;
    }

    public String getLaunchSpotGuid()
    {
        return this.launchSpotGuid;
    }

    public Class<BikeListOnPointResponse> getResponseClazz()
    {
        // Gives the concrete response type at runtime, which the generic parameter alone cannot
        // supply after erasure.
        return BikeListOnPointResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(122841);
        int result = super.hashCode();
        // A null field adds the constant 43, so with all three fields null the result is
        // ((h*59+43)*59+43)*59+43, where h is super.hashCode(). Int overflow simply wraps.
        String $cityCode = getCityCode();result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        String $adCode = getAdCode();result = result * 59 + ($adCode == null ? 43 : $adCode.hashCode());
        String $launchSpotGuid = getLaunchSpotGuid();result = result * 59 + ($launchSpotGuid == null ? 43 : $launchSpotGuid.hashCode());
        AppMethodBeat.o(122841);
        return result;
    }

    public void setAdCode(String adCode)
    {
        this.adCode = adCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLaunchSpotGuid(String launchSpotGuid) {
        this.launchSpotGuid = launchSpotGuid;
    }

    public String toString()
    {
        AppMethodBeat.i(122839);
        StringBuilder localStringBuilder = new StringBuilder().append("BikeListOnPointRequest(cityCode=").append(getCityCode()).append(", adCode=").append(getAdCode()).append(", launchSpotGuid=").append(getLaunchSpotGuid()).append(")");

        AppMethodBeat.o(122839);
        return localStringBuilder.toString();
    }
}
