/*
 * Requests "maint.user.getStartWorkTime" with no parameters of its own, expecting a
 * GetOnWorkTimeResponse. With no fields, equals comes down to the type and canEqual checks plus
 * the base-class comparison, and hashCode is the base hash plus 59.
 */
package com.cytavel.android.bos.moped.model.api.request.motiontrail;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.motiontrail.GetOnWorkTimeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOnWorkTimeRequest extends BaseApiRequest<GetOnWorkTimeResponse> {
    public GetOnWorkTimeRequest() {
        super("maint.user.getStartWorkTime");
    }

    public Class<GetOnWorkTimeResponse> getResponseClazz() {
        return GetOnWorkTimeResponse.class;
    }

    /**
     * Fixed string: there are no fields to print, and base-class state is not included.
     */
    public String toString() {
        return "GetOnWorkTimeRequest()";
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetOnWorkTimeRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52052);
        if (obj == this) {
            AppMethodBeat.o(52052);
            return true;
        } else if (!(obj instanceof GetOnWorkTimeRequest)) {
            AppMethodBeat.o(52052);
            return false;
        } else if (!((GetOnWorkTimeRequest) obj).canEqual(this)) {
            AppMethodBeat.o(52052);
            return false;
        } else if (super.equals(obj)) {
            AppMethodBeat.o(52052);
            return true;
        } else {
            AppMethodBeat.o(52052);
            return false;
        }
    }

    public int hashCode() {
        AppMethodBeat.i(52053);
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(52053);
        return hashCode;
    }
}
