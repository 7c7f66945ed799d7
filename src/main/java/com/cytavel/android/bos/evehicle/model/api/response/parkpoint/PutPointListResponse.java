/*
 * Typed response wrapper whose payload is a PutPointListDataInfo; it overrides equality so that
 * instances compare only by type and ignore any inherited state.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PutPointListResponse extends ApiResponse<PutPointListDataInfo> {

    @Override
    public boolean canEqual(Object o) {
        return o instanceof PutPointListResponse;
    }

    @Override
    public boolean equals(Object o) {
        // Each exit calls AppMethodBeat.o with the id passed to AppMethodBeat.i here, so Matrix
        // tracing sees paired entry and exit.
        AppMethodBeat.i(123095);
        if (o == this) {
            AppMethodBeat.o(123095);
            return true;
        }
        if (!(o instanceof PutPointListResponse)) {
            AppMethodBeat.o(123095);
            return false;
        }
        // Asks the other object whether it accepts this one, which keeps equals symmetric with
        // subclasses that override canEqual.
        if (!((PutPointListResponse) o).canEqual(this)) {
            AppMethodBeat.o(123095);
            return false;
        }
        AppMethodBeat.o(123095);
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which treats any two instances of this type as
        // equal.
        return 1;
    }

    @Override
    public String toString() {
        return "PutPointListResponse()";
    }
}
