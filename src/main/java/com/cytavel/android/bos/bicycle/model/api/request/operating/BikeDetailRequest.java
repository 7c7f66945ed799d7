/*
 * Holds the single bike number sent with the "maint.bike.detail" call, whose reply is read as a
 * BikeInfoResponse. The constructor hands that fixed string to BaseApiRequest. getResponseClazz
 * gives the reply type. equals, hashCode and toString each combine the base class state with
 * bikeNo.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailRequest extends BaseApiRequest<BikeInfoResponse> {

    private String bikeNo;

    public BikeDetailRequest() {
        super("maint.bike.detail");
    }

    /**
     * Returns the reply type as a Class object, matching the type argument, because generic
     * erasure removes that argument at run time.
     */
    @Override
    public Class<BikeInfoResponse> getResponseClazz() {
        return BikeInfoResponse.class;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse a plain
     * instance and keep equals symmetric in both directions.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof BikeDetailRequest;
    }

    @Override
    public boolean equals(Object other) {
        // Each return path below calls AppMethodBeat.o with the same id given to i here, so trace
        // entry and exit stay paired; any new return must do the same.
        AppMethodBeat.i(88258);
        if (other == this) {
            AppMethodBeat.o(88258);
            return true;
        }
        if (!(other instanceof BikeDetailRequest)) {
            AppMethodBeat.o(88258);
            return false;
        }
        BikeDetailRequest request = (BikeDetailRequest) other;
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88258);
            return false;
        }
        if (!super.equals(other)) {
            AppMethodBeat.o(88258);
            return false;
        }
        String str = getBikeNo();
        String otherBikeNo = request.getBikeNo();
        // A null bikeNo equals only another null, so an unset request never matches one with a
        // number.
        if (str == null) {
            if (otherBikeNo != null) {
                AppMethodBeat.o(88258);
                return false;
            }
        } else if (!str.equals(otherBikeNo)) {
            AppMethodBeat.o(88258);
            return false;
        }
        AppMethodBeat.o(88258);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public int hashCode() {
        // With a base hash of 1 and bikeNo "A" (hash 65), the result is (1 + 59) * 59 + 65 = 3605;
        // a null bikeNo adds 0.
        AppMethodBeat.i(88259);
        int j = super.hashCode();
        String bikeNo = getBikeNo();
        int i = bikeNo == null ? 0 : bikeNo.hashCode();
        AppMethodBeat.o(88259);
        return i + (j + 59) * 59;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88257);
        String str = "BikeDetailRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88257);
        return str;
    }
}
