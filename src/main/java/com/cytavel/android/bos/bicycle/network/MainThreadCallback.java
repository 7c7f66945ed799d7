/*
 * Wraps a ResultCallback so that its methods run on the main thread. Each call posts a Runnable to
 * a Handler on the main looper that forwards the same arguments to the wrapped callback.
 */
package com.cytavel.android.bos.bicycle.network;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 返回结果切换到主线程的回调
 */
public class MainThreadCallback<T> implements ResultCallback<T> {

    private final ResultCallback<T> callback;
    /**
     * Bound to the main looper whatever thread builds the wrapper, so the callbacks always land on
     * the main thread.
     */
    private Handler handler;

    public MainThreadCallback(ResultCallback<T> callback) {
        AppMethodBeat.i(89266);
        handler = new Handler(Looper.getMainLooper());
        this.callback = callback;
        AppMethodBeat.o(89266);
    }

    @Override
    public void onFailure(final int statusCode, final String errMsg) {
        AppMethodBeat.i(89268);
        // The post returns at once, and the wrapped callback runs later, in the order the posts
        // were made.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(89265);
                callback.onFailure(statusCode, errMsg);
                AppMethodBeat.o(89265);
            }
        });
        AppMethodBeat.o(89268);
    }

    @Override
    public void onSuccess(final T response) {
        AppMethodBeat.i(89267);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(89264);
                callback.onSuccess(response);
                AppMethodBeat.o(89264);
            }
        });
        AppMethodBeat.o(89267);
    }
}
