/*
 * A request that sends one bike number to the "maint.bike.upgradeBike" action and expects an
 * EmptyApiResponse. Only bikeNo is set by callers. Value equality and hashing first call
 * BaseApiRequest's methods and then fold in bikeNo.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateBikeVersionRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    /**
     * The action string is fixed here, and no other constructor is declared, so every instance is
     * built with it.
     */
    public UpdateBikeVersionRequest() {
        super("maint.bike.upgradeBike");
    }

    /**
     * Its reply type is EmptyApiResponse, which has to agree with the generic parameter of the
     * class.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    /**
     * Stores the number as given, without trimming or checks; an empty string and null are kept
     * distinct by equals.
     */
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88312);
        String str = "UpdateBikeVersionRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88312);
        return str;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof UpdateBikeVersionRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(88313);
        if (obj == this) {
            AppMethodBeat.o(88313);
            return true;
        }
        if (!(obj instanceof UpdateBikeVersionRequest)) {
            AppMethodBeat.o(88313);
            return false;
        }
        UpdateBikeVersionRequest updateBikeVersionRequest = (UpdateBikeVersionRequest) obj;
        // Both sides must be accepted by the other's canEqual, so a subclass that narrows canEqual
        // compares unequal in either direction.
        if (!updateBikeVersionRequest.canEqual(this)) {
            AppMethodBeat.o(88313);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(88313);
            return false;
        } else {
            String bikeNo2 = getBikeNo();
            String bikeNo3 = updateBikeVersionRequest.getBikeNo();
            if (bikeNo2 == null) {
                if (bikeNo3 != null) {
                    AppMethodBeat.o(88313);
                    return false;
                }
            } else if (!bikeNo2.equals(bikeNo3)) {
                AppMethodBeat.o(88313);
                return false;
            }
            AppMethodBeat.o(88313);
            return true;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88314);
        int hashCode = super.hashCode();
        String bikeNo2 = getBikeNo();
        // For example, a super hash of 0 and a null bikeNo give (0 + 59) * 59 = 3481.
        int hashCode2 = ((hashCode + 59) * 59) + (bikeNo2 == null ? 0 : bikeNo2.hashCode());
        AppMethodBeat.o(88314);
        return hashCode2;
    }
}
