/*
 * A request that applies one bike status, one position and one cause to a list of bikes in a
 * single "maint.bike.updateBikeStatusBatch" call, with EmptyApiResponse as its reply. The caller
 * fills the fields through the setters before the request is used. equals compares the base state,
 * then the list, status, lat, lng and cause in that order, and hashCode mixes the same fields in
 * the same order with the multiplier 59. As a result, equal requests always hash alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UpdateBikeStatusBatchRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * The setter stores the list reference it is given, so if the caller later changes that list,
     * this request sees the change too.
     */
    private List<String> bikeNoList;
    /**
     * A primitive int, so an unset status reads as 0 and never as null.
     */
    private int bikeStatus;
    /**
     * Together with lng, a primitive double that defaults to 0.0 when unset.
     */
    private double lat;
    private double lng;
    /**
     * A free-text value that may stay null; equals and hashCode treat null as a value in its own
     * right.
     */
    private String cause;

    public UpdateBikeStatusBatchRequest() {
        super("maint.bike.updateBikeStatusBatch");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public List<String> getBikeNoList() {
        return bikeNoList;
    }

    public void setBikeNoList(List<String> bikeNoList) {
        this.bikeNoList = bikeNoList;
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
        AppMethodBeat.i(88306);
        // The list is printed through its own toString, so a null list shows as "null" and an
        // empty one as "[]".
        String str = "UpdateBikeStatusBatchRequest(bikeNoList=" + getBikeNoList() + ", bikeStatus=" + getBikeStatus() + ", lat=" + getLat() + ", lng=" + getLng() + ", cause=" + getCause() + ")";
        AppMethodBeat.o(88306);
        return str;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof UpdateBikeStatusBatchRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(88307);
        if (obj == this) {
            AppMethodBeat.o(88307);
            return true;
        }
        if (!(obj instanceof UpdateBikeStatusBatchRequest)) {
            AppMethodBeat.o(88307);
            return false;
        }
        UpdateBikeStatusBatchRequest updateBikeStatusBatchRequest = (UpdateBikeStatusBatchRequest) obj;
        if (!updateBikeStatusBatchRequest.canEqual(this)) {
            AppMethodBeat.o(88307);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(88307);
            return false;
        } else {
            List<String> bikeNoList2 = getBikeNoList();
            List<String> bikeNoList3 = updateBikeStatusBatchRequest.getBikeNoList();
            if (bikeNoList2 == null) {
                if (bikeNoList3 != null) {
                    AppMethodBeat.o(88307);
                    return false;
                }
            } else if (!bikeNoList2.equals(bikeNoList3)) {
                AppMethodBeat.o(88307);
                return false;
            }
            if (getBikeStatus() != updateBikeStatusBatchRequest.getBikeStatus()) {
                AppMethodBeat.o(88307);
                return false;
            } else if (Double.compare(getLat(), updateBikeStatusBatchRequest.getLat()) != 0) {
                AppMethodBeat.o(88307);
                return false;
            } else if (Double.compare(getLng(), updateBikeStatusBatchRequest.getLng()) != 0) {
                AppMethodBeat.o(88307);
                return false;
            } else {
                String cause2 = getCause();
                String cause3 = updateBikeStatusBatchRequest.getCause();
                if (cause2 == null) {
                    if (cause3 != null) {
                        AppMethodBeat.o(88307);
                        return false;
                    }
                } else if (!cause2.equals(cause3)) {
                    AppMethodBeat.o(88307);
                    return false;
                }
                AppMethodBeat.o(88307);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88308);
        int hashCode = super.hashCode();
        List<String> bikeNoList2 = getBikeNoList();
        // The result is seeded with (super.hashCode() + 59) * 59 plus the list's hash, then
        // multiplied by 59 again before bikeStatus is added.
        int bikeStatus2 = (((hashCode + 59) * 59) + (bikeNoList2 == null ? 0 : bikeNoList2.hashCode())) * 59;
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        int bikeStatus3 = (bikeStatus2 + getBikeStatus()) * 59;
        long doubleToLongBits2 = Double.doubleToLongBits(getLng());
        String cause2 = getCause();
        // Each double is folded from 64 bits to 32 by XOR-ing its high and low halves. For
        // example, lat 1.0 has bits 0x3FF0000000000000, which fold to 0x3FF00000 = 1072693248,
        // while 0.0 folds to 0. The int arithmetic wraps silently on overflow.
        int hashCode2 = ((((bikeStatus3 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 59) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 59) + (cause2 == null ? 0 : cause2.hashCode());
        AppMethodBeat.o(88308);
        return hashCode2;
    }
}
