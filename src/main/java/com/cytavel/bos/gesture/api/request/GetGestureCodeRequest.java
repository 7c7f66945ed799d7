/*
 * Describes a field-less request whose response type is GetGestureCodeResponse, which
 * getResponseClazz reports to the base class. As with the other field-less requests, equals and
 * hashCode defer entirely to the base class after the type checks, and toString returns a
 * constant.
 */
package com.cytavel.bos.gesture.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.gesture.api.response.GetGestureCodeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetGestureCodeRequest extends BaseApiRequest<GetGestureCodeResponse> {

    public GetGestureCodeRequest() {
        super("maint.user.getGesture");
    }

    @Override
    public Class<GetGestureCodeResponse> getResponseClazz() {
        return GetGestureCodeResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(83799);
        if (o == this) {
            AppMethodBeat.o(83799);
            return true;
        }
        if (!(o instanceof GetGestureCodeRequest)) {
            AppMethodBeat.o(83799);
            return false;
        }
        final GetGestureCodeRequest other = (GetGestureCodeRequest) o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(83799);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(83799);
            return false;
        }
        AppMethodBeat.o(83799);
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof GetGestureCodeRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(83800);
        int result = 1;
        // Starting from 1, the hash becomes 59 + super.hashCode(); an int overflow simply wraps
        // around.
        result = result * 59 + super.hashCode();
        AppMethodBeat.o(83800);
        return result;
    }

    @Override
    public String toString() {
        return "GetGestureCodeRequest()";
    }
}
