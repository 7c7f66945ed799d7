/*
 * Fetches the list of operating cities for a given guid as a login-required API call and passes
 * the response data to an OperateCityListCallback listener. callApi builds the request from the
 * session token and the guid and sends it through the app's network client. The success response
 * is cast in onApiSuccess and handed on through handleResponse.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.OperateCityListCallback;
import com.cytavel.android.bos.bicycle.model.api.request.GetOperateCityListServiceRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.GetOperateCityListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperateCityListCommandImpl extends AbstractMustLoginApiCommandImpl implements OperateCityListCallback {

    private String guid;
    private OperateCityListCallback.Listener callback;


    public OperateCityListCommandImpl(Context context, String guid,
                                      OperateCityListCallback.Listener listener) {
        super(context, listener);
        this.callback = listener;
        this.guid = guid;
    }

    /**
     * The listener must be non-null, because it is called without a check.
     */
    protected void handleResponse(GetOperateCityListResponse response) {
        AppMethodBeat.i(87082);
        callback.onResult(response.getData());
        AppMethodBeat.o(87082);
    }


    @Override
    protected void callApi(LoginInfo info, ResultCallback callback2) {
        AppMethodBeat.i(87081);
        GetOperateCityListServiceRequest request = new GetOperateCityListServiceRequest();
        request.setToken(info.getToken());
        request.setGuid(guid);
        // The URL is the app environment's API URL, and the request's own action tells the server
        // which call this is.
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, callback2);
        AppMethodBeat.o(87081);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87083);
        // The cast holds only if the request declares GetOperateCityListResponse as its response
        // class.
        handleResponse((GetOperateCityListResponse) response);
        AppMethodBeat.o(87083);
    }
}
