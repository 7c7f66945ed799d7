/*
 * API response carrying an OperationBatchResult payload. Equality, hashing and the text form are
 * defined over the inherited state only, because the class adds no fields of its own.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.OperationBatchResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperationBatchResponse extends BaseApiResponse<OperationBatchResult> {
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(3517);
        if (o == this) {
            AppMethodBeat.o(3517);
            return true;
        } else if (!(o instanceof OperationBatchResponse)) {
            AppMethodBeat.o(3517);
            return false;
        } else {
            OperationBatchResponse other = (OperationBatchResponse)o;
            // Asking the other object's canEqual keeps equals symmetric: a subclass that narrows
            // canEqual refuses to match this class even when this class would accept it.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(3517);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(3517);
                return false;
            } else {
                AppMethodBeat.o(3517);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OperationBatchResponse;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3518);
        int result = 1;
        // With no fields of its own, the hash is 1 * 59 plus the inherited hash. For example, an
        // inherited hash of 10 gives 69.
        int result1 = result * 59 + super.hashCode();
        AppMethodBeat.o(3518);
        return result1;
    }

    @Override
    public String toString() {
        return "OperationBatchResponse()";
    }
}
