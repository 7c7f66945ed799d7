/*
 * Requests information on one activity parking spot, named by a city id and a spot id, and maps
 * the reply to ActiveParkingSpotInfoResponse. Both ids are set through chaining setters and may be
 * left null, and the constructor fixes the method string. The class declares no toString of its
 * own. Its equals and hashCode combine the base class's state with cityGuid and then spotGuid, in
 * that order.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.ActiveParkingSpotInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetActiveParkingSiteInfoRequest extends BaseApiRequest<ActiveParkingSpotInfoResponse> {

    private String cityGuid;

    private String spotGuid;

    public GetActiveParkingSiteInfoRequest setCityGuid(String cityGuid) {
        // Returns this so both ids can be chained, as in new
        // GetActiveParkingSiteInfoRequest().setCityGuid(c).setSpotGuid(s).
        this.cityGuid = cityGuid;
        return this;
    }

    public GetActiveParkingSiteInfoRequest setSpotGuid(String spotGuid) {
        this.spotGuid = spotGuid;
        return this;
    }

    public GetActiveParkingSiteInfoRequest() {
        // The method string is the same for every instance; only the two ids vary.
        super("maint.activity.getActivityParkingSpot");
    }

    @Override
    public Class<ActiveParkingSpotInfoResponse> getResponseClazz() {
        // Supplies the runtime reply type that the erased type parameter cannot carry.
        return ActiveParkingSpotInfoResponse.class;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88521);
        if (o == this) {
            AppMethodBeat.o(88521);
            return true;
        }
        if (!(o instanceof GetActiveParkingSiteInfoRequest)) {
            AppMethodBeat.o(88521);
            return false;
        }
        GetActiveParkingSiteInfoRequest other = (GetActiveParkingSiteInfoRequest) o;
        // The check in both directions keeps equals symmetric when a subclass overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88521);
            return false;
        }
        // The base class must agree before either id is compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(88521);
            return false;
        }
        String cityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        // cityGuid is compared first, so a city mismatch returns before spotGuid is read. For both
        // ids, null matches only null.
        if (cityGuid == null ? otherCityGuid != null : !cityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(88521);
            return false;
        }
        String spotGuid = getSpotGuid();
        String otherSpotGuid = other.getSpotGuid();
        if (spotGuid == null ? otherSpotGuid != null : !spotGuid.equals(otherSpotGuid)) {
            AppMethodBeat.o(88521);
            return false;
        }
        AppMethodBeat.o(88521);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetActiveParkingSiteInfoRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88522);
        // With base hash h, the result is ((h + 59) * 59 + cityHash) * 59 + spotHash. For h = 0
        // and both ids null, that is 59 * 59 * 59 = 205379.
        int result = super.hashCode() + 59;
        int i = result * 59;
        String cityGuid = getCityGuid();
        result = i + (cityGuid == null ? 0 : cityGuid.hashCode());
        i = result * 59;
        String spotGuid = getSpotGuid();
        result = i + (spotGuid == null ? 0 : spotGuid.hashCode());
        AppMethodBeat.o(88522);
        return result;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getSpotGuid() {
        return this.spotGuid;
    }
}
