/*
 * Request object holding a single bike number. It is bound in its constructor to a fixed API
 * method string on BaseApiRequest, and its reply is typed as EmptyApiResponse. equals, hashCode
 * and toString work over bikeNo together with the base class's own equality and hash.
 */
package com.cytavel.android.bos.bicycle.model.api.request.biketools;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeFrameRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Only payload field; it stays null until setBikeNo is called, and null passes through equals,
     * hashCode and toString without error.
     */
    private String bikeNo;

    public CheckBikeFrameRequest() {
        super("maint.fiveLockMaintain.checkBikeNo");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Returns this so the setter can be chained straight after the constructor.
     */
    public CheckBikeFrameRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87971);
        if (o == this) {
            AppMethodBeat.o(87971);
            return true;
        }
        if (!(o instanceof CheckBikeFrameRequest)) {
            AppMethodBeat.o(87971);
            return false;
        }
        final CheckBikeFrameRequest other = (CheckBikeFrameRequest) o;
        // The canEqual call on the other side stops a subclass instance that narrows canEqual from
        // equalling this one in one direction only.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87971);
            return false;
        }
        // Base-class state is compared before bikeNo, so two requests with equal bikeNo still
        // differ if BaseApiRequest.equals says so.
        if (!super.equals(o)) {
            AppMethodBeat.o(87971);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(87971);
            return false;
        }
        AppMethodBeat.o(87971);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof CheckBikeFrameRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87972);
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final Object $bikeNo = this.getBikeNo();
        // Example: bikeNo "A" hashes to 65, so with super.hashCode() of 0 the result is 59*59+65 =
        // 3546.
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        AppMethodBeat.o(87972);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(87970);
        String obj = "CheckBikeFrameRequest(bikeNo=" + this.getBikeNo() + ")";
        AppMethodBeat.o(87970);
        return obj;
    }
}
