/*
 * Carries a single bike number under the action string "maint.fault.fixAll", with EmptyApiResponse
 * as the reply type. Equality, hashing and the printed form all depend only on the base request
 * and bikeNo, so two requests for the same bike number compare equal when their base state
 * matches.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FixAllUserFaultRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof FixAllUserFaultRequest;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    /**
     * Ties the request to its action string, and bikeNo stays null until setBikeNo is called.
     */
    public FixAllUserFaultRequest() {
        super("maint.fault.fixAll");
    }

    @Override
    public boolean equals(Object o) {
        // Starts false and becomes true only when the bike numbers match, either both null or
        // equal strings. The identity, type and base checks return before this flag is used.
        boolean result = false;
        AppMethodBeat.i(88284);
        if (o == this) {
            AppMethodBeat.o(88284);
            return true;
        } else if (!(o instanceof FixAllUserFaultRequest)) {
            AppMethodBeat.o(88284);
            return false;
        } else {
            FixAllUserFaultRequest other = (FixAllUserFaultRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(88284);
                return false;
            } else if (super.equals(o)) {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                if (this$bikeNo == null) {
                    if (other$bikeNo == null) {
                        result = true;
                    }
                } else if (this$bikeNo.equals(other$bikeNo)) {
                    result = true;
                }
                if (result) {
                    AppMethodBeat.o(88284);
                    return true;
                }
                AppMethodBeat.o(88284);
                return false;
            } else {
                AppMethodBeat.o(88284);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88285);
        // With a base hash of 1 and a null bikeNo this yields (1+59)*59 = 3540. A non-null bikeNo
        // adds its String hash to that product.
        int result = (super.hashCode() + 59);
        String $bikeNo = getBikeNo();
        int hashCode = (result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        AppMethodBeat.o(88285);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88283);
        // Prints only bikeNo; the base request's state is not included.
        String str = "FixAllUserFaultRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88283);
        return str;
    }
}
