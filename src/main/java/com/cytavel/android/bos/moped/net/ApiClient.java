/*
 * Transport contract: initialize with a Context, optionally set a version for outgoing requests,
 * then send typed requests whose result arrives through a ResultCallback.
 */
package com.cytavel.android.bos.moped.net;

import android.content.Context;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public interface ApiClient {

    void initialize(Context context, boolean autoExit);

    void setVersion(String version);

    <T extends BaseApiResponse> void sendRequest(String url, BaseApiRequest<T> request,
                                             ResultCallback<T> callback);
}
