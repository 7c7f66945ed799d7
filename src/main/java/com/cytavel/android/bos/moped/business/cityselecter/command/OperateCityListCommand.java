/*
 * Loads the city lists a given user operates and passes the result to a listener. The guid is
 * fixed at construction and sent with the login token in the request. The request goes to the
 * app's API URL through the shared net client, and a successful response is cast and unwrapped so
 * the listener receives only its data part.
 */
package com.cytavel.android.bos.moped.business.cityselecter.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.cityselecter.command.inter.OperateCityListCallback;
import com.cytavel.android.bos.moped.business.cityselecter.model.request.GetOperateCityListServiceRequest;
import com.cytavel.android.bos.moped.business.cityselecter.model.respones.GetOperateCityListResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperateCityListCommand
        extends AbstractMustLoginApiCommandImpl implements OperateCityListCallback {

    /**
     * Kept locally because only Listener declares onOperateCityListLoaded.
     */
    private Listener callback;

    /**
     * Identifies whose operated cities are requested, and is set once in the constructor.
     */
    private String guid;

    public OperateCityListCommand(Context context, String guid, Listener listener) {
        super(context, listener);
        this.callback = listener;
        this.guid = guid;
    }

    protected void onOperateCityListLoaded(GetOperateCityListResponse response){
        AppMethodBeat.i(43300);
        // Passes only getData(), so the listener never sees the response wrapper.
        this.callback.onOperateCityListLoaded(response.getData());
        AppMethodBeat.o(43300);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(43299);
        GetOperateCityListServiceRequest request = new GetOperateCityListServiceRequest();
        request.setToken(loginInfo.getToken());
        request.setGuid(guid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(43299);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(43301);
        // The cast expects a GetOperateCityListResponse; any other type throws ClassCastException.
        onOperateCityListLoaded((GetOperateCityListResponse) baseApiResponse);
        AppMethodBeat.o(43301);
    }
}
