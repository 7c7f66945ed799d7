/*
 * Wraps an ApiCallback so that each success or error is re-posted to a Handler on the main Looper
 * and reaches the wrapped callback on the main thread.
 */
package com.syvoro.ebikemaintain.net;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MainThreadCallback<T> implements ApiCallback<T> {
    private Handler mainHandler;
    private final ApiCallback<T> callback;

    public MainThreadCallback(ApiCallback<T> callback) {
        AppMethodBeat.i(134584);
        mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
        AppMethodBeat.o(134584);
    }

    @Override
    public void onSuccess(final T result) {
        AppMethodBeat.i(134585);
        // post always queues, so the wrapped callback runs later even when this is called on the
        // main thread; the callback must be non-null because it is called unchecked.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(134583);
                callback.onSuccess(result);
                AppMethodBeat.o(134583);
            }
        });
        AppMethodBeat.o(134585);
    }

    @Override
    public void onError(final int code, final String message) {
        AppMethodBeat.i(134586);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(134580);
                callback.onError(code, message);
                AppMethodBeat.o(134580);
            }
        });
        AppMethodBeat.o(134586);
    }
}
