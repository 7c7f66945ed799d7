/*
 * Response wrapper carrying a FindBikeRefreshLocationResult, with equality, hashing and text
 * defined so that no field is compared.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeRefreshLocationResponse extends ApiResponse<FindBikeRefreshLocationResult> {
    /**
     * Returns true for this class or any subclass; equals calls it on the other object so both
     * sides must agree.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof FindBikeRefreshLocationResponse;
    }

    /**
     * Equal to itself, or to another instance of this class whose canEqual accepts this one;
     * fields inherited from ApiResponse are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(123065);
        if (obj == this) {
            AppMethodBeat.o(123065);
            return true;
        } else if (!(obj instanceof FindBikeRefreshLocationResponse)) {
            AppMethodBeat.o(123065);
            return false;
        } else if (((FindBikeRefreshLocationResponse) obj).canEqual(this)) {
            AppMethodBeat.o(123065);
            return true;
        } else {
            AppMethodBeat.o(123065);
            return false;
        }
    }

    /**
     * Returns a constant because equals compares no fields, so every pair of equal objects shares
     * the same hash.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "FindBikeRefreshLocationResponse()";
    }
}
