/*
 * Parameterless request for the maint.user.startWork call, with EmptyApiResponse as the reply
 * class; having no fields, it bases equality and hashing wholly on the superclass.
 */
package com.cytavel.android.bos.scenicspot.debug.model;

import com.cytavel.android.bos.scenicspot.base.EmptyApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartWorkRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Passes the call name to the base request; nothing else is set.
     */
    public StartWorkRequest() {
        super("maint.user.startWork");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(3704);
        if (obj == this) {
            AppMethodBeat.o(3704);
            return true;
        } else if (!(obj instanceof StartWorkRequest)) {
            AppMethodBeat.o(3704);
            return false;
        } else if (!((StartWorkRequest) obj).canEqual(this)) {
            AppMethodBeat.o(3704);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(3704);
            return false;
        } else {
            AppMethodBeat.o(3704);
            return true;
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof StartWorkRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3705);
        // Superclass hash plus 59, so instances that are equal under super.equals hash alike.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(3705);
        return hashCode;
    }

    @Override
    public String toString() {
        // Fixed text, since there are no fields to print.
        return "StartWorkRequest()";
    }
}
