/*
 * Holds a bike number, a city guid and a latitude and longitude pair as a request whose response
 * type is EmptyApiResponse. The fields start at null and 0.0, are filled through setters, and are
 * not checked here. equals and hashCode both consult the superclass first, then go over lat, lng,
 * bikeNo and cityGuid in that order, with the doubles handled so that equal requests always hash
 * alike.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MainTainBikeLegalRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String cityGuid;
    private double lat;
    private double lng;

    public MainTainBikeLegalRequest() {
        super("power.bike.isLegal");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof MainTainBikeLegalRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(41931);
        if (o == this) {
            AppMethodBeat.o(41931);
            return true;
        } else if (o instanceof MainTainBikeLegalRequest) {
            MainTainBikeLegalRequest other = (MainTainBikeLegalRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(41931);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(41931);
                return false;
            } else if (Double.compare(getLat(), other.getLat()) != 0) {
                AppMethodBeat.o(41931);
                return false;
            } else if (Double.compare(getLng(), other.getLng()) != 0) {
                AppMethodBeat.o(41931);
                return false;
            } else {
                Object this$bikeNo = getBikeNo();
                Object other$bikeNo = other.getBikeNo();
                // null bikeNo equals only null; otherwise String.equals decides.
                if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(41931);
                    return false;
                }
                Object this$cityGuid = getCityGuid();
                Object other$cityGuid = other.getCityGuid();
                // cityGuid is checked last and decides the result directly: both null, or equal
                // strings, returns true.
                if (this$cityGuid == null ? other$cityGuid == null : this$cityGuid.equals(other$cityGuid)) {
                    AppMethodBeat.o(41931);
                    return true;
                }
                AppMethodBeat.o(41931);
                return false;
            }
        } else {
            AppMethodBeat.o(41931);
            return false;
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // Returns the same class as the generic type argument, so the class object and the type
        // parameter agree.
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(41932);
        // Seeds with the superclass hash plus 59, then multiplies by 59 and adds each field in
        // equals order.
        int result = super.hashCode() + 59;
        // Each double's bit pattern is folded by XOR of its halves; lng = -1.0 has bits
        // 0xBFF0000000000000, which folds to 0xBFF00000, which is -1074790400 as an int.
        long $lat = Double.doubleToLongBits(getLat());
        long $lng = Double.doubleToLongBits(getLng());
        Object $bikeNo = getBikeNo();
        result = result * 59 + ((int) ($lat ^ ($lat >>> 32)));
        result = result * 59 + ((int) ($lng ^ ($lng >>> 32)));
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        Object $cityGuid = getCityGuid();
        // A null cityGuid adds 0, the same as the null case in equals.
        result = result * 59 + ($cityGuid != null ? $cityGuid.hashCode() : 0);
        AppMethodBeat.o(41932);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(41930);
        // Coordinates print through Double's string form, so an unset location shows as lat=0.0,
        // lng=0.0.
        String str = "MainTainBikeLegalRequest(lat=" + getLat() + ", lng=" + getLng() + ", bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(41930);
        return str;
    }
}
