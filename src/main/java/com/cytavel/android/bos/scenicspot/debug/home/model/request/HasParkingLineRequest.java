/*
 * Request carrying one optional city identifier, built with a fixed key passed to BaseApiRequest
 * and with HasParkLineResponse as its reply type. setCityGuid returns the same request so calls
 * can chain. equals, hashCode and toString all take cityGuid into account, and equals and hashCode
 * also fold in the base class's results.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.debug.home.model.response.HasParkLineResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HasParkingLineRequest extends BaseApiRequest<HasParkLineResponse> {

    private String cityGuid;

    public HasParkingLineRequest() {
        super("maint.evBosData.hasParkBelt");
    }

    /**
     * Lets equals check symmetry: a subclass that overrides this to reject HasParkingLineRequest
     * keeps the two from comparing equal in either direction.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof HasParkingLineRequest;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(3665);
        if (other == this) {
            AppMethodBeat.o(3665);
            return true;
        }
        if (!(other instanceof HasParkingLineRequest)) {
            AppMethodBeat.o(3665);
            return false;
        }
        HasParkingLineRequest request = (HasParkingLineRequest) other;
        if (!request.canEqual(this)) {
            AppMethodBeat.o(3665);
            return false;
        }
        if (!super.equals(other)) {
            AppMethodBeat.o(3665);
            return false;
        }
        String thisCityGuid = getCityGuid();
        String otherCityGuid = request.getCityGuid();
        // Null-safe comparison: two null identifiers match, but a null compared with a non-null
        // one does not.
        if (thisCityGuid == null ? otherCityGuid != null : !thisCityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(3665);
            return false;
        }
        AppMethodBeat.o(3665);
        return true;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    @Override
    public Class<HasParkLineResponse> getResponseClazz() {
        return HasParkLineResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3666);
        // With a base hash of 0 and a null cityGuid, result is 59 and the returned hash is 59*59+0
        // = 3481.
        int result = super.hashCode() + 59;
        String thisCityGuid = getCityGuid();
        int hash = result * 59 + (thisCityGuid == null ? 0 : thisCityGuid.hashCode());
        AppMethodBeat.o(3666);
        return hash;
    }

    public HasParkingLineRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3664);
        String text = "HasParkingLineRequest(cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(3664);
        return text;
    }
}
