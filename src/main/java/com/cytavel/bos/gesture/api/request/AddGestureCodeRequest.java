/*
 * Describes a request whose only payload is the gesture string and which is answered with an empty
 * response. A caller uses the no-argument constructor, fills the gesture through the chaining
 * setter, and hands the request on. equals, hashCode and toString all take the gesture into
 * account, and equals and hashCode also fold in the base-class state.
 */
package com.cytavel.bos.gesture.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddGestureCodeRequest extends BaseApiRequest<EmptyApiResponse> {

    private String gesture;

    public AddGestureCodeRequest() {
        super("maint.user.addGesture");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        // Each i call is matched by an o call with the same id before every return, so Matrix's
        // method trace stays balanced.
        AppMethodBeat.i(83795);
        if (o == this) {
            AppMethodBeat.o(83795);
            return true;
        }
        if (!(o instanceof AddGestureCodeRequest)) {
            AppMethodBeat.o(83795);
            return false;
        }
        final AddGestureCodeRequest other = (AddGestureCodeRequest) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // in both directions.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(83795);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(83795);
            return false;
        }
        final Object this$gesture = this.getGesture();
        final Object other$gesture = other.getGesture();
        if (this$gesture == null ? other$gesture != null : !this$gesture.equals(other$gesture)) {
            AppMethodBeat.o(83795);
            return false;
        }
        AppMethodBeat.o(83795);
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof AddGestureCodeRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(83796);
        int result = 1;
        // Example: with base hash h and a null gesture, the result is (1*59+h)*59+0, since a null
        // gesture counts as 0.
        result = result * 59 + super.hashCode();
        final Object $gesture = this.getGesture();
        result = result * 59 + ($gesture == null ? 0 : $gesture.hashCode());
        AppMethodBeat.o(83796);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(83794);
        String toString = "AddGestureCodeRequest(gesture=" + this.getGesture() + ")";
        AppMethodBeat.o(83794);
        return toString;
    }

    public String getGesture() {
        return this.gesture;
    }

    /**
     * Returns this so calls can be chained, e.g. new AddGestureCodeRequest().setGesture(g).
     */
    public AddGestureCodeRequest setGesture(final String gesture) {
        this.gesture = gesture;
        return this;
    }
}
