/*
 * Sends an update request for one bike number and tells a BellFinishedListener once the server
 * accepts it. callApi fills an UpdateMopedLocationRequest with the login token and the stored bike
 * number, then posts it through the app net client to the configured server URL with the supplied
 * callback. On success the reply is cast to EmptyApiResponse, and handleResponse fires
 * onBellFinished without reading any field of it.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.model.api.request.UpdateMopedLocationRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeLocationUpdateCommand extends AbstractMustLoginApiCommandImpl implements BellFinishedCommand {
    private String bikeNo;
    private int location;
    private BellFinishedListener listener;

    /**
     * The listener goes to the superclass and is also kept in its BellFinishedListener type for
     * handleResponse.
     */
    public BikeLocationUpdateCommand(Context context, String bikeNo, int location, BellFinishedListener listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.location = location;
        this.listener = listener;
    }

    /**
     * The reply body is empty, so success alone is the signal and the argument is not inspected.
     */
    protected void handleResponse(EmptyApiResponse response) {
        AppMethodBeat.i(51383);
        listener.onBellFinished();
        AppMethodBeat.o(51383);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callBack) {
        AppMethodBeat.i(51382);
        UpdateMopedLocationRequest request = new UpdateMopedLocationRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callBack);
        AppMethodBeat.o(51382);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51384);
        // The cast assumes the callback delivers an EmptyApiResponse; any other subtype throws
        // ClassCastException.
        handleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(51384);
    }
}
