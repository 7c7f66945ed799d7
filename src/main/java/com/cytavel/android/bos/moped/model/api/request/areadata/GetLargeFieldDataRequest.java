/*
 * Describes a request keyed by two guids, cityGuid and largeFieldGuid. The constructor passes a
 * fixed method string to BaseApiRequest, and getResponseClazz names GetLargeFieldDataResponse as
 * the reply type. The caller sets both guids. equals, hashCode and toString read them back through
 * the getters in the same order, cityGuid then largeFieldGuid.
 */
package com.cytavel.android.bos.moped.model.api.request.areadata;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.areadata.GetLargeFieldDataResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetLargeFieldDataRequest extends BaseApiRequest<GetLargeFieldDataResponse> {
    private String cityGuid;
    private String largeFieldGuid;

    public GetLargeFieldDataRequest() {
        super("maint.evBosData.getLargeFieldData");
    }

    /**
     * equals checks this on the other object, so a subclass narrowing it stays unequal to a plain
     * instance in both directions.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetLargeFieldDataRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52014);
        if (obj == this) {
            AppMethodBeat.o(52014);
            return true;
        } else if (obj instanceof GetLargeFieldDataRequest) {
            GetLargeFieldDataRequest getLargeFieldDataRequest = (GetLargeFieldDataRequest) obj;
            if (!getLargeFieldDataRequest.canEqual(this)) {
                AppMethodBeat.o(52014);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(52014);
                return false;
            } else {
                // The guids are compared one at a time, and the first mismatch returns false. Null
                // equals only null, so a request with only cityGuid set never equals one that also
                // sets largeFieldGuid.
                String cityGuid = getCityGuid();
                String cityGuid2 = getLargeFieldDataRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(52014);
                    return false;
                }
                // The cityGuid locals are reused here to hold largeFieldGuid.
                cityGuid = getLargeFieldGuid();
                cityGuid2 = getLargeFieldDataRequest.getLargeFieldGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(52014);
                    return false;
                }
                AppMethodBeat.o(52014);
                return true;
            }
        } else {
            AppMethodBeat.o(52014);
            return false;
        }
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getLargeFieldGuid() {
        return this.largeFieldGuid;
    }

    public Class<GetLargeFieldDataResponse> getResponseClazz() {
        return GetLargeFieldDataResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(52015);
        // Field order matters, so swapping the two guid values changes the result. With a
        // superclass hash of 0 and both guids null, this gives ((0 + 59) * 59 + 0) * 59 + 0 =
        // 205379.
        int hashCode = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        cityGuid = getLargeFieldGuid();
        hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        AppMethodBeat.o(52015);
        return hashCode;
    }

    public void setCityGuid(String str) {
        this.cityGuid = str;
    }

    public void setLargeFieldGuid(String str) {
        this.largeFieldGuid = str;
    }

    public String toString() {
        AppMethodBeat.i(52013);
        String str = "GetLargeFieldDataRequest(cityGuid=" + getCityGuid() + ", largeFieldGuid=" + getLargeFieldGuid() + ")";
        AppMethodBeat.o(52013);
        return str;
    }
}
