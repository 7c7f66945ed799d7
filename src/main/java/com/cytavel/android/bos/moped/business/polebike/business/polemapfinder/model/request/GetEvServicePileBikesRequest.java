/*
 * Describes a request that carries a parking identifier and an optional raw filter map. It builds
 * its base with a fixed method string different from GetEvPileServiceBikesRequest's, but shares
 * that class's fields and its GetEvServicePileBikesResponse type. equals checks type, canEqual and
 * BaseApiRequest's equality before comparing both own fields null-safely, and hashCode combines
 * the same parts in that order.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.GetEvServicePileBikesResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties({})
public class GetEvServicePileBikesRequest extends BaseApiRequest<GetEvServicePileBikesResponse> {
    private String parkingGuid;
    // Kept as a raw Map with no element types. Its contents at the time of each call decide
    // equality and the hash.
    private Map filter;

    public GetEvServicePileBikesRequest() {
        // Each instance gets this same method string, and the two fields are filled by setters
        // afterwards.
        super("maint.evBosPile.getEvServicePileBikes");
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(45752);
        if (o == this) {
            AppMethodBeat.o(45752);
            return true;
        } else if (!(o instanceof GetEvServicePileBikesRequest)) {
            AppMethodBeat.o(45752);
            return false;
        } else {
            GetEvServicePileBikesRequest other = (GetEvServicePileBikesRequest)o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
            // the accepted type.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(45752);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(45752);
                return false;
            } else {
                // Two nulls are equal, null against a value is not, and otherwise String.equals
                // decides.
                String thisParkingGuid = this.getParkingGuid();
                String otherParkingGuid = other.getParkingGuid();
                if (thisParkingGuid == null) {
                    if (otherParkingGuid != null) {
                        AppMethodBeat.o(45752);
                        return false;
                    }
                } else if (!thisParkingGuid.equals(otherParkingGuid)) {
                    AppMethodBeat.o(45752);
                    return false;
                }

                // Compared with Map.equals, which matches entry sets whatever the map
                // implementation, with two null maps treated as equal.
                Map thisFilter = this.getFilter();
                Map otherFilter = other.getFilter();
                if (thisFilter == null) {
                    if (otherFilter != null) {
                        AppMethodBeat.o(45752);
                        return false;
                    }
                } else if (!thisFilter.equals(otherFilter)) {
                    AppMethodBeat.o(45752);
                    return false;
                }

                AppMethodBeat.o(45752);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvServicePileBikesRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(45753);
        // The fold starts from the base hash plus 59, and each field then multiplies by 59 and
        // adds its hash, or 0 for null. Example: base hash 0 with parkingGuid "a" (97) and no
        // filter gives (59*59+97)*59 = 211102.
        int result = super.hashCode() + 59;
        String parkingGuid = this.getParkingGuid();
        result = result * 59 + (parkingGuid == null ? 0 : parkingGuid.hashCode());
        Map filter = this.getFilter();
        result = result * 59 + (filter == null ? 0 : filter.hashCode());
        AppMethodBeat.o(45753);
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

    // Stores the caller's map reference, so edits made to it afterwards show through this request.
    public void setFilter(Map filter) {
        this.filter = filter;
    }

    // Prints null fields as "null", and the filter through the map's own toString.
    public String toString() {
        AppMethodBeat.i(45751);
        String parkingGuid = this.getParkingGuid();
        String result = "GetEvServicePileBikesRequest(parkingGuid=" + parkingGuid + ", filter=" + this.getFilter() + ")";
        AppMethodBeat.o(45751);
        return result;
    }

    // Matches BaseApiRequest's type parameter, so both must name the same class.
    public Class<GetEvServicePileBikesResponse> getResponseClazz() {
        return GetEvServicePileBikesResponse.class;
    }
}
