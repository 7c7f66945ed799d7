/*
 * Describes the request for a city's battery depot list. It holds a city guid and a boolean flag
 * named ingorePermissionCheck, which defaults to false. Callers chain the two setters after
 * construction. Equals and hashCode both take the base request's result first and then the two
 * fields, and each traced method closes every return with the AppMethodBeat exit call that matches
 * its entry id.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBatteryDepotListRequest extends BaseApiRequest<GetBatteryDepotListResponse> {
    private String cityGuid;
    /**
     * Primitive, so an unset flag reads as false and can never be null in equality or hashing.
     */
    private boolean ingorePermissionCheck;

    public GetBatteryDepotListRequest() {
        super("power.battery.getCityDepotList");
    }

    public boolean canEqual(Object other) {
        return other instanceof GetBatteryDepotListRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40806);
        if (o == this) {
            AppMethodBeat.o(40806);
            return true;
        }
        if (!(o instanceof GetBatteryDepotListRequest)) {
            AppMethodBeat.o(40806);
            return false;
        }
        GetBatteryDepotListRequest other = (GetBatteryDepotListRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40806);
            return false;
        } else if (super.equals(o)) {
            Object this$cityGuid = getCityGuid();
            Object other$cityGuid = other.getCityGuid();
            // Null-safe: two null city guids count as equal and go on to the flag check.
            if (this$cityGuid != null ? !this$cityGuid.equals(other$cityGuid) : other$cityGuid != null) {
                AppMethodBeat.o(40806);
                return false;
            } else if (isIngorePermissionCheck() == other.isIngorePermissionCheck()) {
                AppMethodBeat.o(40806);
                return true;
            } else {
                AppMethodBeat.o(40806);
                return false;
            }
        } else {
            AppMethodBeat.o(40806);
            return false;
        }
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Class<GetBatteryDepotListResponse> getResponseClazz() {
        return GetBatteryDepotListResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(40807);
        int result = (super.hashCode() + 59) * 59;
        Object $cityGuid = getCityGuid();
        // Booleans hash to 79 for true and 97 for false. With a base hash of 0, a null cityGuid
        // and the flag true: 3481*59 + 79 = 205458, or 205476 with the flag false.
        result = ((result + ($cityGuid == null ? 0 : $cityGuid.hashCode())) * 59) + (isIngorePermissionCheck() ? 79 : 97);
        AppMethodBeat.o(40807);
        return result;
    }

    public boolean isIngorePermissionCheck() {
        return this.ingorePermissionCheck;
    }

    public GetBatteryDepotListRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public GetBatteryDepotListRequest setIngorePermissionCheck(boolean ingorePermissionCheck) {
        this.ingorePermissionCheck = ingorePermissionCheck;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(40808);
        // A null cityGuid prints as the text null through string concatenation.
        String str = "GetBatteryDepotListRequest(cityGuid=" + getCityGuid() + ", ingorePermissionCheck=" + isIngorePermissionCheck() + ")";
        AppMethodBeat.o(40808);
        return str;
    }
}
