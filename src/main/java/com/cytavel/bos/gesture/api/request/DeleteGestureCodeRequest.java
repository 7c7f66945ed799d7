/*
 * Describes a request with no fields of its own that is answered with an empty response. Equality
 * and hashing depend only on the base-class state after the type checks, so two instances differ
 * only where the base class says they do, and toString always prints the fixed text.
 */
package com.cytavel.bos.gesture.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeleteGestureCodeRequest extends BaseApiRequest<EmptyApiResponse> {

    public DeleteGestureCodeRequest() {
        super("maint.user.delGesture");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        // Matrix trace bracket: every exit calls o with the same id as the entry i.
        AppMethodBeat.i(83797);
        if (o == this) {
            AppMethodBeat.o(83797);
            return true;
        }
        if (!(o instanceof DeleteGestureCodeRequest)) {
            AppMethodBeat.o(83797);
            return false;
        }
        final DeleteGestureCodeRequest other = (DeleteGestureCodeRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(83797);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(83797);
            return false;
        }
        AppMethodBeat.o(83797);
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof DeleteGestureCodeRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(83798);
        int result = 1;
        // With no own fields the hash is just 59 plus the base hash, e.g. a base hash of 5 gives
        // 64.
        result = result * 59 + super.hashCode();
        AppMethodBeat.o(83798);
        return result;
    }

    @Override
    public String toString() {
        return "DeleteGestureCodeRequest()";
    }
}
