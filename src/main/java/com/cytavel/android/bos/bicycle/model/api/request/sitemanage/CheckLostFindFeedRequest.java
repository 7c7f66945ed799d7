/*
 * Builds a request that carries a single bike number and is answered with an EmptyApiResponse.
 * Callers construct it, which fixes the method string, then set the bike number through the
 * chaining setter. equals and hashCode combine the base class's state with bikeNo.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckLostFindFeedRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    public CheckLostFindFeedRequest() {
        // Every instance passes this same method string to the base class, and nothing else is
        // passed.
        super("maint.bike.isMissBike");
    }

    public CheckLostFindFeedRequest setBikeNo(String bikeNo) {
        // Returns this so the bike number can be set in the same expression as the constructor.
        this.bikeNo = bikeNo;
        return this;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // Returns the Class object matching the type parameter, because generics are erased at
        // runtime and the response type cannot be read from the instance.
        return EmptyApiResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88507);
        String str = "CheckLostFindFeedRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88507);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method for Tencent Matrix tracing. Every
        // early return repeats the o call with the same number as the i call, so entry and exit
        // always pair up.
        AppMethodBeat.i(88508);
        if (o == this) {
            AppMethodBeat.o(88508);
            return true;
        }
        if (!(o instanceof CheckLostFindFeedRequest)) {
            AppMethodBeat.o(88508);
            return false;
        }
        CheckLostFindFeedRequest other = (CheckLostFindFeedRequest) o;
        // Asking the other object whether it accepts this one keeps equals symmetric if a subclass
        // narrows canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88508);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88508);
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        // A null bikeNo equals only another null, and otherwise String.equals decides.
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(88508);
            return false;
        }
        AppMethodBeat.o(88508);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CheckLostFindFeedRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88509);
        // With a base hash of 1 and a null bikeNo, the result is (1 + 59) * 59 = 3540. A set
        // bikeNo adds its String hash to that.
        int result = super.hashCode() + 59;
        int i = result * 59;
        String bikeNo = getBikeNo();
        result = i + (bikeNo == null ? 0 : bikeNo.hashCode());
        AppMethodBeat.o(88509);
        return result;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }
}
