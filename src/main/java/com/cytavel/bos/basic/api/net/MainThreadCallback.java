/*
 * Wraps a NetCallback so its onSuccess and onFail run on the main thread: each post method queues
 * a Runnable on a Handler bound to the main Looper and returns at once. Runnables run in the order
 * they were posted.
 */
package com.cytavel.bos.basic.api.net;

import android.os.Handler;
import android.os.Looper;

import com.cytavel.bos.basic.api.base.NetCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MainThreadCallback<T> {
    private final NetCallback<T> callback;
    /**
     * Bound to the main Looper when the wrapper is built, so it can be constructed on any thread,
     * such as the one delivering NetClient's HTTP results.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadCallback(NetCallback<T> callback) {
        AppMethodBeat.i(102872);
        this.callback = callback;
        AppMethodBeat.o(102872);
    }

    public void postSuccess(T response) {
        AppMethodBeat.i(102873);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(102870);
                callback.onSuccess(response);
                AppMethodBeat.o(102870);
            }
        });
        AppMethodBeat.o(102873);
    }

    public void postFail(final int code, final String message) {
        AppMethodBeat.i(102874);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(102871);
                callback.onFail(code, message);
                AppMethodBeat.o(102871);
            }
        });
        AppMethodBeat.o(102874);
    }

}
