/*
 * Sends the "maint.user.startWork" call with no parameters of its own, and the response class is
 * EmptyApiResponse. Like OffWorkRequest it has no fields, so equality and hashing come down to a
 * type check plus the base class.
 */
package com.cytavel.android.bos.moped.model.api.request.motiontrail;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartWorkRequest extends BaseApiRequest<EmptyApiResponse> {
    public StartWorkRequest() {
        super("maint.user.startWork");
    }

    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String toString() {
        return "StartWorkRequest()";
    }

    /**
     * Called on the other object inside equals, so a subclass overriding it can decline the match.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof StartWorkRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52056);
        if (obj == this) {
            AppMethodBeat.o(52056);
            return true;
        } else if (!(obj instanceof StartWorkRequest)) {
            AppMethodBeat.o(52056);
            return false;
        } else if (!((StartWorkRequest) obj).canEqual(this)) {
            AppMethodBeat.o(52056);
            return false;
        } else if (super.equals(obj)) {
            AppMethodBeat.o(52056);
            return true;
        } else {
            AppMethodBeat.o(52056);
            return false;
        }
    }

    public int hashCode() {
        AppMethodBeat.i(52057);
        // Base hash plus 59; a base hash of 0 gives 59.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(52057);
        return hashCode;
    }
}
