/*
 * Wraps a ResultCallback so that its methods run on the Android main thread: each call is posted
 * as a Runnable to a Handler bound to the main looper, and the caller returns at once without
 * waiting for delivery. HttpApiClient creates one per reply to move network-thread results onto
 * the UI thread.
 */
package com.cytavel.android.bos.moped.net;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @className: MainThreadCallback
 * @packageName: com.cytavel.android.bos.moped.net
 * @description: 主线程的callback回调
 */
public class MainThreadCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> callback;
    private Handler handler;

    public MainThreadCallback(ResultCallback<T> callback) {
        AppMethodBeat.i(52505);
        // Bound to the main looper explicitly, so the wrapper can be built on a background thread
        // that has no looper of its own.
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = callback;
        AppMethodBeat.o(52505);
    }

    public void onFail(final int retCode, final String retMsg) {
        AppMethodBeat.i(52507);
        this.handler.post(new Runnable() {
            public void run() {
                AppMethodBeat.i(52504);
                callback.onFail(retCode, retMsg);
                AppMethodBeat.o(52504);
            }
        });
        AppMethodBeat.o(52507);
    }

    public void onSuccess(final T data) {
        AppMethodBeat.i(52506);
        this.handler.post(new Runnable() {
            public void run() {
                AppMethodBeat.i(52503);
                callback.onSuccess(data);
                AppMethodBeat.o(52503);
            }
        });
        AppMethodBeat.o(52506);
    }
}
