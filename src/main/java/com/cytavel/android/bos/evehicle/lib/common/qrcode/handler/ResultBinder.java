/*
 * Observes a LiveData of Resource for the given lifecycle owner and turns each emitted status into
 * one ResultCallback call. If the callback is null, no observer is registered at all. The observer
 * lasts as long as the owner, so calling this again on the same LiveData adds a second observer.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.handler;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ResultBinder {
    public static <T> void bindResult(LifecycleOwner lifecycleOwner, LiveData<Resource<T>> liveData, final ResultCallback<T> resultCallback) {
        AppMethodBeat.i(101082);
        if (resultCallback == null) {
            AppMethodBeat.o(101082);
            return;
        }
        // onChanged reads resource.getStatus() without a null check, so the LiveData must not emit
        // null.
        liveData.observe(lifecycleOwner, new Observer<Resource<T>>() {
            @Override
            public void onChanged(@Nullable Resource<T> resource) {
                AppMethodBeat.i(101080);
                // Status: 0 loading, 1 success, 2 failure
                switch (resource.getStatus()) {
                    // Any status other than 0, 1 or 2 calls nothing.
                    case 0:
                        resultCallback.onLoading();
                        break;
                    case 1:
                        resultCallback.onSuccess(resource);
                        break;
                    case 2:
                        resultCallback.onFailure(resource);
                        break;
                }
                AppMethodBeat.o(101080);
            }
        });
        AppMethodBeat.o(101082);
    }
}
