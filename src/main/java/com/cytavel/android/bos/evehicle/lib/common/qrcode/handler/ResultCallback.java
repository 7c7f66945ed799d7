/*
 * Receives a request's loading, success and failure states, as dispatched by ResultBinder.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.handler;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;

public interface ResultCallback<T> {
    void onFailure(Resource<T> resource);

    void onLoading();

    void onSuccess(Resource<T> resource);
}
