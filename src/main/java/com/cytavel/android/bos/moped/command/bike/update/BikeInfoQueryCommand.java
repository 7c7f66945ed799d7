/*
 * Asks the server for the simple info of one bike number and reports the outcome to a
 * SimpleInfoListener. callApi builds a SimpleInfoRequest from the stored bike number and the token
 * of the LoginInfo it is handed, then posts it through the app net client to the configured server
 * URL. onApiSuccess casts the reply and passes it to handleResponse, which picks the loaded or the
 * empty callback.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.SimpleInfoCommand;
import com.cytavel.android.bos.moped.model.api.request.SimpleInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.SimpleInfoResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoQueryCommand extends AbstractMustLoginApiCommandImpl implements SimpleInfoCommand {
    private String bikeNo;
    private SimpleInfoListener listener;

    /**
     * The listener goes to the superclass and is also kept in its SimpleInfoListener type, so
     * handleResponse can call the typed callbacks directly.
     */
    public BikeInfoQueryCommand(Context context, String bikeNo, SimpleInfoListener listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.listener = listener;
    }

    /**
     * A null data payload is reported through onSimpleInfoEmpty instead of being passed on, so
     * onSimpleInfoLoaded never receives null from here.
     */
    protected void handleResponse(SimpleInfoResponse response) {
        AppMethodBeat.i(51380);
        if (response.getData() != null) {
            listener.onSimpleInfoLoaded(response.getData());
        } else {
            listener.onSimpleInfoEmpty();
        }
        AppMethodBeat.o(51380);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callBack) {
        AppMethodBeat.i(51379);
        SimpleInfoRequest request = new SimpleInfoRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callBack);
        AppMethodBeat.o(51379);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51381);
        // The cast assumes the callback delivers a SimpleInfoResponse; any other BaseApiResponse
        // subtype throws ClassCastException.
        handleResponse((SimpleInfoResponse) response);
        AppMethodBeat.o(51381);
    }
}
