/*
 * Describes a request for one bike's exception list, identified only by a bike number. Two
 * requests are equal, and hash alike, when the base request state and the bike number both match,
 * so equals, canEqual and hashCode must change together.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.BikeExceptionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeExceptionRequest extends BaseApiRequest<BikeExceptionResponse> {

    private String bikeNo;

    public BikeExceptionRequest() {
        // The method string is set once here and has no setter, so every instance carries the same
        // one.
        super("maint.bike.getBikeExceptionList");
    }

    @Override
    public Class<BikeExceptionResponse> getResponseClazz() {
        return BikeExceptionResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88336);
        String str = "BikeExceptionRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88336);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path closes the trace marker opened here with the same id, so any new early
        // return needs its own AppMethodBeat.o call.
        AppMethodBeat.i(88337);
        if (o == this) {
            AppMethodBeat.o(88337);
            return true;
        }
        if (!(o instanceof BikeExceptionRequest)) {
            AppMethodBeat.o(88337);
            return false;
        }
        BikeExceptionRequest bikeExceptionRequest = (BikeExceptionRequest) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain instances.
        if (!bikeExceptionRequest.canEqual(this)) {
            AppMethodBeat.o(88337);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88337);
            return false;
        }
        Object value = getBikeNo();
        Object otherValue = bikeExceptionRequest.getBikeNo();
        // Two null bike numbers count as equal, while null against a non-null number is unequal.
        if (value == null) {
            if (otherValue == null) {
                AppMethodBeat.o(88337);
                return true;
            }
        } else if (value.equals(otherValue)) {
            AppMethodBeat.o(88337);
            return true;
        }
        AppMethodBeat.o(88337);
        return false;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof BikeExceptionRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88338);
        // Seeds with the base hash plus 59, then multiplies by 59 and adds the bike number's hash,
        // with null counting as 0; for a base hash of 1 and a null number this gives 60 * 59 =
        // 3540.
        int result = super.hashCode() + 59;
        Object bikeNo = getBikeNo();
        int combined = (result * 59) + (bikeNo == null ? 0 : bikeNo.hashCode());
        AppMethodBeat.o(88338);
        return combined;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }
}
