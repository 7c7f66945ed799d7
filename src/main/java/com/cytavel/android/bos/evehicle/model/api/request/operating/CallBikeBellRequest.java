/*
 * Asks to ring the bell of one bike, sending the bike number with a latitude and longitude, and
 * reads the reply into EmptyApiResponse. equals, hashCode and toString cover the three fields
 * after the base class's own check.
 */
package com.cytavel.android.bos.evehicle.model.api.request.operating;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field when reading
 * this class, instead of failing.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class CallBikeBellRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {
    private String bikeNo;
    /**
     * Primitive doubles, unlike the boxed ones in BikeInfoRequest, cannot be null and hold 0.0
     * until the setters run. An unset position therefore cannot be told apart from a real 0.0.
     */
    private double lat;
    private double lng;

    public CallBikeBellRequest() {
        super("rent.power.operation.bell");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String toString() {
        AppMethodBeat.i(122830);
        String str = "CallBikeBellRequest(bikeNo=" + this.getBikeNo() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ")";
        AppMethodBeat.o(122830);
        return str;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof CallBikeBellRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(122831);
        if(o == this) {
            AppMethodBeat.o(122831);
            return true;
        } else if(!(o instanceof CallBikeBellRequest)) {
            AppMethodBeat.o(122831);
            return false;
        } else {
            CallBikeBellRequest request = (CallBikeBellRequest)o;
            if(!request.canEqual(this)) {
                AppMethodBeat.o(122831);
                return false;
            } else if(!super.equals(o)) {
                AppMethodBeat.o(122831);
                return false;
            } else {
                String bikeNo = this.getBikeNo();
                String otherBikeNo = request.getBikeNo();
                if(bikeNo == null) {
                    if(otherBikeNo != null) {
                        AppMethodBeat.o(122831);
                        return false;
                    }
                } else if(!bikeNo.equals(otherBikeNo)) {
                    AppMethodBeat.o(122831);
                    return false;
                }

                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                // agreeing with the bit-based hash below.
                if(Double.compare(this.getLat(), request.getLat()) != 0) {
                    AppMethodBeat.o(122831);
                    return false;
                } else if(Double.compare(this.getLng(), request.getLng()) != 0) {
                    AppMethodBeat.o(122831);
                    return false;
                } else {
                    AppMethodBeat.o(122831);
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(122832);
        int result = super.hashCode();
        String bikeNo = this.getBikeNo();
        result = result * 59 + (bikeNo == null?43:bikeNo.hashCode());
        long bits = Double.doubleToLongBits(this.getLat());
        // Folds the 64-bit pattern into an int by XORing its upper and lower halves, the same
        // value Double.hashCode gives. For 0.0 the pattern is zero, so this step only multiplies
        // the running value by 59.
        result = result * 59 + (int)(bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int)(bits >>> 32 ^ bits);
        AppMethodBeat.o(122832);
        return result;
    }
}
