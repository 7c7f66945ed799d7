/*
 * A request model for the server operation whose name the constructor passes to the base request.
 * It carries one bike number, and its reply is typed as PileTagPwdResponse. Equality and hashing
 * combine the base request's own equality with bikeNo. They use the canEqual pattern, so an
 * instance of a subclass that narrows canEqual never equals a plain instance. Each exit path calls
 * AppMethodBeat.o with the same number as the AppMethodBeat.i at entry, which keeps the trace pair
 * balanced.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.model.request;

import com.cytavel.android.bos.moped.business.pilebikewritetag.model.response.PileTagPwdResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PileTagPwdRequest extends BaseApiRequest<PileTagPwdResponse> {

    private String bikeNo;

    public PileTagPwdRequest() {
        // Every instance uses this same fixed operation name.
        super("maint.bos.powerbike.pile.getTagAuth");
    }

    @Override
    public Class<PileTagPwdResponse> getResponseClazz() {
        return PileTagPwdResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that overrides it to reject this
        // class keeps equality symmetric.
        return other instanceof PileTagPwdRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(45136);
        if (o == this) {
            AppMethodBeat.o(45136);
            return true;
        } else if (!(o instanceof PileTagPwdRequest)) {
            AppMethodBeat.o(45136);
            return false;
        } else {
            PileTagPwdRequest other = (PileTagPwdRequest) o;
            // The check runs on the other object, not on this one. That is what lets a narrower
            // subclass refuse the match.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(45136);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(45136);
                return false;
            } else {
                String value = this.getBikeNo();
                String otherValue = other.getBikeNo();
                // Two null bike numbers count as equal, while a null and a non-null one do not.
                if (value == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45136);
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    AppMethodBeat.o(45136);
                    return false;
                }
                AppMethodBeat.o(45136);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(45137);
        // This is the 59-multiplier hash. With a super hash of 0 and a null bikeNo the result is
        // (0 + 59) * 59 + 0 = 3481. Overflow wraps silently.
        int result = super.hashCode() + 59;
        int base = result * 59;
        String value = this.getBikeNo();
        result = base + (value == null ? 0 : value.hashCode());
        AppMethodBeat.o(45137);
        return result;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(45135);
        // A null bikeNo prints as "null".
        String result = "PileTagPwdRequest(bikeNo=" + this.getBikeNo() + ")";
        AppMethodBeat.o(45135);
        return result;
    }
}
