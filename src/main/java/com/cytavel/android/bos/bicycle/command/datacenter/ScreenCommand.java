/*
 * Loads screen data and hands it to a ScreenCallback. The request carries only the login token.
 * callApi sends a GetScreenRequest. onApiSuccess casts the reply to GetScreenResponse, and
 * onScreen forwards its data to onScreenLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetScreenRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetScreenResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScreenCommand extends AbstractMustLoginApiCommandImpl
        implements com.cytavel.android.bos.bicycle.command.contract.business.datacenter.ScreenCommand {

    /**
     * Unlike the listener fields in the other commands, this one is package-private, so classes in
     * the same package can read or replace it.
     */
    ScreenCallback listener;

    public ScreenCommand(Context context, ScreenCallback callback) {
        super(context, callback);
        this.listener = callback;
    }

    protected void onScreen(GetScreenResponse response) {
        AppMethodBeat.i(87206);
        // If the listener was replaced with null after construction, this call throws
        // NullPointerException.
        listener.onScreenLoaded(response.getData());
        AppMethodBeat.o(87206);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87205);
        GetScreenRequest request = new GetScreenRequest();
        // The token is the request's only content.
        request.setToken(loginInfo.getToken());
        BicycleApp
                .getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87205);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87207);
        // The cast expects a GetScreenResponse; any other response type throws ClassCastException
        // here.
        onScreen((GetScreenResponse) response);
        AppMethodBeat.o(87207);
    }
}
