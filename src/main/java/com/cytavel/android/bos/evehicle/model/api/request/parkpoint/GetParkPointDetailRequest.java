/*
 * Bundles a position as lat and lng doubles, city and area code strings, a spot id and a list of
 * PosLatLng points for a call whose reply is read as GetParkPointDetailResponse. Callers fill it
 * through setters after the no-argument constructor. Until they are set, the doubles stay at 0.0
 * and the references stay null. equals and hashCode agree field by field: they compare the doubles
 * by their bit patterns and the rest by null-aware equals, and neither consults the base class.
 * Every public override brackets its work with AppMethodBeat entry and exit calls that share one
 * id.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.GetParkPointDetailResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetParkPointDetailRequest extends BaseEvehicleApiRequest<GetParkPointDetailResponse> {

    /**
     * An unset coordinate is 0.0, which equals and hashCode treat as an ordinary value, not as
     * absent.
     */
    private double lat;
    private double lng;
    private String cityCode;
    private String adCode;
    private String launchSpotId;

    /**
     * The setter keeps the caller's list reference, so later edits to that list change equality
     * and hash.
     */
    private List<PosLatLng> posLatLngList;

    public GetParkPointDetailRequest() {
        // Every instance passes the same fixed action string to the base constructor.
        super("rent.power.get.launchSpotById");
    }

    @Override
    public Class<GetParkPointDetailResponse> getResponseClazz() {
        // Returning the class literal keeps the response type available at runtime, even though
        // generic type arguments are erased.
        return GetParkPointDetailResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetParkPointDetailRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122862);
        if (o == this) {
            AppMethodBeat.o(122862);
            return true;
        } else if (!(o instanceof GetParkPointDetailRequest)) {
            AppMethodBeat.o(122862);
            return false;
        } else {
            GetParkPointDetailRequest other = (GetParkPointDetailRequest) o;
            // The check is asked of the other object, so a subclass that narrows canEqual can veto
            // the match and keep equals symmetric.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(122862);
                return false;
            } else if (Double.compare(this.getLat(), other.getLat()) != 0) {
                AppMethodBeat.o(122862);
                return false;
            } else if (Double.compare(this.getLng(), other.getLng()) != 0) {
                AppMethodBeat.o(122862);
                return false;
            } else {
                // Each labelled block breaks out when the strings match, with both null counting
                // as a match; otherwise it falls through to return false.
                cityCodeEqual:
                {
                    Object this$cityCode = this.getCityCode();
                    Object other$cityCode = other.getCityCode();
                    if (this$cityCode == null) {
                        if (other$cityCode == null) {
                            break cityCodeEqual;
                        }
                    } else if (this$cityCode.equals(other$cityCode)) {
                        break cityCodeEqual;
                    }

                    AppMethodBeat.o(122862);
                    return false;
                }

                adCodeEqual:
                {
                    Object this$adCode = this.getAdCode();
                    Object other$adCode = other.getAdCode();
                    if (this$adCode == null) {
                        if (other$adCode == null) {
                            break adCodeEqual;
                        }
                    } else if (this$adCode.equals(other$adCode)) {
                        break adCodeEqual;
                    }

                    AppMethodBeat.o(122862);
                    return false;
                }

                Object this$launchSpotId = this.getLaunchSpotId();
                Object other$launchSpotId = other.getLaunchSpotId();
                if (this$launchSpotId == null) {
                    if (other$launchSpotId != null) {
                        AppMethodBeat.o(122862);
                        return false;
                    }
                } else if (!this$launchSpotId.equals(other$launchSpotId)) {
                    AppMethodBeat.o(122862);
                    return false;
                }

                // List equality follows the List contract, needing the same size and pairwise
                // equal elements in the same order, so it relies on PosLatLng's own equals.
                Object this$posLatLngList = this.getPosLatLngList();
                Object other$posLatLngList = other.getPosLatLngList();
                if (this$posLatLngList == null) {
                    if (other$posLatLngList != null) {
                        AppMethodBeat.o(122862);
                        return false;
                    }
                } else if (!this$posLatLngList.equals(other$posLatLngList)) {
                    AppMethodBeat.o(122862);
                    return false;
                }

                AppMethodBeat.o(122862);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122863);
        // Starts at 1, not super.hashCode, which stays consistent with equals never calling
        // super.equals.
        int result = 1;
        long $lat = Double.doubleToLongBits(this.getLat());
        // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves, as
        // Double.hashCode does. Example: lat 0.0 has all-zero bits, so this step gives 1*59+0 =
        // 59.
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        Object $cityCode = this.getCityCode();
        // Each reference field multiplies the running result by 59 and adds its own hash, or 43
        // when null; overflow wraps silently.
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $adCode = this.getAdCode();
        result = result * 59 + ($adCode == null ? 43 : $adCode.hashCode());
        Object $launchSpotId = this.getLaunchSpotId();
        result = result * 59 + ($launchSpotId == null ? 43 : $launchSpotId.hashCode());
        Object $posLatLngList = this.getPosLatLngList();
        result = result * 59 + ($posLatLngList == null ? 43 : $posLatLngList.hashCode());
        AppMethodBeat.o(122863);
        return result;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getLaunchSpotId() {
        return this.launchSpotId;
    }

    public List<PosLatLng> getPosLatLngList() {
        return this.posLatLngList;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setLaunchSpotId(String launchSpotId) {
        this.launchSpotId = launchSpotId;
    }

    public void setPosLatLngList(List<PosLatLng> posLatLngList) {
        this.posLatLngList = posLatLngList;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122861);
        double latValue = this.getLat();
        // Doubles print in Java's default decimal form, and null references print as null.
        String str = "GetParkPointDetailRequest(lat=" + latValue + ", lng=" + this.getLng() + ", cityCode=" + this.getCityCode() + ", adCode=" + this.getAdCode() + ", launchSpotId=" + this.getLaunchSpotId() + ", posLatLngList=" + this.getPosLatLngList() + ")";
        AppMethodBeat.o(122861);
        return str;
    }
}
