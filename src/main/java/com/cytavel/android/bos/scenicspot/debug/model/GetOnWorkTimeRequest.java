/*
 * Parameterless request for the maint.user.getStartWorkTime call, whose reply is parsed as
 * GetOnWorkTimeResponse; with no fields of its own, it bases equality and hashing wholly on the
 * superclass.
 */
package com.cytavel.android.bos.scenicspot.debug.model;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOnWorkTimeRequest extends BaseApiRequest<GetOnWorkTimeResponse> {
    public GetOnWorkTimeRequest() {
        super("maint.user.getStartWorkTime");
    }

    @Override
    public Class<GetOnWorkTimeResponse> getResponseClazz() {
        return GetOnWorkTimeResponse.class;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(3691);
        if (obj == this) {
            AppMethodBeat.o(3691);
            return true;
        } else if (!(obj instanceof GetOnWorkTimeRequest)) {
            AppMethodBeat.o(3691);
            return false;
        } else if (!((GetOnWorkTimeRequest) obj).canEqual(this)) {
            AppMethodBeat.o(3691);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(3691);
            return false;
        } else {
            AppMethodBeat.o(3691);
            return true;
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetOnWorkTimeRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3692);
        // Adds 59 to the superclass hash, so two instances that are equal under super.equals hash
        // alike.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(3692);
        return hashCode;
    }

    /**
     * Fixed text, since there are no fields to print.
     */
    @Override
    public String toString() {
        return "GetOnWorkTimeRequest()";
    }
}
