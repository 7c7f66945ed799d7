/*
 * Builds the request for the maint.monitorMap.hasParkingLine call. It carries one optional city
 * GUID and names HasParkLineResponse as the reply type. The constructor passes the call name to
 * BaseApiRequest. setCityGuid fills the only field and returns the same object, so it can be
 * chained after new. equals, hashCode and toString all read that field through getCityGuid.
 */
package com.syvoro.ebikemaintain.model.api.request.mopedparkarea;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.mopedparkarea.HasParkLineResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HasParkingLineRequest extends BaseApiRequest<HasParkLineResponse> {

    public HasParkingLineRequest() {
      super("maint.monitorMap.hasParkingLine");
    }

    @Override
    public Class<HasParkLineResponse> getResponseClazz() {
      return HasParkLineResponse.class;
    }

    private String cityGuid;

    /**
     * Returns this rather than void so calls chain, as in new
     * HasParkingLineRequest().setCityGuid(guid); a null guid is stored as given.
     */
    public HasParkingLineRequest setCityGuid(String cityGuid) {
      this.cityGuid = cityGuid;
      return this;
    }


    @Override
    public boolean canEqual(Object other) {
        return other instanceof HasParkingLineRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every return below is preceded by an AppMethodBeat.o with the same id as this i call, so
        // any new exit path needs the same pairing.
        AppMethodBeat.i(134850);
        if (o == this) {
            AppMethodBeat.o(134850);
            return true;
        }
        if (!(o instanceof HasParkingLineRequest)) {
            AppMethodBeat.o(134850);
            return false;
        }
        final HasParkingLineRequest other = (HasParkingLineRequest) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse the
        // match, so equals gives the same answer in both directions.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(134850);
            return false;
        }
        // Equality also needs the base request's own comparison to pass, so the result is never
        // broader than BaseApiRequest.equals allows.
        if (!super.equals(o)) {
            AppMethodBeat.o(134850);
            return false;
        }
        final Object this$cityGuid = getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        // Two null GUIDs count as equal; a null on one side only does not.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(134850);
            return false;
        }
        AppMethodBeat.o(134850);
        return true;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134851);
        final int PRIME = 59;
        int result = 1;
        // Mixing in super.hashCode() mirrors equals, which also defers to the base class. With a
        // base hash of 0 and a null cityGuid the result is 59*59 = 3481; int overflow wraps
        // silently.
        result = result * PRIME + super.hashCode();
        final Object $cityGuid = getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(134851);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134849);
        String result = "HasParkingLineRequest(cityGuid=" + this.getCityGuid() + ")";
        AppMethodBeat.o(134849);
        return result;
    }
}
