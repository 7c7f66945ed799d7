/*
 * Builds the request sent under the fixed action string maint.scrapbike.isScrapBikeExist, carrying
 * a bike number and a guid and expecting an EmptyApiResponse. Callers construct it, chain the two
 * setters and hand it on. equals, hashCode and toString read both fields through the getters, and
 * equals and hashCode also fold in the base class's own equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeRepeatRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    private String guid;

    public CheckBikeRepeatRequest() {
        super("maint.scrapbike.isScrapBikeExist");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Returns this so calls chain, e.g. new CheckBikeRepeatRequest().setBikeNo(n).setGuid(g); a
     * field never set stays null.
     */
    public CheckBikeRepeatRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public CheckBikeRepeatRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * equals asks other.canEqual(this), so a subclass that narrows this check can refuse equality
     * with a plain instance and keep equals symmetric.
     */
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof CheckBikeRepeatRequest;
    }

    @Override
    public boolean equals(final Object o) {
        // AppMethodBeat.i and .o bracket the method with one id, and each return path calls .o
        // first so entry and exit stay paired.
        AppMethodBeat.i(87947);
        if (o == this) {
            AppMethodBeat.o(87947);
            return true;
        }
        if (!(o instanceof CheckBikeRepeatRequest)) {
            AppMethodBeat.o(87947);
            return false;
        }
        final CheckBikeRepeatRequest other = (CheckBikeRepeatRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(87947);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87947);
            return false;
        }
        final Object this$bikeNo = getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(87947);
            return false;
        }
        final Object this$guid = getGuid();
        final Object other$guid = other.getGuid();
        // The guid check settles the result: true when both guids are null or equal, false
        // otherwise.
        if (this$guid == null) {
            if (other$guid == null) {
                AppMethodBeat.o(87947);
                return true;
            }
        } else if (this$guid.equals(other$guid)) {
            AppMethodBeat.o(87947);
            return true;
        }
        AppMethodBeat.o(87947);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87948);
        int PRIME = 59;
        int result = 1;
        // With base hash h and both fields null this yields ((59 + h) * 59) * 59; overflow wraps
        // silently in int arithmetic.
        result = result * PRIME + super.hashCode();
        final Object $bikeNo = getBikeNo();
        result = result * PRIME + (($bikeNo == null) ? 0 : $bikeNo.hashCode());
        final Object $guid = getGuid();
        result = result * PRIME + (($guid == null) ? 0 : $guid.hashCode());
        AppMethodBeat.o(87948);
        return result;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getGuid() {
        return this.guid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87946);
        String str = "CheckBikeRepeatRequest(bikeNo=" + getBikeNo() + ", guid=" + getGuid() + ")";
        AppMethodBeat.o(87946);
        return str;
    }
}
