/*
 * Builds a request that sends one bike number to the server method
 * "power.evBosData.getBikeExceptionList" and tells the base class to parse the reply as
 * BikeExceptionResponse. The caller sets the bike number before sending. Equality, hashing and
 * toString depend on that field together with the base class comparison, and each of them is
 * bracketed by AppMethodBeat trace calls that share one id.
 */
package com.cytavel.android.bos.moped.model.api.request.putelectricbike;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.BikeExceptionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeExceptionRequest extends BaseApiRequest<BikeExceptionResponse> {
    private String bikeNo;

    public ElectricBikeExceptionRequest() {
        super("power.evBosData.getBikeExceptionList");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ElectricBikeExceptionRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52062);
        if (o == this) {
            AppMethodBeat.o(52062);
            return true;
        } else if (o instanceof ElectricBikeExceptionRequest) {
            ElectricBikeExceptionRequest other = (ElectricBikeExceptionRequest) o;
            // The argument's canEqual is asked about this object, so equality also fails when the
            // other object is a subclass that restricts canEqual.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52062);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52062);
                return false;
            } else {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                // A null bike number equals only another null bike number.
                if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(52062);
                    return false;
                }
                AppMethodBeat.o(52062);
                return true;
            }
        } else {
            AppMethodBeat.o(52062);
            return false;
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<BikeExceptionResponse> getResponseClazz() {
        return BikeExceptionResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52063);
        // With base hash h and a null bike number the result is (h+59)*59; for example, h = 0
        // gives 3481.
        int result = super.hashCode() + 59;
        String $bikeNo = getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        AppMethodBeat.o(52063);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52061);
        // A null bike number is printed as the text null.
        String str = "ElectricBikeExceptionRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(52061);
        return str;
    }
}
