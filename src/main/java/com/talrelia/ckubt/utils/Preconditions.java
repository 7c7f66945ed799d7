/*
 * Null checks that return their argument unchanged, so they can wrap an expression, and that throw
 * NullPointerException, with or without a message, when it is null.
 */
package com.talrelia.ckubt.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        AppMethodBeat.i(83761);
        if(reference == null) {
            NullPointerException exception = new NullPointerException();
            AppMethodBeat.o(83761);
            throw exception;
        } else {
            AppMethodBeat.o(83761);
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        AppMethodBeat.i(83762);
        if(reference == null) {
            // The message is passed through as given, so a null message yields an exception with
            // no detail text.
            NullPointerException exception = new NullPointerException(errorMessage);
            AppMethodBeat.o(83762);
            throw exception;
        } else {
            AppMethodBeat.o(83762);
            return reference;
        }
    }
}
