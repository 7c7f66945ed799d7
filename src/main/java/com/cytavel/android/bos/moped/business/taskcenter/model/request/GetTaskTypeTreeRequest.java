/*
 * Builds the request for "maint.evBosTask.taskTypeTree", with the response read as
 * GetTypeGroupResponse. The class declares no fields of its own, so its equality and hash depend
 * only on its type and on BaseApiRequest.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTypeGroupResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetTaskTypeTreeRequest extends BaseApiRequest<GetTypeGroupResponse> {

    public GetTaskTypeTreeRequest() {
        super("maint.evBosTask.taskTypeTree");
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetTaskTypeTreeRequest;
    }

    @Override
    public boolean equals(final Object o) {
        // Each return path closes the trace marker with the same id it opened.
        AppMethodBeat.i(48279);
        if (o == this) {
            AppMethodBeat.o(48279);
            return true;
        }
        if (!(o instanceof GetTaskTypeTreeRequest)) {
            AppMethodBeat.o(48279);
            return false;
        }
        final GetTaskTypeTreeRequest other = (GetTaskTypeTreeRequest) o;
        // A symmetry check against subclasses; everything else is left to BaseApiRequest.equals.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(48279);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(48279);
            return false;
        }
        AppMethodBeat.o(48279);
        return true;
    }

    @Override
    public Class<GetTypeGroupResponse> getResponseClazz() {
        return GetTypeGroupResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(48280);
        final int PRIME = 59;
        // Adds 59 to the superclass hash; a superclass hash of 10 yields 69.
        int result = PRIME + super.hashCode();
        AppMethodBeat.o(48280);
        return result;
    }

    @Override
    public String toString() {
        // A fixed string, because the class holds no fields of its own to print.
        return "GetTaskTypeTreeRequest()";
    }
}
