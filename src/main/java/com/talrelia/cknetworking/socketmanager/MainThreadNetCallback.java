/*
 * Wraps a NetCallback so each outcome is delivered on the Android main thread through a Handler
 * bound to the main Looper. Success and failure first notify the client's global HTTP request
 * listener when one is set, then the wrapped callback.
 */
package com.talrelia.cknetworking.socketmanager;

import android.os.Handler;
import android.os.Looper;

public class MainThreadNetCallback<T> implements NetCallback<T> {

    private final NetCallback<T> callback;

    private Handler handler;

    public MainThreadNetCallback(NetCallback<T> innerNetCallback) {
        // Binding to the main Looper rather than the current thread's lets the wrapper be created
        // on any thread, including one without a Looper.
        handler = new Handler(Looper.getMainLooper());
        this.callback = innerNetCallback;
    }

    @Override
    public void onCancel() {
        // Cancellation skips the global listener and only reaches the wrapped callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCancel();
            }
        });
    }

    @Override
    public void onFail(final int errCode, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is looked up when the posted task runs, not when onFail is called,
                // so a listener set in between still receives the event.
                if (CKNetworking.client().getHttpRequestListener() != null) {
                    CKNetworking.client().getHttpRequestListener().onApiFail();
                }
                callback.onFail(errCode, msg);
            }
        });
    }

    @Override
    public void onSuccess(final T result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (CKNetworking.client().getHttpRequestListener() != null) {
                    CKNetworking.client().getHttpRequestListener().onApiSuccess();
                }
                callback.onSuccess(result);
            }
        });
    }
}
