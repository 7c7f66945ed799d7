/*
 * Callback that receives a successful response and may claim a failed or null one by returning
 * true. It also takes every must-login notice.
 */
package com.cytavel.android.bos.moped.command.base;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.io.IOException;

public interface ApiCallback<T extends BaseApiResponse> extends MustLoginApiCommand.MustLoginApiCallback {

    void onApiSuccess(T result) throws IOException;

    boolean onApiFailed(@Nullable T result);

}
