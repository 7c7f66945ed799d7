/*
 * Carries a bike number and an int alert type under the action string
 * "maint.bike.removeAlertType", with EmptyApiResponse as the reply type. equals first compares the
 * base state, then bikeNo, then alertType. hashCode and toString use the same pair in the same
 * order, bikeNo before alertType.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RemoveBikeTagRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * A plain int that holds 0 until setAlertType is called; equals compares it with ==.
     */
    private int alertType;
    private String bikeNo;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof RemoveBikeTagRequest;
    }

    public int getAlertType() {
        return this.alertType;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public RemoveBikeTagRequest() {
        super("maint.bike.removeAlertType");
    }

    @Override
    public boolean equals(Object o) {
        // Starts true and is cleared if the bike numbers differ, with null equal only to null.
        boolean result = true;
        AppMethodBeat.i(88292);
        if (o == this) {
            AppMethodBeat.o(88292);
            return true;
        } else if (!(o instanceof RemoveBikeTagRequest)) {
            AppMethodBeat.o(88292);
            return false;
        } else {
            RemoveBikeTagRequest other = (RemoveBikeTagRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(88292);
                return false;
            } else if (super.equals(o)) {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                if (this$bikeNo == null) {
                    if (other$bikeNo != null) {
                        result = false;
                    }
                } else if (!this$bikeNo.equals(other$bikeNo)) {
                    result = false;
                }
                // Reached with the flag still true only when the bike numbers match. alertType
                // then decides the result.
                if (result) {
                    if (getAlertType() == other.getAlertType()) {
                        AppMethodBeat.o(88292);
                        return true;
                    }
                    AppMethodBeat.o(88292);
                    return false;
                }
                AppMethodBeat.o(88292);
                return false;
            } else {
                AppMethodBeat.o(88292);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88293);
        int result = (super.hashCode() + 59);
        String $bikeNo = getBikeNo();
        // The trailing *59 makes room for alertType, which is added on return. Example: a base
        // hash of 0, a null bikeNo and alertType 2 give (59*59)*59 + 2 = 205379 + 2 = 205381.
        result = ((result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode())) * 59;
        int alertType = getAlertType();
        AppMethodBeat.o(88293);
        return result + alertType;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88291);
        // Prints bikeNo before alertType, the reverse of the field declaration order.
        String str = "RemoveBikeTagRequest(bikeNo=" + getBikeNo() + ", alertType=" + getAlertType() + ")";
        AppMethodBeat.o(88291);
        return str;
    }
}
