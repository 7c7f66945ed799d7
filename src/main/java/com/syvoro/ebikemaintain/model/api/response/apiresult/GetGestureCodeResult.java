/*
 * Wraps a single gesture string as a mutable bean. equals, hashCode and toString are derived from
 * that string alone. A canEqual hook serves subclasses, and AppMethodBeat i/o pairs bracket the
 * methods that use them.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetGestureCodeResult {
    private String gesture;

    public boolean canEqual(Object other) {
        return other instanceof GetGestureCodeResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134776);
        if (o == this) {
            AppMethodBeat.o(134776);
            return true;
        }
        if (!(o instanceof GetGestureCodeResult)) {
            AppMethodBeat.o(134776);
            return false;
        }
        final GetGestureCodeResult other = (GetGestureCodeResult) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass restricts
        // canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(134776);
            return false;
        }
        final Object this$gesture = this.getGesture();
        final Object other$gesture = other.getGesture();
        // A null gesture matches only null; otherwise String.equals compares the exact characters.
        if (this$gesture == null ? other$gesture != null : !this$gesture.equals(other$gesture)) {
            AppMethodBeat.o(134776);
            return false;
        }
        AppMethodBeat.o(134776);
        return true;
    }

    public String getGesture() {
        return this.gesture;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134777);
        final int PRIME = 59;
        int result = 1;
        final Object $gesture = this.getGesture();
        // A null gesture yields 59; the gesture "a" yields 59 + 97 = 156, since "a".hashCode() is
        // 97.
        result = result * PRIME + ($gesture == null ? 0 : $gesture.hashCode());
        AppMethodBeat.o(134777);
        return result;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134778);
        // A null gesture is printed as the text null, not skipped.
        String result = "GetGestureCodeResult(gesture=" + this.getGesture() + ")";
        AppMethodBeat.o(134778);
        return result;
    }
}
