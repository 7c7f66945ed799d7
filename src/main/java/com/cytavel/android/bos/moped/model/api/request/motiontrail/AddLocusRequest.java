/*
 * Carries one position sample for the "maint.user.addLocus" call: latitude, longitude and an int
 * type, all primitives that default to 0, with EmptyApiResponse as the response class. equals
 * compares the doubles with Double.compare and hashCode folds their bit patterns, so both methods
 * treat the same double values as the same.
 */
package com.cytavel.android.bos.moped.model.api.request.motiontrail;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddLocusRequest extends BaseApiRequest<EmptyApiResponse> {
    private double lat;
    private double lng;
    /**
     * No range is enforced on lat, lng or type by the setters.
     */
    private int type;

    public AddLocusRequest() {
        super("maint.user.addLocus");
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

    public int getType() {
        return this.type;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String toString() {
        AppMethodBeat.i(52046);
        String str = "AddLocusRequest(lat=" + getLat() + ", lng=" + getLng() + ", type=" + getType() + ")";
        AppMethodBeat.o(52046);
        return str;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof AddLocusRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52047);
        if (obj == this) {
            AppMethodBeat.o(52047);
            return true;
        } else if (!(obj instanceof AddLocusRequest)) {
            AppMethodBeat.o(52047);
            return false;
        } else {
            AddLocusRequest addLocusRequest = (AddLocusRequest) obj;
            if (!addLocusRequest.canEqual(this)) {
                AppMethodBeat.o(52047);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(52047);
                return false;
            } else if (Double.compare(getLat(), addLocusRequest.getLat()) != 0) {
                AppMethodBeat.o(52047);
                return false;
            } else if (Double.compare(getLng(), addLocusRequest.getLng()) != 0) {
                AppMethodBeat.o(52047);
                return false;
            } else if (getType() != addLocusRequest.getType()) {
                AppMethodBeat.o(52047);
                return false;
            } else {
                AppMethodBeat.o(52047);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(52048);
        int hashCode = super.hashCode() + 59;
        // Each double is reduced to an int by XOR of its upper and lower 32 bits, the same folding
        // Double.hashCode uses.
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        hashCode = (hashCode * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
        doubleToLongBits = Double.doubleToLongBits(getLng());
        // The final form is (((s+59)*59+latHash)*59+lngHash)*59+type; with s = 0 and every value
        // 0, both doubles hash to 0 and the result is 59^4 = 12117361.
        hashCode = ((hashCode * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits))) * 59;
        int type = getType();
        AppMethodBeat.o(52048);
        return hashCode + type;
    }
}
