/*
 * Asks the server for a power-suspended check for the logged-in user. The command carries no
 * parameters of its own: callApi sends a PowerSuspendedCheckRequest holding only the current
 * token, and a success response's data goes to onPowerCheckLoaded. Failure uses only the inherited
 * handling.
 */
package com.cytavel.android.bos.moped.command.bikemonitor;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.monitor.PowerCheckCommand;
import com.cytavel.android.bos.moped.model.api.request.PowerSuspendedCheckRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.PowerSuspendedCheckResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;

public class PowerSuspendedCheckCommand extends AbstractMustLoginApiCommandImpl implements PowerCheckCommand {

    private PowerCheckListener listener;


    /**
     * The listener goes to the base command and is also kept here, typed as PowerCheckListener,
     * for the success callback.
     */
    public PowerSuspendedCheckCommand(Context context, PowerCheckListener listener) {
        super(context, listener);
        this.listener = listener;
    }


    /**
     * Passes only the response data on, so the listener sees null if the response carries none.
     */
    protected void handlePowerCheckResponse(PowerSuspendedCheckResponse response) {
        listener.onPowerCheckLoaded(response.getData());
    }

    /**
     * The token is the request's only content, so the result depends only on which user is logged
     * in.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback commandCallback) {
        PowerSuspendedCheckRequest request = new PowerSuspendedCheckRequest();
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, commandCallback);
    }

    /**
     * The cast assumes the callback delivers a PowerSuspendedCheckResponse; any other type throws
     * ClassCastException.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        handlePowerCheckResponse((PowerSuspendedCheckResponse) response);
    }
}
