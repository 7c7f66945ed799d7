/*
 * Generic login-gated command, built by BaseApiRequest.buildCmd. It sends the request through the
 * NetClient singleton to the app URL and hands a checked successful response to the request's
 * ApiCallback.
 */
package com.cytavel.bos.basic.api.base;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.basic.api.net.NetClient;

public class ApiCommandImpl<Response extends BaseApiResponse, Callback extends com.cytavel.bos.basic.api.base.ApiCallback<Response>> extends AbstractMustLoginApiCommandImpl<Response> {


    private BaseApiRequest<Response> request;
    private Callback callback;

    public ApiCommandImpl(Context context, BaseApiRequest<Response> request, boolean checkApiData, Callback callback) {

        super(context, checkApiData, callback);
        this.request = request;
        this.callback = callback;

    }


    @Override
    protected void callApi(LoginInfo loginInfo, com.cytavel.bos.basic.api.base.NetCallback<Response> netCallback) {

        // Writes the current token into the shared request object before each send, overwriting
        // any earlier value.
        request.setToken(loginInfo.getToken());

        NetClient.getInstance().<Response>request(
                BasicApiModule.getAppUrl(),
                request,
                netCallback
        );
    }


    @Override
    protected void onApiSuccess(Response response) {

        // There is no null check here; if this throws, the parent catches it and reports -999999.
        callback.onApiSuccess(response);

    }


}
