/*
 * Describes a request that carries a parking identifier and an optional raw filter map. It builds
 * its base with a fixed method string and expects a GetEvServicePileBikesResponse. equals runs the
 * type and canEqual checks, then BaseApiRequest's equality, then compares the two own fields
 * null-safely. hashCode mixes the base hash and the same two fields in the same order. Callers
 * fill the fields through the setters after construction.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.GetEvServicePileBikesResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties({})
public class GetEvPileServiceBikesRequest extends BaseApiRequest<GetEvServicePileBikesResponse> {
    private String parkingGuid;
    // A raw Map, so its keys and values are not type-checked. equals and hashCode depend on the
    // map's current contents.
    private Map filter;

    public GetEvPileServiceBikesRequest() {
        // The method string is fixed here, and only parkingGuid and filter vary between instances.
        super("maint.evBosPile.getEvPileServiceBikes");
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(45749);
        if (o == this) {
            AppMethodBeat.o(45749);
            return true;
        } else if (!(o instanceof GetEvPileServiceBikesRequest)) {
            AppMethodBeat.o(45749);
            return false;
        } else {
            GetEvPileServiceBikesRequest other = (GetEvPileServiceBikesRequest)o;
            // The other side's canEqual runs before BaseApiRequest's equality, so a subclass that
            // narrows canEqual refuses to equal this type.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(45749);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(45749);
                return false;
            } else {
                // Equal when both are null or when String.equals holds. Null against a value
                // returns false.
                String thisParkingGuid = this.getParkingGuid();
                String otherParkingGuid = other.getParkingGuid();
                if (thisParkingGuid == null) {
                    if (otherParkingGuid != null) {
                        AppMethodBeat.o(45749);
                        return false;
                    }
                } else if (!thisParkingGuid.equals(otherParkingGuid)) {
                    AppMethodBeat.o(45749);
                    return false;
                }

                // Map.equals compares entries, not the map class, so a HashMap and a TreeMap
                // holding the same pairs count as equal.
                Map thisFilter = this.getFilter();
                Map otherFilter = other.getFilter();
                if (thisFilter == null) {
                    if (otherFilter != null) {
                        AppMethodBeat.o(45749);
                        return false;
                    }
                } else if (!thisFilter.equals(otherFilter)) {
                    AppMethodBeat.o(45749);
                    return false;
                }

                AppMethodBeat.o(45749);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvPileServiceBikesRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(45750);
        // Adds 59 to the base hash, then multiplies by 59 and adds each field's hash, with null
        // adding 0. Example: base hash h with both fields null gives (h+59)*59*59 = 3481h +
        // 205379, wrapping on overflow.
        int result = super.hashCode() + 59;
        String parkingGuid = this.getParkingGuid();
        result = result * 59 + (parkingGuid == null ? 0 : parkingGuid.hashCode());
        Map filter = this.getFilter();
        result = result * 59 + (filter == null ? 0 : filter.hashCode());
        AppMethodBeat.o(45750);
        return result;
    }

    public String getParkingGuid() {
        return this.parkingGuid;
    }

    public Map getFilter() {
        return this.filter;
    }

    public void setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
    }

    // The setter stores the reference it is given, so later changes to that map change this
    // request's equals and hashCode results.
    public void setFilter(Map filter) {
        this.filter = filter;
    }

    public String toString() {
        AppMethodBeat.i(45748);
        String parkingGuid = this.getParkingGuid();
        String result = "GetEvPileServiceBikesRequest(parkingGuid=" + parkingGuid + ", filter=" + this.getFilter() + ")";
        AppMethodBeat.o(45748);
        return result;
    }

    // GetEvServicePileBikesRequest names the same response class, so both requests expect the same
    // response type.
    public Class<GetEvServicePileBikesResponse> getResponseClazz() {
        return GetEvServicePileBikesResponse.class;
    }
}
