/*
 * A generic login-bound command that sends one prebuilt request. callApi puts the stored token on
 * the request and executes it through the app's net client against the configured API URL.
 * onApiSuccess then passes the reply to the caller's callback.
 */
package com.cytavel.android.bos.bicycle.command.base;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ApiRequestCommand<Response extends BaseApiResponse, Callback extends ResultCallback<Response>> extends AbstractMustLoginApiCommandImpl<Response> {
    /**
     * The same object also goes to the parent class, which uses it for failures and login events.
     */
    private Callback callback;
    private BaseApiRequest<Response> request;

    public ApiRequestCommand(Context context, BaseApiRequest<Response> request, boolean checkApiData, Callback callback) {
        super(context, checkApiData, callback);
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, com.cytavel.android.bos.bicycle.network.ResultCallback<Response> callback) {
        AppMethodBeat.i(87079);
        // Overwrites the request's token on every call, so the request object is changed in place.
        this.request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), this.request, callback);
        AppMethodBeat.o(87079);
    }

    @Override
    protected void onApiSuccess(Response response) {
        AppMethodBeat.i(87080);
        this.callback.onSuccess(response);
        AppMethodBeat.o(87080);
    }
}
