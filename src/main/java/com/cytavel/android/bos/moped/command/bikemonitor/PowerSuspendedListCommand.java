/*
 * Loads the list of power-suspended bikes for the logged-in user. callApi sends a
 * GetPowerSuspendedListRequest holding only the current token through the shared net client. A
 * success response is cast and its data handed to onSuspendedBikesLoaded. The command takes no
 * filter or paging values, and a failure goes only through the inherited handling.
 */
package com.cytavel.android.bos.moped.command.bikemonitor;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.monitor.SuspendedBikeCommand;
import com.cytavel.android.bos.moped.model.api.request.GetPowerSuspendedListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetPowerSuspendedListResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;

public class PowerSuspendedListCommand extends AbstractMustLoginApiCommandImpl implements SuspendedBikeCommand {
    private SuspendedBikeListener listener;

    /**
     * Stores the listener as a SuspendedBikeListener for the success callback, besides giving it
     * to the base command.
     */
    public PowerSuspendedListCommand(Context context, SuspendedBikeListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    /**
     * Forwards only the data part of the response. Null data reaches the listener as null.
     */
    protected void handlePowerSuspendedResponse(GetPowerSuspendedListResponse response) {
        listener.onSuspendedBikesLoaded(response.getData());
    }

    /**
     * The request holds only the token from loginInfo. commandCallback is passed to sendRequest
     * unchanged.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback commandCallback) {
        GetPowerSuspendedListRequest request = new GetPowerSuspendedListRequest();
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, commandCallback);
    }

    /**
     * The cast assumes a GetPowerSuspendedListResponse; any other type throws ClassCastException.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        handlePowerSuspendedResponse((GetPowerSuspendedListResponse) response);
    }
}
