/*
 * Concrete login-gated command that sends a prepared BaseApiRequest and forwards the result to an
 * ApiCallback. callApi puts the login token on the request and sends it to the configured server
 * URL. The parent class then routes a success to handleSuccess. For failures that are not expired
 * sessions, it asks handleFailure whether the caller dealt with them.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Must-login command that sends a BaseApiRequest and hands the result to an ApiCallback.
 */
public class MustLoginApiRequestCommand<Response extends BaseApiResponse, Callback extends ApiCallback<Response>> extends AbstractMustLoginApiCommandImpl<Response> {
    private BaseApiRequest<Response> request;
    /**
     * The same object the parent keeps as its MustLoginApiCallback, held here with its ApiCallback
     * type so both handlers can be reached.
     */
    private Callback callback;

    public MustLoginApiRequestCommand(Context context, BaseApiRequest<Response> request, boolean checkApiData, Callback callback) {
        super(context, checkApiData, callback);
        this.request = request;
        this.callback = callback;
    }

    protected void callApi(LoginInfo loginInfo, ResponseCallback<Response> responseCallback) {
        AppMethodBeat.i(1238);
        // The token is set on the request each run, so it carries the token from the latest login
        // info read.
        this.request.setToken(loginInfo.getToken());
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), this.request, responseCallback);
        AppMethodBeat.o(1238);
    }

    protected boolean onApiFailed(@Nullable Response response) {
        AppMethodBeat.i(1240);
        // A true result suppresses the parent's failed() report; response may be null when nothing
        // arrived.
        boolean handleFailure = this.callback.handleFailure(response);
        AppMethodBeat.o(1240);
        return handleFailure;
    }

    protected void onApiSuccess(Response response) {
        AppMethodBeat.i(1239);
        this.callback.handleSuccess(response);
        AppMethodBeat.o(1239);
    }
}
