/*
 * Builds the power.close.checkBike request for one bike number, with EmptyApiResponse as its reply
 * type. The number is set through a void setter and read back through getBikeNo by toString,
 * equals and hashCode. equals and hashCode also take in the BaseApiRequest part.
 */
package com.cytavel.android.bos.moped.model.api.request.electricbikeputin;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePutInCheckRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;

    public ElectricBikePutInCheckRequest() {
        super("power.close.checkBike");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Stores the number unchecked, null included. A null number prints as "null" in toString.
     */
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52034);
        String text = "ElectricBikePutInCheckRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(52034);
        return text;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass overriding it can keep equality
        // symmetric.
        return other instanceof ElectricBikePutInCheckRequest;
    }

    /**
     * Checks identity, type, canEqual on the other side and BaseApiRequest.equals before comparing
     * the bike number. Each return closes the AppMethodBeat trace opened on entry.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52035);
        if (o == this) {
            AppMethodBeat.o(52035);
            return true;
        } else if (!(o instanceof ElectricBikePutInCheckRequest)) {
            AppMethodBeat.o(52035);
            return false;
        } else {
            ElectricBikePutInCheckRequest other = (ElectricBikePutInCheckRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52035);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52035);
                return false;
            } else {
                // The bike number decides the result: equal numbers or two nulls return true, and
                // anything else falls through to false.
                String thisBikeNo = this.getBikeNo();
                String otherBikeNo = other.getBikeNo();
                if (thisBikeNo == null) {
                    if (otherBikeNo == null) {
                        AppMethodBeat.o(52035);
                        return true;
                    }
                } else if (thisBikeNo.equals(otherBikeNo)) {
                    AppMethodBeat.o(52035);
                    return true;
                }

                AppMethodBeat.o(52035);
                return false;
            }
        }
    }

    /**
     * For a base hash h the result is (1*59 + h)*59 plus the bike number's String hash, or plus 0
     * when it is null.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(52036);
        int result = 1;
        result = result * 59 + super.hashCode();
        String bikeNo = this.getBikeNo();
        result = result * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
        AppMethodBeat.o(52036);
        return result;
    }
}
