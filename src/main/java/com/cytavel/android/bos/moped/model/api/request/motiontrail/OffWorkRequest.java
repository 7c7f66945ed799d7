/*
 * Sends the "maint.user.offWork" call with no parameters of its own, and the response class is
 * EmptyApiResponse. equals is the type and canEqual check followed by base-class equality, and
 * hashCode adds 59 to the base hash.
 */
package com.cytavel.android.bos.moped.model.api.request.motiontrail;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OffWorkRequest extends BaseApiRequest<EmptyApiResponse> {
    public OffWorkRequest() {
        super("maint.user.offWork");
    }

    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * No fields, so the text is fixed and leaves out base-class state.
     */
    public String toString() {
        return "OffWorkRequest()";
    }

    public boolean canEqual(Object obj) {
        return obj instanceof OffWorkRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52054);
        if (obj == this) {
            AppMethodBeat.o(52054);
            return true;
        } else if (!(obj instanceof OffWorkRequest)) {
            AppMethodBeat.o(52054);
            return false;
        } else if (!((OffWorkRequest) obj).canEqual(this)) {
            AppMethodBeat.o(52054);
            return false;
        } else if (super.equals(obj)) {
            AppMethodBeat.o(52054);
            return true;
        } else {
            AppMethodBeat.o(52054);
            return false;
        }
    }

    public int hashCode() {
        AppMethodBeat.i(52055);
        // With no fields to mix in, equal base hashes give equal results here, which keeps
        // hashCode consistent with equals.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(52055);
        return hashCode;
    }
}
