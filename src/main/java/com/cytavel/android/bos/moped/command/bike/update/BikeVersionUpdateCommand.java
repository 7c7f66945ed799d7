/*
 * Sends a version update request for one bike number and calls onBellFailed on a
 * BellFailedListener once the server accepts it. callApi puts the token of the given LoginInfo and
 * the stored bike number into an UpdateBikeVersionRequest and posts it through the app net client
 * to the configured server URL. onApiSuccess casts the reply to EmptyApiResponse and hands it to
 * handleResponse, which ignores its content.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFailedCommand;
import com.cytavel.android.bos.moped.model.api.request.UpdateBikeVersionRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeVersionUpdateCommand extends AbstractMustLoginApiCommandImpl implements BellFailedCommand {
    private String bikeNo;
    private BellFailedListener listener;

    /**
     * The listener is given to the superclass and also kept in its BellFailedListener type so
     * handleResponse can call it.
     */
    public BikeVersionUpdateCommand(Context context, String bikeNo, BellFailedListener listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.listener = listener;
    }

    protected void handleResponse(EmptyApiResponse response) {
        AppMethodBeat.i(51386);
        listener.onBellFailed();
        AppMethodBeat.o(51386);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callBack) {
        AppMethodBeat.i(51385);
        UpdateBikeVersionRequest request = new UpdateBikeVersionRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callBack);
        AppMethodBeat.o(51385);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51387);
        // The cast assumes the callback delivers an EmptyApiResponse; any other subtype throws
        // ClassCastException.
        handleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(51387);
    }
}
