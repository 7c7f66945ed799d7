/*
 * Describes a request keyed by two guids, cityGuid and smallFieldGuid. The constructor passes a
 * fixed method string to BaseApiRequest, and getResponseClazz names GetSmallFieldDataResponse as
 * the reply type. The caller sets both guids. equals, hashCode and toString read them back through
 * the getters in the same order, cityGuid then smallFieldGuid.
 */
package com.cytavel.android.bos.moped.model.api.request.areadata;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.areadata.GetSmallFieldDataResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetSmallFieldDataRequest extends BaseApiRequest<GetSmallFieldDataResponse> {
    private String cityGuid;
    private String smallFieldGuid;

    public GetSmallFieldDataRequest() {
        super("maint.evBosData.getSmallFieldData");
    }

    /**
     * equals checks this on the other object, so a subclass narrowing it stays unequal to a plain
     * instance in both directions.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetSmallFieldDataRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52017);
        if (obj == this) {
            AppMethodBeat.o(52017);
            return true;
        } else if (obj instanceof GetSmallFieldDataRequest) {
            GetSmallFieldDataRequest getSmallFieldDataRequest = (GetSmallFieldDataRequest) obj;
            if (!getSmallFieldDataRequest.canEqual(this)) {
                AppMethodBeat.o(52017);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(52017);
                return false;
            } else {
                // The guids are compared one at a time, and the first mismatch returns false. Null
                // equals only null, so a request with only cityGuid set never equals one that also
                // sets smallFieldGuid.
                String cityGuid = getCityGuid();
                String cityGuid2 = getSmallFieldDataRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(52017);
                    return false;
                }
                // The cityGuid locals are reused here to hold smallFieldGuid.
                cityGuid = getSmallFieldGuid();
                cityGuid2 = getSmallFieldDataRequest.getSmallFieldGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(52017);
                    return false;
                }
                AppMethodBeat.o(52017);
                return true;
            }
        } else {
            AppMethodBeat.o(52017);
            return false;
        }
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Class<GetSmallFieldDataResponse> getResponseClazz() {
        return GetSmallFieldDataResponse.class;
    }

    public String getSmallFieldGuid() {
        return this.smallFieldGuid;
    }

    public int hashCode() {
        AppMethodBeat.i(52018);
        // Field order matters, so swapping the two guid values changes the result. With a
        // superclass hash of 0 and both guids null, this gives ((0 + 59) * 59 + 0) * 59 + 0 =
        // 205379.
        int hashCode = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        cityGuid = getSmallFieldGuid();
        hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        AppMethodBeat.o(52018);
        return hashCode;
    }

    public void setCityGuid(String str) {
        this.cityGuid = str;
    }

    public void setSmallFieldGuid(String str) {
        this.smallFieldGuid = str;
    }

    public String toString() {
        AppMethodBeat.i(52016);
        String str = "GetSmallFieldDataRequest(cityGuid=" + getCityGuid() + ", smallFieldGuid=" + getSmallFieldGuid() + ")";
        AppMethodBeat.o(52016);
        return str;
    }
}
