/*
 * Describes one request under the operation string "maint.location.getBlueSpotInfo". It carries a
 * spot GUID and a city GUID, and names GetBluetoothParkingSiteInfoResponse as the type of the
 * reply. Callers build it with the no-argument constructor and fill both fields with plain void
 * setters, so calls cannot be chained. equals, hashCode and toString cover the base class result
 * plus cityGuid and then spotGuid. equals uses the canEqual handshake so that a subclass can
 * refuse equality with this class.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetBluetoothParkingSiteInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBluetoothParkingSiteInfoRequest extends BaseApiRequest<GetBluetoothParkingSiteInfoResponse> {
    private String spotGuid;
    private String cityGuid;

    public GetBluetoothParkingSiteInfoRequest() {
        // The operation string is fixed at construction, and no member of this class changes it
        // afterwards.
        super("maint.location.getBlueSpotInfo");
    }

    /**
     * The compiler ties this return type to the class's type argument, so changing the response
     * type means changing both together.
     */
    @Override
    public Class<GetBluetoothParkingSiteInfoResponse> getResponseClazz() {
        return GetBluetoothParkingSiteInfoResponse.class;
    }


    public String getSpotGuid() {
        return spotGuid;
    }

    public void setSpotGuid(String spotGuid) {
        this.spotGuid = spotGuid;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    /**
     * equals calls this on the other object, so a subclass that narrows canEqual keeps equality
     * symmetric with instances of this class.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetBluetoothParkingSiteInfoRequest;
    }

    /**
     * Checks run in this order: identity, type, the other side's canEqual, super.equals, then each
     * GUID, where null equals only null. Every exit calls AppMethodBeat.o with the same id passed
     * to AppMethodBeat.i on entry, so any new return needs that call too.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88526);
        if (o == this) {
            AppMethodBeat.o(88526);
            return true;
        }
        if (!(o instanceof GetBluetoothParkingSiteInfoRequest)) {
            AppMethodBeat.o(88526);
            return false;
        }
        GetBluetoothParkingSiteInfoRequest other = (GetBluetoothParkingSiteInfoRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88526);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88526);
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(88526);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88526);
            return false;
        }
        Object this$spotGuid = getSpotGuid();
        Object other$spotGuid = other.getSpotGuid();
        if (this$spotGuid == null) {
            if (other$spotGuid != null) {
                AppMethodBeat.o(88526);
                return false;
            }
        } else if (!this$spotGuid.equals(other$spotGuid)) {
            AppMethodBeat.o(88526);
            return false;
        }
        AppMethodBeat.o(88526);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(88527);
        // Worked example: with super hash h and both GUIDs null, the result is (59 + h) * 59 * 59.
        // The int arithmetic wraps silently on overflow.
        int result = 1 * 59 + super.hashCode();
        Object $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        Object $spotGuid = getSpotGuid();
        result = (result * 59) + ($spotGuid == null ? 0 : $spotGuid.hashCode());
        AppMethodBeat.o(88527);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(88525);
        // Null fields print as the text "null".
        String str = "GetBluetoothParkingSiteInfoRequest(cityGuid=" + getCityGuid() + ", spotGuid=" + getSpotGuid() + ")";
        AppMethodBeat.o(88525);
        return str;
    }
}
