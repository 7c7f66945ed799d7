/*
 * Null checks that throw NullPointerException and otherwise return their argument, so a check fits
 * inline, as in this.ctx = checkNotNull(ctx).
 */
package com.talrelia.cknetworking.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        AppMethodBeat.i(81072);
        if (reference == null) {
            NullPointerException nullPointerException = new NullPointerException();
            AppMethodBeat.o(81072);
            // The trace exit call runs before the throw, so the entry and exit calls stay paired
            // on the failing path too.
            throw nullPointerException;
        }
        AppMethodBeat.o(81072);
        return reference;
    }


    public static <T> T checkNotNull(T reference, String errorMessage) {
        AppMethodBeat.i(81073);
        if (reference == null) {
            NullPointerException nullPointerException = new NullPointerException(errorMessage);
            AppMethodBeat.o(81073);
            throw nullPointerException;
        }
        AppMethodBeat.o(81073);
        return reference;
    }
}
