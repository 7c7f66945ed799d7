package com.cytavel.android.bos.bicycle.network;

import android.content.Context;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

/**
 * Sends API requests to a URL and reports the results through a ResultCallback.
 */
public interface NetClient {

    void init(Context context, boolean prefEncryptLaunch);

    <T extends BaseApiResponse> void send(String url, BaseApiRequest<T> request, ResultCallback<T> callback);

    void setVersion(String version);
}
