/*
 * Asks the API to close the electric bike with the given number and tells a LockCallback when the
 * call succeeds. callApi builds a CloseElectricBikeForProduceRequest from the login token and the
 * bike number and sends it through the shared network client to the environment's API URL.
 * onApiSuccess then calls onCloseSuccess, which calls onFinished. The response type is
 * EmptyApiResponse, so no data from it reaches the listener.
 */
package com.cytavel.android.bos.moped.command.bikelock.open;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockCommand;
import com.cytavel.android.bos.moped.model.api.request.CloseElectricBikeForProduceRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseElectricBikeCommand extends AbstractMustLoginApiCommandImpl<EmptyApiResponse>
        implements LockCommand {

    private String bikeNo;
    private LockCallback listener;

    public CloseElectricBikeCommand(Context context, String bikeNo, LockCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.listener = listener;
    }

    /**
     * The response argument is not read; success is signalled only by calling onFinished, which
     * takes no data.
     */
    protected void onCloseSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51268);
        listener.onFinished();
        AppMethodBeat.o(51268);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<EmptyApiResponse> callback) {
        AppMethodBeat.i(51267);
        CloseElectricBikeForProduceRequest request = new CloseElectricBikeForProduceRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(51267);
    }

    @Override
    protected void onApiSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51269);
        onCloseSuccess(response);
        AppMethodBeat.o(51269);
    }
}
