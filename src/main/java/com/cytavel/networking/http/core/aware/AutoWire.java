/*
 * Static entry point that fills shared fields on outgoing requests: init builds one AutoWireImpl
 * from a Context, and inject hands each BaseRequest to it. init must run before inject, or inject
 * throws.
 */
package com.cytavel.networking.http.core.aware;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytavel.networking.http.core.BaseRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AutoWire {

    private static AutoWireImpl impl;
    private static boolean initialized;

    /**
     * Throws before impl is touched when init has not run; the o call comes before the throw so
     * the trace pair is closed.
     */
    private static void checkInitialized() {
        AppMethodBeat.i(60553);
        if (!initialized) {
            RuntimeException runtimeException = new RuntimeException("必须在应用初始化时 调用  init方法");
            AppMethodBeat.o(60553);
            throw runtimeException;
        }
        AppMethodBeat.o(60553);
    }

    public static void init(Context context) {
        AppMethodBeat.i(60551);
        // Repeat calls return early, so the Context from the first call is the one used.
        if (initialized) {
            AppMethodBeat.o(60551);
            return;
        }
        initialized = true;
        impl = new AutoWireImpl(context);
        AppMethodBeat.o(60551);
    }

    public static void inject(@NonNull BaseRequest r) {
        AppMethodBeat.i(60552);
        checkInitialized();
        impl.injectAll(r);
        AppMethodBeat.o(60552);
    }

}
