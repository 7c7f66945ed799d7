/*
 * Request object carrying one bike frame number. The constructor hands a fixed API method string
 * to BaseApiRequest, getResponseClazz types the reply as EmptyApiResponse, and callers fill the
 * field through the chaining setter before use. equals, hashCode and toString treat the object as
 * a value made of that field plus whatever the base class compares. Each of those three methods is
 * wrapped in a Matrix AppMethodBeat enter/exit pair.
 */
package com.cytavel.android.bos.bicycle.model.api.request.biketools;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeFrameNoRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 车架号
     */
    private String bikeFrameNo;

    public CheckBikeFrameNoRequest() {
        super("maint.fiveLockMaintain.checkBikeFrameNo");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Returns this so calls can be chained, e.g. new CheckBikeFrameNoRequest().setBikeFrameNo(no).
     */
    public CheckBikeFrameNoRequest setBikeFrameNo(String bikeFrameNo) {
        this.bikeFrameNo = bikeFrameNo;
        return this;
    }

    public String getBikeFrameNo() {
        return bikeFrameNo;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path below calls AppMethodBeat.o with the same id as this i call, so the
        // trace always sees a matching exit.
        AppMethodBeat.i(87968);
        if (o == this) {
            AppMethodBeat.o(87968);
            return true;
        }
        if (!(o instanceof CheckBikeFrameNoRequest)) {
            AppMethodBeat.o(87968);
            return false;
        }
        final CheckBikeFrameNoRequest other = (CheckBikeFrameNoRequest) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87968);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87968);
            return false;
        }
        final Object this$bikeFrameNo = this.getBikeFrameNo();
        final Object other$bikeFrameNo = other.getBikeFrameNo();
        // Null-safe: two null frame numbers count as equal, but null against non-null does not.
        if (this$bikeFrameNo == null ? other$bikeFrameNo != null : !this$bikeFrameNo.equals(other$bikeFrameNo)) {
            AppMethodBeat.o(87968);
            return false;
        }
        AppMethodBeat.o(87968);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof CheckBikeFrameNoRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87969);
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final Object $bikeFrameNo = this.getBikeFrameNo();
        // Null maps to 0, so if super.hashCode() were 0 and the number null, the result is
        // (0+59)*59+0 = 3481.
        result = result * PRIME + ($bikeFrameNo == null ? 0 : $bikeFrameNo.hashCode());
        AppMethodBeat.o(87969);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87967);
        // String concatenation prints an unset number as "null" instead of throwing.
        String obj = "CheckBikeFrameNoRequest(bikeFrameNo=" + this.getBikeFrameNo() + ")";
        AppMethodBeat.o(87967);
        return obj;
    }
}
