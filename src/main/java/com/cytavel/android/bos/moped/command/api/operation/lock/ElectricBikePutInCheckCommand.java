/*
 * Sends a put-in check request for one bike number using the login token and reports completion to
 * a ReadyCallback. callApi builds an ElectricBikePutInCheckRequest from the bike number and token.
 * It sends the request to the configured server URL with the ResultCallback the base class passes
 * in. On success the reply is cast to EmptyApiResponse, none of its content is read, and
 * onCompleted is called.
 */
package com.cytavel.android.bos.moped.command.api.operation.lock;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.logistics.ReadyCommand;
import com.cytavel.android.bos.moped.command.inter.business.logistics.ReadyCommand.ReadyCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.electricbikeputin.ElectricBikePutInCheckRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePutInCheckCommand extends AbstractMustLoginApiCommandImpl implements ReadyCommand {

    /**
     * Typed reference to the listener that is also passed to super; it is needed to call
     * onCompleted on success.
     */
    private ReadyCallback listener;
    private String bikeNo;

    public ElectricBikePutInCheckCommand(Context context, String bikeNo, ReadyCallback listener) {
        super(context, false, listener);
        this.listener = listener;
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51403);
        ElectricBikePutInCheckRequest request = new ElectricBikePutInCheckRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51403);
    }

    protected void handleSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51404);
        listener.onCompleted();
        AppMethodBeat.o(51404);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51405);
        // The cast requires the runtime response to be an EmptyApiResponse; any other type throws
        // ClassCastException before onCompleted runs.
        handleSuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(51405);
    }

}
