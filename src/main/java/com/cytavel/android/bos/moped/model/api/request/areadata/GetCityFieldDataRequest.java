/*
 * Describes one request for city field data. The constructor passes a fixed method string to
 * BaseApiRequest, the caller sets cityGuid, and getResponseClazz names GetCityFieldDataResponse as
 * the matching reply type. equals, hashCode and toString all read cityGuid through its getter, so
 * they agree on what makes two requests the same.
 */
package com.cytavel.android.bos.moped.model.api.request.areadata;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.areadata.GetCityFieldDataResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCityFieldDataRequest extends BaseApiRequest<GetCityFieldDataResponse> {
    private String cityGuid;

    public GetCityFieldDataRequest() {
        super("maint.evBosData.getCityFieldData");
    }

    /**
     * equals calls this on the other object, so a subclass that narrows the test is unequal to a
     * plain instance from both sides, which keeps equality symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetCityFieldDataRequest;
    }

    public boolean equals(Object obj) {
        // Every return path below calls AppMethodBeat.o with the same id passed to AppMethodBeat.i
        // here, so each early return repeats that call.
        AppMethodBeat.i(52008);
        if (obj == this) {
            AppMethodBeat.o(52008);
            return true;
        } else if (obj instanceof GetCityFieldDataRequest) {
            GetCityFieldDataRequest getCityFieldDataRequest = (GetCityFieldDataRequest) obj;
            if (!getCityFieldDataRequest.canEqual(this)) {
                AppMethodBeat.o(52008);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(52008);
                return false;
            } else {
                String cityGuid = getCityGuid();
                String cityGuid2 = getCityFieldDataRequest.getCityGuid();
                // Two null guids count as equal, while one null guid and one set guid do not.
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(52008);
                    return false;
                }
                AppMethodBeat.o(52008);
                return true;
            }
        } else {
            AppMethodBeat.o(52008);
            return false;
        }
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Class<GetCityFieldDataResponse> getResponseClazz() {
        return GetCityFieldDataResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(52009);
        // Starts from the superclass hash so inherited state is mixed in. With that hash at 0 and
        // cityGuid null, the result is (0 + 59) * 59 + 0 = 3481.
        int hashCode = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        AppMethodBeat.o(52009);
        return hashCode;
    }

    public void setCityGuid(String str) {
        this.cityGuid = str;
    }

    public String toString() {
        AppMethodBeat.i(52007);
        // An unset guid prints as GetCityFieldDataRequest(cityGuid=null).
        String str = "GetCityFieldDataRequest(cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(52007);
        return str;
    }
}
