/*
 * Builds a request carrying one optional bike number, typed to a GetBikeFaultsResponse result. The
 * field is set through setBikeNo after construction and stays null until then. Equality requires
 * the base class to agree and the bike numbers to match, with two nulls counting as a match, and
 * hashCode folds in the same field so equal requests hash alike.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetBikeFaultsResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeFaultsRequest extends BaseApiRequest<GetBikeFaultsResponse> {
    /**
     * Null until setBikeNo is called; equals, hashCode and toString all read it through getBikeNo.
     */
    private String bikeNo;

    public GetBikeFaultsRequest() {
        super("maint.evBosData.attribute");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetBikeFaultsRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51882);
        if (obj == this) {
            AppMethodBeat.o(51882);
            return true;
        } else if (!(obj instanceof GetBikeFaultsRequest)) {
            AppMethodBeat.o(51882);
            return false;
        } else {
            GetBikeFaultsRequest getBikeFaultsRequest = (GetBikeFaultsRequest) obj;
            if (!getBikeFaultsRequest.canEqual(this)) {
                AppMethodBeat.o(51882);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(51882);
                return false;
            } else {
                String bikeNo = getBikeNo();
                String otherBikeNo = getBikeFaultsRequest.getBikeNo();
                // Null-safe comparison: null equals only null, otherwise String.equals decides,
                // and every mismatch falls through to the false return below.
                if (bikeNo == null) {
                    if (otherBikeNo == null) {
                        AppMethodBeat.o(51882);
                        return true;
                    }
                } else if (bikeNo.equals(otherBikeNo)) {
                    AppMethodBeat.o(51882);
                    return true;
                }
                AppMethodBeat.o(51882);
                return false;
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<GetBikeFaultsResponse> getResponseClazz() {
        return GetBikeFaultsResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51883);
        int hashCode = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        int bikeNoHash;
        if (bikeNo == null) {
            bikeNoHash = 0;
        } else {
            bikeNoHash = bikeNo.hashCode();
        }
        // Worked example: with a base hash of 1 and bikeNo null the result is (1 + 59) * 59 + 0 =
        // 3540; overflow simply wraps in int arithmetic.
        hashCode = (hashCode * 59) + bikeNoHash;
        AppMethodBeat.o(51883);
        return hashCode;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51881);
        String str = "GetBikeFaultsRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(51881);
        return str;
    }
}
