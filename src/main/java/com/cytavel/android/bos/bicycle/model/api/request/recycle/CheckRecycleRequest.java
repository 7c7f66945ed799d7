/*
 * Carries a single bike number for the "maint.recycle.bikeInfo" call, declared to return a
 * CheckRecycleResponse. Equality, hashing and the text form depend only on that number and the
 * inherited state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.CheckRecycleResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckRecycleRequest extends BaseApiRequest<CheckRecycleResponse> {
    private String bikeNo;

    public CheckRecycleRequest() {
        // The method name is fixed here for every instance; only bikeNo varies between requests.
        super("maint.recycle.bikeInfo");
    }

    public boolean canEqual(Object obj) {
        return obj instanceof CheckRecycleRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88404);
        if (obj == this) {
            AppMethodBeat.o(88404);
            return true;
        } else if (!(obj instanceof CheckRecycleRequest)) {
            AppMethodBeat.o(88404);
            return false;
        } else {
            CheckRecycleRequest checkRecycleRequest = (CheckRecycleRequest) obj;
            // Asking the other object's canEqual keeps equality symmetric should a subclass narrow
            // it.
            if (!checkRecycleRequest.canEqual(this)) {
                AppMethodBeat.o(88404);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88404);
                return false;
            } else {
                String bikeNo = getBikeNo();
                String bikeNo2 = checkRecycleRequest.getBikeNo();
                if (bikeNo == null) {
                    if (bikeNo2 != null) {
                        AppMethodBeat.o(88404);
                        return false;
                    }
                } else if (!bikeNo.equals(bikeNo2)) {
                    AppMethodBeat.o(88404);
                    return false;
                }
                AppMethodBeat.o(88404);
                return true;
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public Class<CheckRecycleResponse> getResponseClazz() {
        return CheckRecycleResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(88405);
        // With a superclass hash of h, the result is (h + 59) * 59 plus the bike number's hash, or
        // plus 0 when the number is null. For h = 0 and no number, that is 3481.
        int hashCode = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        AppMethodBeat.o(88405);
        return (hashCode * 59) + (bikeNo == null ? 0 : bikeNo.hashCode());
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String toString() {
        AppMethodBeat.i(88403);
        String str = "CheckRecycleRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88403);
        return str;
    }
}
