/*
 * Builds the body of the maint.user.addLocus call from a latitude, a longitude and an integer
 * type, and declares EmptyApiResponse as the class the reply is parsed into. Equality and hashing
 * combine the superclass's state with these three fields. Each method with logic wraps its body in
 * AppMethodBeat.i and AppMethodBeat.o with one id, and calls o on every return path so the trace
 * stays balanced.
 */
package com.cytavel.android.bos.scenicspot.debug.model;

import com.cytavel.android.bos.scenicspot.base.EmptyApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddLocusRequest extends BaseApiRequest<EmptyApiResponse> {
    private double lat;
    private double lng;
    private int type;

    /**
     * Passes the call name to the base request; lat, lng and type stay 0 until their setters run.
     */
    public AddLocusRequest() {
        super("maint.user.addLocus");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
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

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(3689);
        if (obj == this) {
            AppMethodBeat.o(3689);
            return true;
        } else if (!(obj instanceof AddLocusRequest)) {
            AppMethodBeat.o(3689);
            return false;
        } else {
            AddLocusRequest addLocusRequest = (AddLocusRequest) obj;
            // Asking the other object's canEqual means a subclass that narrows canEqual is refused
            // in both directions, which keeps equals symmetric.
            if (!addLocusRequest.canEqual(this)) {
                AppMethodBeat.o(3689);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(3689);
                return false;
            } else if (Double.compare(getLat(), addLocusRequest.getLat()) != 0) {
                AppMethodBeat.o(3689);
                return false;
            } else if (Double.compare(getLng(), addLocusRequest.getLng()) != 0) {
                AppMethodBeat.o(3689);
                return false;
            } else if (getType() != addLocusRequest.getType()) {
                AppMethodBeat.o(3689);
                return false;
            } else {
                AppMethodBeat.o(3689);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof AddLocusRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3690);
        int hashCode = super.hashCode() + 59;
        // Each double's 64 bits fold to an int as high half XOR low half. Every step multiplies by
        // 59, and int overflow simply wraps.
        long latBits = Double.doubleToLongBits(getLat());
        int result = ((hashCode * 59) + ((int) (latBits ^ (latBits >>> 32)))) * 59;
        long lngBits = Double.doubleToLongBits(getLng());
        result = ((result + ((int) (lngBits ^ (lngBits >>> 32)))) * 59) + getType();
        AppMethodBeat.o(3690);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3688);
        String str = "AddLocusRequest(lat=" + getLat() + ", lng=" + getLng() + ", type=" + getType() + ")";
        AppMethodBeat.o(3688);
        return str;
    }
}
