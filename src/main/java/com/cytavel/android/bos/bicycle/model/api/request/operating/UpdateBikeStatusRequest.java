/*
 * A request that sets the status of a single bike through the "maint.bike.updateBikeStatus"
 * action. It sends the bike number with a status code, a latitude and longitude, and a cause, and
 * reads the reply as EmptyApiResponse. The fields are filled by setters after construction. equals
 * and hashCode both walk bikeNo, bikeStatus, lat, lng and cause after the BaseApiRequest part, so
 * the two stay consistent.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateBikeStatusRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * Null until set; two requests that both leave it null can still be equal.
     */
    private String bikeNo;
    /**
     * A primitive status code that defaults to 0. No range check is made here, so any int is
     * stored as given.
     */
    private int bikeStatus;
    /**
     * Latitude with lng as a pair; both default to 0.0, so a request whose setters were never
     * called still carries the point 0.0, 0.0.
     */
    private double lat;
    private double lng;
    private String cause;

    public UpdateBikeStatusRequest() {
        super("maint.bike.updateBikeStatus");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public int getBikeStatus() {
        return bikeStatus;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88309);
        // Each getter's value is concatenated directly, so doubles print in Java's default form,
        // such as 0.0.
        String str = "UpdateBikeStatusRequest(bikeNo=" + getBikeNo() + ", bikeStatus=" + getBikeStatus() + ", lat=" + getLat() + ", lng=" + getLng() + ", cause=" + getCause() + ")";
        AppMethodBeat.o(88309);
        return str;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof UpdateBikeStatusRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(88310);
        if (obj == this) {
            AppMethodBeat.o(88310);
            return true;
        }
        if (!(obj instanceof UpdateBikeStatusRequest)) {
            AppMethodBeat.o(88310);
            return false;
        }
        UpdateBikeStatusRequest updateBikeStatusRequest = (UpdateBikeStatusRequest) obj;
        // The other request's canEqual is asked about this one, so equality holds only if each
        // class accepts the other.
        if (!updateBikeStatusRequest.canEqual(this)) {
            AppMethodBeat.o(88310);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(88310);
            return false;
        } else {
            String bikeNo2 = getBikeNo();
            String bikeNo3 = updateBikeStatusRequest.getBikeNo();
            if (bikeNo2 == null) {
                if (bikeNo3 != null) {
                    AppMethodBeat.o(88310);
                    return false;
                }
            } else if (!bikeNo2.equals(bikeNo3)) {
                AppMethodBeat.o(88310);
                return false;
            }
            if (getBikeStatus() != updateBikeStatusRequest.getBikeStatus()) {
                AppMethodBeat.o(88310);
                return false;
            } else if (Double.compare(getLat(), updateBikeStatusRequest.getLat()) != 0) {
                AppMethodBeat.o(88310);
                return false;
            } else if (Double.compare(getLng(), updateBikeStatusRequest.getLng()) != 0) {
                AppMethodBeat.o(88310);
                return false;
            } else {
                String cause2 = getCause();
                String cause3 = updateBikeStatusRequest.getCause();
                // The cause is compared last; a null cause matches only another null.
                if (cause2 == null) {
                    if (cause3 != null) {
                        AppMethodBeat.o(88310);
                        return false;
                    }
                } else if (!cause2.equals(cause3)) {
                    AppMethodBeat.o(88310);
                    return false;
                }
                AppMethodBeat.o(88310);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88311);
        int hashCode = super.hashCode();
        String bikeNo2 = getBikeNo();
        // The base hash is shifted in with +59 and *59, then the bike number's hash is added, or 0
        // for null.
        int bikeStatus2 = (((hashCode + 59) * 59) + (bikeNo2 == null ? 0 : bikeNo2.hashCode())) * 59;
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        int bikeStatus3 = (bikeStatus2 + getBikeStatus()) * 59;
        long doubleToLongBits2 = Double.doubleToLongBits(getLng());
        String cause2 = getCause();
        // Each coordinate adds the XOR of its top and bottom 32 bits; for example, 0.0 has
        // all-zero bits and so adds 0. The whole sum wraps on int overflow.
        int hashCode2 = ((((bikeStatus3 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 59) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 59) + (cause2 == null ? 0 : cause2.hashCode());
        AppMethodBeat.o(88311);
        return hashCode2;
    }
}
