/*
 * Callback that lets the caller handle both successful and failed API responses.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

public interface ApiCallback<T extends BaseApiResponse> extends MustLoginApiCommand.MustLoginApiCallback {
    void handleSuccess(T t);

    boolean handleFailure(T t);
}
