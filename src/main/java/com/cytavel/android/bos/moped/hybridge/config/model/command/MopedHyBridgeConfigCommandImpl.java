/*
 * Implements the config command on the must-login base class. The base passes login info to
 * callApi, which sends a token-bearing request to the environment's server URL. The parsed reply
 * arrives at onApiSuccess, where it is cast to the concrete response type and its data is
 * forwarded to the callback. The same callback object is also given to the base constructor.
 */
package com.cytavel.android.bos.moped.hybridge.config.model.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.hybridge.config.model.request.HyBridgeConfigRequest;
import com.cytavel.android.bos.moped.hybridge.config.model.respones.HyBridgeConfigRespones;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedHyBridgeConfigCommandImpl extends AbstractMustLoginApiCommandImpl implements MopedHyBridgeConfigCommand {

    /**
     * Kept here as the typed interface so the success overload can call onHyBridgeConfig; a null
     * callback only drops the result.
     */
    private Callback callback;

    public MopedHyBridgeConfigCommandImpl(Context context, Callback callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51691);
        HyBridgeConfigRequest request = new HyBridgeConfigRequest();
        // The token comes from the login info the base class supplies, so this runs only for a
        // logged-in session.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(),
                request, resultCallback);
        AppMethodBeat.o(51691);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51693);
        // Cast relies on HyBridgeConfigRequest.getResponseClazz returning this class; any other
        // response type would throw ClassCastException here.
        onApiSuccess((HyBridgeConfigRespones) response);
        AppMethodBeat.o(51693);
    }

    protected void onApiSuccess(HyBridgeConfigRespones response) {
        AppMethodBeat.i(51692);
        if (callback != null) {
            callback.onHyBridgeConfig(response.data);
        }
        AppMethodBeat.o(51692);
    }
}
