/*
 * Carries a parking name and the list of bikes returned for that parking spot; Jackson skips
 * unknown JSON keys. equals, hashCode and toString all use the same two fields, taking parkingName
 * first and then bikes. The methods are wrapped in AppMethodBeat.i and AppMethodBeat.o calls that
 * share one id per method, and the closing call is made on every exit.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvParkingBikeListResult {
    private List<MapPointBike> bikes;
    private String parkingName;

    /**
     * The argument is checked the other way round inside equals (other.canEqual(this)), so a
     * subclass can decline equality and keep the relation symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetEvParkingBikeListResult;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52141);
        if (obj == this) {
            AppMethodBeat.o(52141);
            return true;
        } else if (obj instanceof GetEvParkingBikeListResult) {
            GetEvParkingBikeListResult getEvParkingBikeListResult = (GetEvParkingBikeListResult) obj;
            if (getEvParkingBikeListResult.canEqual(this)) {
                // The name is compared first. A null name equals only another null name, and a
                // differing name returns false before the bike list is touched.
                String parkingName = getParkingName();
                String parkingName2 = getEvParkingBikeListResult.getParkingName();
                if (parkingName == null) {
                    if (parkingName2 != null) {
                        AppMethodBeat.o(52141);
                        return false;
                    }
                } else if (!parkingName.equals(parkingName2)) {
                    AppMethodBeat.o(52141);
                    return false;
                }
                // The bike lists are compared null-safely and then element by element in order, so
                // the same bikes in a different order do not match.
                List<MapPointBike> bikes = getBikes();
                List<MapPointBike> bikes2 = getEvParkingBikeListResult.getBikes();
                if (bikes == null) {
                    if (bikes2 != null) {
                        AppMethodBeat.o(52141);
                        return false;
                    }
                } else if (!bikes.equals(bikes2)) {
                    AppMethodBeat.o(52141);
                    return false;
                }
                AppMethodBeat.o(52141);
                return true;
            }
            AppMethodBeat.o(52141);
            return false;
        } else {
            AppMethodBeat.o(52141);
            return false;
        }
    }

    public List<MapPointBike> getBikes() {
        return this.bikes;
    }

    public String getParkingName() {
        return this.parkingName;
    }

    public int hashCode() {
        AppMethodBeat.i(52142);
        String parkingName = getParkingName();
        // Worked case: with parkingName "A" (hash 65) and bikes null, the result is (65 + 59) * 59
        // + 0 = 7316.
        int i2 = 1 * 59;
        int parkingNameHash = parkingName == null ? 0 : parkingName.hashCode();
        parkingNameHash += i2;
        List<MapPointBike> bikes = getBikes();
        i2 = (bikes == null ? 0 : bikes.hashCode()) + (parkingNameHash * 59);
        AppMethodBeat.o(52142);
        return i2;
    }

    public void setBikes(List<MapPointBike> bikes) {
        this.bikes = bikes;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String toString() {
        AppMethodBeat.i(52143);
        // Names and lists are concatenated as they are, so a null field appears as null in the
        // text.
        String str = "GetEvParkingBikeListResult(parkingName=" + getParkingName() + ", bikes=" + getBikes() + ")";
        AppMethodBeat.o(52143);
        return str;
    }
}
