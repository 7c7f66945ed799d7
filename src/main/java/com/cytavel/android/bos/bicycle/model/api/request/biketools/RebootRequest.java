/*
 * Request object for a fixed API method string, carrying one bike number and typed to an
 * EmptyApiResponse reply. Unlike the sibling requests, its setter returns nothing. Equality,
 * hashing and toString cover bikeNo plus the base class's state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.biketools;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Null until setBikeNo is called; all value methods accept null.
     */
    private String bikeNo;

    public RebootRequest() {
        super("bos.toolkit.resetBike");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Returns void, so it cannot be chained like the sibling setters; set the number in its own
     * statement after construction.
     */
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87977);
        if (o == this) {
            AppMethodBeat.o(87977);
            return true;
        }
        if (!(o instanceof RebootRequest)) {
            AppMethodBeat.o(87977);
            return false;
        }
        final RebootRequest other = (RebootRequest) o;
        // A symmetric check through the other object's canEqual, so a subclass narrowing canEqual
        // cannot equal this one from one side only.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87977);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87977);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(87977);
            return false;
        }
        AppMethodBeat.o(87977);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof RebootRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87978);
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final Object $bikeNo = this.getBikeNo();
        // A null bikeNo adds 0; otherwise the String hash is added after multiplying the running
        // value by 59.
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        AppMethodBeat.o(87978);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(87976);
        // An unset bike number appears as "null" in the output.
        String obj = "RebootRequest(bikeNo=" + this.getBikeNo() + ")";
        AppMethodBeat.o(87976);
        return obj;
    }
}
