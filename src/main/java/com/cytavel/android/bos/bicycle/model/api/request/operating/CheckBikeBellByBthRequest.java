/*
 * Sends one bike number for the "maint.bell.canuse" call, whose reply is read as a
 * BooleanApiResponse. The setter returns the request itself, so building and filling can happen in
 * one expression. equals and hashCode use the base class state plus bikeNo. There is no toString
 * here, so the inherited one is used.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeBellByBthRequest extends BaseApiRequest<BooleanApiResponse> {
    private String bikeNo;

    public CheckBikeBellByBthRequest() {
        super("maint.bell.canuse");
    }

    @Override
    public Class<BooleanApiResponse> getResponseClazz() {
        return BooleanApiResponse.class;
    }

    /**
     * equals asks the other object this question, letting a subclass that overrides it refuse
     * equality with a plain instance and stay symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof CheckBikeBellByBthRequest;
    }

    @Override
    public boolean equals(Object other) {
        // Each return path calls AppMethodBeat.o with the id given to i, so trace entry and exit
        // stay paired.
        AppMethodBeat.i(88269);
        if (other == this) {
            AppMethodBeat.o(88269);
            return true;
        }
        if (!(other instanceof CheckBikeBellByBthRequest)) {
            AppMethodBeat.o(88269);
            return false;
        }
        CheckBikeBellByBthRequest request = (CheckBikeBellByBthRequest) other;
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88269);
            return false;
        }
        if (!super.equals(other)) {
            AppMethodBeat.o(88269);
            return false;
        }
        String str = getBikeNo();
        String otherBikeNo = request.getBikeNo();
        // Null bikeNo values match each other. Any other pair must agree under String.equals.
        if (str == null) {
            if (otherBikeNo != null) {
                AppMethodBeat.o(88269);
                return false;
            }
        } else if (!str.equals(otherBikeNo)) {
            AppMethodBeat.o(88269);
            return false;
        }
        AppMethodBeat.o(88269);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88270);
        // With a base hash of 0 and a null bikeNo the result is 59 * 59 = 3481; a bikeNo hashing
        // to 65 gives 3546.
        int j = super.hashCode();
        String bikeNo = getBikeNo();
        int i = bikeNo == null ? 0 : bikeNo.hashCode();
        AppMethodBeat.o(88270);
        return i + (j + 59) * 59;
    }

    /**
     * Returns this so a caller can write new CheckBikeBellByBthRequest().setBikeNo(no) and pass
     * the result straight on.
     */
    public CheckBikeBellByBthRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }
}
