/*
 * Request object for a fixed API method string, carrying one bike number and typed to an
 * EmptyApiResponse reply. Callers set bikeNo through the chaining setter. Equality and hashing
 * combine the base class's result with bikeNo, each traced by an AppMethodBeat enter/exit pair.
 */
package com.cytavel.android.bos.bicycle.model.api.request.biketools;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckUnboundStatusRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Null until set; a null value is compared and hashed as a value of its own.
     */
    private String bikeNo;

    public CheckUnboundStatusRequest() {
        super("maint.bikeFrame.checkIfMeetUnbindFrame");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Returns this, so construction and setting fit in one expression.
     */
    public CheckUnboundStatusRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public boolean equals(Object o) {
        // Each early return below closes this trace with the same id before leaving.
        AppMethodBeat.i(87974);
        if (o == this) {
            AppMethodBeat.o(87974);
            return true;
        }
        if (!(o instanceof CheckUnboundStatusRequest)) {
            AppMethodBeat.o(87974);
            return false;
        }
        final CheckUnboundStatusRequest other = (CheckUnboundStatusRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87974);
            return false;
        }
        // Delegating to BaseApiRequest.equals first means fields held there also decide equality,
        // not bikeNo alone.
        if (!super.equals(o)) {
            AppMethodBeat.o(87974);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        // Null-safe comparison: both null is a match, and only one null is a mismatch.
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(87974);
            return false;
        }
        AppMethodBeat.o(87974);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof CheckUnboundStatusRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87975);
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final Object $bikeNo = this.getBikeNo();
        // Example: bikeNo "B" hashes to 66, so with super.hashCode() of 0 the result is
        // (0+59)*59+66 = 3547.
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        AppMethodBeat.o(87975);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(87973);
        String obj = "CheckUnboundStatusRequest(bikeNo=" + this.getBikeNo() + ")";
        AppMethodBeat.o(87973);
        return obj;
    }
}
