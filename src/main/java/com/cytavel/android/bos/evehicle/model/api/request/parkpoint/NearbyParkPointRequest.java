/*
 * Holds the query for a nearby parking-point call: a latitude/longitude pair, city and area codes
 * and a list of PosLatLng points, all filled through setters, with NearbyParkPointResponse named
 * as the type the reply is read into. The constructor hands a fixed method string to
 * BaseEvehicleApiRequest. equals, hashCode and toString read every field through its getter. Each
 * of these three opens an AppMethodBeat.i trace with one id and calls AppMethodBeat.o with the
 * same id before each of its returns.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.NearbyParkPointResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class NearbyParkPointRequest extends BaseEvehicleApiRequest<NearbyParkPointResponse> {

    /**
     * lat and lng start at 0.0 when never set, so two requests without coordinates compare equal
     * on these fields.
     */
    private double        lat;                  //纬度
    private double        lng;                  //经度

    private String        cityCode;             //城市code
    private String        adCode;               //区域code
    /**
     * Kept by reference as passed to the setter, so changing the caller's list later changes
     * equals and hashCode results for this request.
     */
    private List<PosLatLng> posLatLngList;

    public NearbyParkPointRequest() {
        super("rent.power.nearly.spot");       //                 周围可停车点
    }

    @Override
    public Class<NearbyParkPointResponse> getResponseClazz() {
        return NearbyParkPointResponse.class;
    }

    /**
     * equals asks the other object's canEqual, so a subclass overriding this can refuse equality
     * in both directions and keep the comparison symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof NearbyParkPointRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122871);
        if (o == this) {
            AppMethodBeat.o(122871);
            return true;
        }
        if (!(o instanceof NearbyParkPointRequest)) {
            AppMethodBeat.o(122871);
            return false;
        }
        final NearbyParkPointRequest other = (NearbyParkPointRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(122871);
            return false;
        }
        // Double.compare is used instead of ==, so NaN matches NaN and 0.0 differs from -0.0, the
        // same distinction the bit-based hashCode makes.
        if (Double.compare(this.getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(122871);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(122871);
            return false;
        }
        // Null-safe check: two null codes match, and null against a non-null code does not; the
        // same pattern is used for adCode and the list.
        String this$cityCode = this.getCityCode();
        String other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            AppMethodBeat.o(122871);
            return false;
        }
        String this$adCode = this.getAdCode();
        String other$adCode = other.getAdCode();
        if (this$adCode == null ? other$adCode != null : !this$adCode.equals(other$adCode)) {
            AppMethodBeat.o(122871);
            return false;
        }
        List<PosLatLng> this$posLatLngList = this.getPosLatLngList();
        List<PosLatLng> other$posLatLngList = other.getPosLatLngList();
        // List.equals compares element by element in order, so the same points in another order
        // make the requests unequal.
        if (this$posLatLngList == null ? other$posLatLngList != null : !this$posLatLngList.equals(other$posLatLngList)) {
            AppMethodBeat.o(122871);
            return false;
        }
        AppMethodBeat.o(122871);
        return true;
    }

    /**
     * Mixes the fields with multiplier 59 and uses 43 for a null reference; superclass state is
     * not included, matching equals. For lat 0.0, the bits are 0 and the first step gives 1*59+0 =
     * 59.
     */
    public int hashCode() {
        AppMethodBeat.i(122872);
        long $lat = Double.doubleToLongBits(this.getLat());
        long $lng = Double.doubleToLongBits(this.getLng());
        String $cityCode = this.getCityCode();
        int result = 1;
        // Folds the 64-bit pattern into an int by XOR-ing its high and low halves.
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        String $adCode = this.getAdCode();
        result = result * 59 + ($adCode == null ? 43 : $adCode.hashCode());
        List<PosLatLng> $posLatLngList = this.getPosLatLngList();
        result = result * 59 + ($posLatLngList == null ? 43 : $posLatLngList.hashCode());
        AppMethodBeat.o(122872);
        return result;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public List<PosLatLng> getPosLatLngList() {
        return this.posLatLngList;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPosLatLngList(List<PosLatLng> posLatLngList) {
        this.posLatLngList = posLatLngList;
    }

    public String toString() {
        AppMethodBeat.i(122870);
        // Text for the list comes from the list's and PosLatLng's own toString.
        String result = "NearbyParkPointRequest(lat=" + this.getLat() + ", lng=" + this.getLng() + ", cityCode=" + this.getCityCode() + ", adCode=" + this.getAdCode() + ", posLatLngList=" + this.getPosLatLngList() + ")";
        AppMethodBeat.o(122870);
        return result;
    }
}
