/*
 * Wraps a ResultCallback so that, whichever thread reports the result, the wrapped onSuccess or
 * onError runs later on the main looper through one Handler shared by all instances.
 */
package com.cytavel.android.bos.evehicle.lib.network.client.impl;

import android.os.Handler;
import android.os.Looper;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;

public class MainThreadCallback<RESP> implements EVehicleNetClient.ResultCallback<RESP> {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private EVehicleNetClient.ResultCallback<RESP> callback;

    public MainThreadCallback(EVehicleNetClient.ResultCallback<RESP> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final EVehicleNetClient.NetCall call, final Throwable error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null wrapped callback is skipped, so the post still happens but nothing is
                // delivered.
                if (callback != null)
                    callback.onError(call, error);
            }
        });
    }

    @Override
    public void onSuccess(final RESP data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(data);
            }
        });
    }
}
