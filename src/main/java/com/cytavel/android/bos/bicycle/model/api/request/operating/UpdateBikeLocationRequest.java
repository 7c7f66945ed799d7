/*
 * A request that names one bike for the "maint.bike.updateLocation" action, with EmptyApiResponse
 * as its reply type. It carries only the bike number and no coordinates of its own. Equality and
 * hashing combine BaseApiRequest's result with bikeNo, in the same order in both methods, so the
 * two stay consistent.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateBikeLocationRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    /**
     * Passes the fixed action string up; there is no constructor that takes the bike number, so it
     * has to be set afterwards.
     */
    public UpdateBikeLocationRequest() {
        super("maint.bike.updateLocation");
    }

    /**
     * EmptyApiResponse is the reply type here, which matches the generic parameter in the class
     * declaration.
     */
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

    @Override
    public String toString() {
        AppMethodBeat.i(88303);
        // String concatenation prints an unset bikeNo as "null" rather than throwing.
        String str = "UpdateBikeLocationRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88303);
        return str;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof UpdateBikeLocationRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(88304);
        if (obj == this) {
            AppMethodBeat.o(88304);
            return true;
        }
        if (!(obj instanceof UpdateBikeLocationRequest)) {
            AppMethodBeat.o(88304);
            return false;
        }
        UpdateBikeLocationRequest updateBikeLocationRequest = (UpdateBikeLocationRequest) obj;
        // Symmetric check: the other object decides whether it accepts this one as a peer, not
        // just the reverse.
        if (!updateBikeLocationRequest.canEqual(this)) {
            AppMethodBeat.o(88304);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(88304);
            return false;
        } else {
            String bikeNo2 = getBikeNo();
            String bikeNo3 = updateBikeLocationRequest.getBikeNo();
            // If both bike numbers are null, the comparison falls through to true.
            if (bikeNo2 == null) {
                if (bikeNo3 != null) {
                    AppMethodBeat.o(88304);
                    return false;
                }
            } else if (!bikeNo2.equals(bikeNo3)) {
                AppMethodBeat.o(88304);
                return false;
            }
            AppMethodBeat.o(88304);
            return true;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88305);
        int hashCode = super.hashCode();
        String bikeNo2 = getBikeNo();
        // If bikeNo is null it adds 0, so the result is then (super.hashCode() + 59) * 59.
        int hashCode2 = ((hashCode + 59) * 59) + (bikeNo2 == null ? 0 : bikeNo2.hashCode());
        AppMethodBeat.o(88305);
        return hashCode2;
    }
}
