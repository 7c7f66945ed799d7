/*
 * Holds a process-wide enabled flag, true from class load, and a private lock object.
 */
package com.cytavel.codelessubt;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CodeLessGlobals {


    public static boolean enabled;

    private static final Object lock;

    static {
        AppMethodBeat.i(69846);
        enabled = true;
        lock = new Object();
        AppMethodBeat.o(69846);
    }
}
