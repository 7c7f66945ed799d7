/*
 * Describes a remote call that takes no parameters of its own. The constructor hands the method
 * name "maint.evBosData.getEvUserFaultType" to BaseApiRequest, and getResponseClazz tells the
 * caller to map the reply onto GetEvUserFaultTypeResponse. The class adds no fields, so equals and
 * hashCode depend only on the superclass state, while canEqual keeps equality symmetric when
 * subclasses are involved.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetEvUserFaultTypeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetEvUserFaultTypeRequest extends BaseApiRequest<GetEvUserFaultTypeResponse> {
    public GetEvUserFaultTypeRequest() {
        super("maint.evBosData.getEvUserFaultType");
    }

    @Override
    public Class<GetEvUserFaultTypeResponse> getResponseClazz() {
        return GetEvUserFaultTypeResponse.class;
    }

    /**
     * Each return path first calls AppMethodBeat.o with the same id passed to AppMethodBeat.i, so
     * the trace stays balanced even when the method leaves early.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(51937);
        if (o == this) {
            AppMethodBeat.o(51937);
            return true;
        }
        if (!(o instanceof GetEvUserFaultTypeRequest)) {
            AppMethodBeat.o(51937);
            return false;
        }
        final GetEvUserFaultTypeRequest other = (GetEvUserFaultTypeRequest) o;
        // Asking the other object whether it accepts this one lets a subclass that narrows
        // canEqual refuse the match, so a.equals(b) and b.equals(a) cannot disagree.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51937);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(51937);
            return false;
        }
        AppMethodBeat.o(51937);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetEvUserFaultTypeRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51938);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        AppMethodBeat.o(51938);
        return result;
    }

    @Override
    public String toString() {
        return "GetEvUserFaultTypeRequest()";
    }
}
