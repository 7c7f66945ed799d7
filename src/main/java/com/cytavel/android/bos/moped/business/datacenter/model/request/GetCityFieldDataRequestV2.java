/*
 * Builds the request for the city-level field data call. Callers create an instance and set the
 * city guid through the chaining setter. The constructor gives the base class a fixed call
 * identifier, and getResponseClazz names the type the reply is read into. equals and hashCode
 * combine the base-class result with cityGuid, while toString shows only cityGuid.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.request;

import com.cytavel.android.bos.moped.business.datacenter.model.response.GetCityFieldDataV2Response;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCityFieldDataRequestV2 extends BaseApiRequest<GetCityFieldDataV2Response> {
    private String cityGuid;

    public GetCityFieldDataRequestV2() {
        // The identifier is fixed for the class, so every instance targets the same call and only
        // cityGuid varies.
        super("maint.evBosData.getCityFieldDataV2");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetCityFieldDataRequestV2;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(43359);
        if (o == this) {
            AppMethodBeat.o(43359);
            return true;
        }
        if (!(o instanceof GetCityFieldDataRequestV2)) {
            AppMethodBeat.o(43359);
            return false;
        }
        GetCityFieldDataRequestV2 other = (GetCityFieldDataRequestV2) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that narrows
        // canEqual rejects a plain instance here.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(43359);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(43359);
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        // Two null guids count as equal, a null on one side only falls through to false, and
        // otherwise String.equals decides.
        if (this$cityGuid == null) {
            if (other$cityGuid == null) {
                AppMethodBeat.o(43359);
                return true;
            }
        } else if (this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(43359);
            return true;
        }
        AppMethodBeat.o(43359);
        return false;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    @Override
    public Class<GetCityFieldDataV2Response> getResponseClazz() {
        return GetCityFieldDataV2Response.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(43360);
        int result = super.hashCode() + 59;
        Object $cityGuid = getCityGuid();
        // Starts from the base hash plus 59, multiplies by 59 and adds the guid hash, with null
        // counting as 0; e.g. a base hash of 0 and a null guid give 59*59 = 3481.
        int i = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(43360);
        return i;
    }

    /**
     * Returns this so calls can chain, as in new GetCityFieldDataRequestV2().setCityGuid(g).
     */
    public GetCityFieldDataRequestV2 setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(43358);
        String str = "GetCityFieldDataRequestV2(cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(43358);
        return str;
    }
}
