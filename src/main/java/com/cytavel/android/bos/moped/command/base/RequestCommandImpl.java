/*
 * Must-login command that sends one BaseApiRequest to the configured API URL through the app's net
 * client, first stamping it with the stored login token. Success and failure claims go to the
 * ApiCallback given at construction. The base class keeps that same object as its
 * MustLoginApiCallback, so failure and not-login notices reach it too.
 */
package com.cytavel.android.bos.moped.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;

import java.io.IOException;

public class RequestCommandImpl<Response extends BaseApiResponse, Callback extends ApiCallback<Response>>
        extends AbstractMustLoginApiCommandImpl<Response> {

    /**
     * Kept with its full ApiCallback type so onApiSuccess and onApiFailed can be called; the base
     * class holds it only as a MustLoginApiCallback.
     */
    private Callback callback;
    private BaseApiRequest<Response> request;

    public RequestCommandImpl(Context context, BaseApiRequest<Response> request, boolean checkApiData, Callback callback) {
        super(context, checkApiData, callback);
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<Response> resultCallback) {
        // The token is written into the request object itself, so sending the same request again
        // overwrites it with the current token.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, resultCallback);
    }

    @Override
    protected void onApiSuccess(Response response) throws IOException {
        // An IOException thrown by the callback propagates to the base class, which reports it as
        // -999999.
        callback.onApiSuccess(response);
    }

    @Override
    protected boolean onApiFailed(@Nullable Response response) {
        return callback.onApiFailed(response);
    }
}
