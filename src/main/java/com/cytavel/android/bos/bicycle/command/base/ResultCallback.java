package com.cytavel.android.bos.bicycle.command.base;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

/**
 * Adds a typed success method to the failure and login callbacks of ApiCallback.
 */
public interface ResultCallback<T extends BaseApiResponse> extends ApiCommand.ApiCallback {
    void onSuccess(T t);
}
