/*
 * Holds the query for the nearest recycle point: a latitude and longitude, a city guid and a mark
 * type. It passes "maint.recycle.nearestPoint" to the BaseApiRequest constructor, and
 * getResponseClazz names BikeRecyclingDetailResponse as the reply class. Callers fill the four
 * fields through the void setters. equals, canEqual and hashCode check the superclass state first
 * and then these same four fields, so equal requests get equal hash codes.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.BikeRecyclingDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NearRecycleAddressRequest extends BaseApiRequest<BikeRecyclingDetailResponse> {
    /**
     * lat, lng and markType are primitives, so a request whose setters were never called holds
     * 0.0, 0.0 and 0. Those zeros take part in equals and hashCode exactly like real values.
     */
    private double lat;
    private double lng;
    private String cityGuid;
    private int markType;

    public NearRecycleAddressRequest() {
        super("maint.recycle.nearestPoint");
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public int getMarkType() {
        return this.markType;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public String toString() {
        AppMethodBeat.i(88409);
        String str = "NearRecycleAddressRequest(lat=" + getLat() + ", lng=" + getLng() + ", cityGuid=" + getCityGuid() + ", markType=" + getMarkType() + ")";
        AppMethodBeat.o(88409);
        return str;
    }

    /**
     * Each exit path calls AppMethodBeat.o with the same id given to AppMethodBeat.i, so the
     * Matrix trace markers stay paired whichever branch returns.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88410);
        boolean isEqual;
        if (o == this) {
            AppMethodBeat.o(88410);
            return true;
        } else if (o instanceof NearRecycleAddressRequest) {
            NearRecycleAddressRequest nearRecycleAddressRequest = (NearRecycleAddressRequest) o;
            // Calls canEqual on the other object rather than on this one. A subclass that narrows
            // canEqual therefore refuses equality in both directions, which keeps equals
            // symmetric.
            if (!nearRecycleAddressRequest.canEqual(this)) {
                AppMethodBeat.o(88410);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(88410);
                return false;
            } else if (Double.compare(getLat(), nearRecycleAddressRequest.getLat()) != 0) {
                AppMethodBeat.o(88410);
                return false;
            } else if (Double.compare(getLng(), nearRecycleAddressRequest.getLng()) != 0) {
                AppMethodBeat.o(88410);
                return false;
            } else {
                Object cityGuid = getCityGuid();
                Object cityGuid2 = nearRecycleAddressRequest.getCityGuid();
                if (cityGuid == null) {
                    if (cityGuid2 != null) {
                        AppMethodBeat.o(88410);
                        return false;
                    }
                } else if (!cityGuid.equals(cityGuid2)) {
                    AppMethodBeat.o(88410);
                    return false;
                }
                if (getMarkType() != nearRecycleAddressRequest.getMarkType()) {
                    isEqual = false;
                } else {
                    isEqual = true;
                }
                AppMethodBeat.o(88410);
                return isEqual;
            }
        } else {
            AppMethodBeat.o(88410);
            return false;
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof NearRecycleAddressRequest;
    }

    /**
     * Each step multiplies the running value by 59 and adds the next field's hash, in the order
     * used by equals. For example, if super.hashCode() were 1 and every field held its default,
     * the value would start at 60 and only the multiplications would change it. The int arithmetic
     * wraps silently on overflow.
     */
    public int hashCode() {
        AppMethodBeat.i(88411);
        int hashCode = super.hashCode() + 59;
        long bits = Double.doubleToLongBits(getLat());
        // XORing the high and low halves of the double's bits folds 64 bits into 32. A lat of 0.0
        // contributes 0, while -0.0 has only its sign bit set and contributes Integer.MIN_VALUE.
        int result = ((hashCode * 59) + ((int) (bits ^ (bits >>> 32)))) * 59;
        bits = Double.doubleToLongBits(getLng());
        hashCode = (result + ((int) (bits ^ (bits >>> 32)))) * 59;
        Object cityGuid = getCityGuid();
        result = ((hashCode + (cityGuid == null ? 0 : cityGuid.hashCode())) * 59) + getMarkType();
        AppMethodBeat.o(88411);
        return result;
    }

    public Class<BikeRecyclingDetailResponse> getResponseClazz() {
        return BikeRecyclingDetailResponse.class;
    }
}
