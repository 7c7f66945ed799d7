/*
 * Parameterless request for the maint.user.offWork call, with EmptyApiResponse as the reply class;
 * having no fields, it bases equality and hashing wholly on the superclass.
 */
package com.cytavel.android.bos.scenicspot.debug.model;

import com.cytavel.android.bos.scenicspot.base.EmptyApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OffWorkRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Passes the call name to the base request; nothing else is set.
     */
    public OffWorkRequest() {
        super("maint.user.offWork");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(3702);
        if (obj == this) {
            AppMethodBeat.o(3702);
            return true;
        } else if (!(obj instanceof OffWorkRequest)) {
            AppMethodBeat.o(3702);
            return false;
        } else if (!((OffWorkRequest) obj).canEqual(this)) {
            AppMethodBeat.o(3702);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(3702);
            return false;
        } else {
            AppMethodBeat.o(3702);
            return true;
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof OffWorkRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3703);
        // Superclass hash plus 59, so instances that are equal under super.equals hash alike.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(3703);
        return hashCode;
    }

    @Override
    public String toString() {
        // Fixed text, since there are no fields to print.
        return "OffWorkRequest()";
    }
}
