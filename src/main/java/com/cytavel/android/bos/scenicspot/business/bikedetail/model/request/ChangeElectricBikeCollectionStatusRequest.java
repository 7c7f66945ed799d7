/*
 * An API request for "maint.bike.changeEvBikeFollowStatus" that carries a bike number, a follow
 * flag and a remark, and expects an ObjectApiResponse. It is built with no arguments and filled
 * through setters. equals checks canEqual and super.equals, then bikeNo, follow and reMark in that
 * order, returning false at the first mismatch. hashCode folds the same fields in the same order
 * onto super.hashCode() with multiplier 59, and toString prints the three fields without inherited
 * ones.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeElectricBikeCollectionStatusRequest
        extends BaseApiRequest<ObjectApiResponse>
{
    private String bikeNo;
    /**
     * Defaults to false, so a request that never calls setFollow carries follow = false.
     */
    private boolean follow;
    private String reMark;

    public ChangeElectricBikeCollectionStatusRequest() {
        super("maint.bike.changeEvBikeFollowStatus");
    }

    /**
     * bikeNo and reMark are compared null-safely, so null matches only null; follow is compared
     * with !=.
     */
    public boolean equals(final Object o) {
        AppMethodBeat.i(1499);
        if (o == this) {
            AppMethodBeat.o(1499);
            return true;
        }
        if (!(o instanceof ChangeElectricBikeCollectionStatusRequest)) {
            AppMethodBeat.o(1499);
            return false;
        }
        final ChangeElectricBikeCollectionStatusRequest changeElectricBikeCollectionStatusRequest = (ChangeElectricBikeCollectionStatusRequest)o;
        if (!changeElectricBikeCollectionStatusRequest.canEqual(this)) {
            AppMethodBeat.o(1499);
            return false;
        }
        // Inherited state must match before any field of this class is compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(1499);
            return false;
        }
        final String bikeNo = this.getBikeNo();
        final String bikeNo2 = changeElectricBikeCollectionStatusRequest.getBikeNo();
        if (bikeNo == null) {
            if (bikeNo2 != null) {
                AppMethodBeat.o(1499);
                return false;
            }
        }
        else if (!bikeNo.equals(bikeNo2)) {
            AppMethodBeat.o(1499);
            return false;
        }
        // follow sits between bikeNo and reMark here, the same order hashCode uses.
        if (this.isFollow() != changeElectricBikeCollectionStatusRequest.isFollow()) {
            AppMethodBeat.o(1499);
            return false;
        }
        final String reMark = this.getReMark();
        final String reMark2 = changeElectricBikeCollectionStatusRequest.getReMark();
        if (reMark == null) {
            if (reMark2 != null) {
                AppMethodBeat.o(1499);
                return false;
            }
        }
        else if (!reMark.equals(reMark2)) {
            AppMethodBeat.o(1499);
            return false;
        }
        AppMethodBeat.o(1499);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getReMark() {
        return this.reMark;
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1500);
        // Seeds the chain with the superclass hash plus 59.
        final int n = super.hashCode() + 59;
        final String bikeNo = this.getBikeNo();
        int n2;
        if (bikeNo == null) {
            n2 = 0;
        }
        else {
            n2 = bikeNo.hashCode();
        }
        int n3;
        // True contributes 79 and false 97, so both values change the hash.
        if (this.isFollow()) {
            n3 = 79;
        }
        else {
            n3 = 97;
        }
        // Example: with super.hashCode() = h, bikeNo null and follow true this is ((h + 59) * 59 +
        // 0) * 59 + 79.
        final int n4 = (n * 59 + n2) * 59 + n3;
        final String reMark = this.getReMark();
        int hashCode;
        if (reMark == null) {
            hashCode = 0;
        }
        else {
            hashCode = reMark.hashCode();
        }
        // A null reMark adds 0 after the final multiply, so it still shifts the result by the
        // factor 59; int overflow wraps silently.
        final int n5 = n4 * 59 + hashCode;
        AppMethodBeat.o(1500);
        return n5;
    }

    public boolean isFollow() {
        return this.follow;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setFollow(final boolean follow) {
        this.follow = follow;
    }

    public void setReMark(final String reMark) {
        this.reMark = reMark;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1498);
        // Shows only this class's three fields; nothing from the superclass is printed.
        final String string = "ChangeElectricBikeCollectionStatusRequest(bikeNo=" + this.getBikeNo() + ", follow=" + this.isFollow() + ", reMark=" + this.getReMark() + ")";
        AppMethodBeat.o(1498);
        return string;
    }

    @Override
    public boolean canEqual(final Object o) {
        return o instanceof ChangeElectricBikeCollectionStatusRequest;
    }
}
