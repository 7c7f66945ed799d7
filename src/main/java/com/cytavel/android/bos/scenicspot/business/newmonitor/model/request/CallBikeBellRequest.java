/*
 * Describes one call to the base API request class: a bike number plus a latitude and longitude.
 * The constructor fixes the string handed to the base class, and getResponseClazz names
 * ObjectApiResponse as the type the reply is read into. equals and hashCode first take the base
 * class's result, so two requests match only when the base part matches as well.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson 1 annotation that tells deserialization to skip JSON properties with no matching field
 * rather than fail on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallBikeBellRequest extends BaseApiRequest<ObjectApiResponse> {
    private String bikeNo;
    private double lat;
    private double lng;

    /**
     * Overrides the base class's check so equals on either side can reject a mismatched request
     * type.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof CallBikeBellRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(2922);
        if (o == this) {
            AppMethodBeat.o(2922);
            return true;
        } else if (!(o instanceof CallBikeBellRequest)) {
            AppMethodBeat.o(2922);
            return false;
        } else {
            CallBikeBellRequest other = (CallBikeBellRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2922);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(2922);
                return false;
            } else {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                if (this$bikeNo != null ? !this$bikeNo.equals(other$bikeNo) : other$bikeNo != null) {
                    AppMethodBeat.o(2922);
                    return false;
                } else if (Double.compare(getLat(), other.getLat()) != 0) {
                    AppMethodBeat.o(2922);
                    return false;
                } else if (Double.compare(getLng(), other.getLng()) != 0) {
                    AppMethodBeat.o(2922);
                    return false;
                } else {
                    AppMethodBeat.o(2922);
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(2923);
        // Seeds the hash from the base class, so base state also spreads into it.
        int result = super.hashCode() + 59;
        String this$bikeNo = getBikeNo();
        int hashCode = (result * 59) + (this$bikeNo == null ? 0 : this$bikeNo.hashCode());
        long $lat = Double.doubleToLongBits(getLat());
        // Folds the 64 raw bits into 32 by XOR-ing the high half into the low half. 0.0 gives 0,
        // while -0.0 gives Integer.MIN_VALUE, which matches how Double.compare tells the two
        // apart.
        result = (hashCode * 59) + ((int) (($lat >>> 32) ^ $lat));
        long $lng = Double.doubleToLongBits(getLng());
        result = (result * 59) + ((int) (($lng >>> 32) ^ $lng));
        AppMethodBeat.o(2923);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(2921);
        // Shows only this class's three fields, not any base-class state.
        String str = "CallBikeBellRequest(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ")";
        AppMethodBeat.o(2921);
        return str;
    }

    /**
     * Every instance passes the same fixed string to the base request.
     */
    public CallBikeBellRequest() {
        super("maint.ev.bike.bell");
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

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Must agree with the generic argument ObjectApiResponse given to BaseApiRequest.
     */
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
