/*
 * Parameterless request for the "bom.monitor.getConfirmBom" call, with the reply decoded as
 * LastBomResponse; beyond its type, its equality comes only from base-class state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.LastBomResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastBomRequest extends BaseApiRequest<LastBomResponse> {

    public LastBomRequest() {
        super("bom.monitor.getConfirmBom");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof LastBomRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87996);
        if (o == this) {
            AppMethodBeat.o(87996);
            return true;
        }
        if (!(o instanceof LastBomRequest)) {
            AppMethodBeat.o(87996);
            return false;
        }
        LastBomRequest other = (LastBomRequest) o;
        // Checking canEqual on the other object keeps equals symmetric for subclasses that narrow
        // which types they accept.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87996);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87996);
            return false;
        }
        AppMethodBeat.o(87996);
        return true;
    }

    @Override
    public Class<LastBomResponse> getResponseClazz() {
        return LastBomResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87997);
        // The base hash plus 59; since the class has no fields of its own, two instances with
        // equal base state hash alike.
        int result = super.hashCode() + 59;
        AppMethodBeat.o(87997);
        return result;
    }

    @Override
    public String toString() {
        // Fixed text, since there are no fields to print.
        return "LastBomRequest()";
    }
}
