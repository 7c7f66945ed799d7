/*
 * Sends a close-lock request for one bike using the login token and tells a SiteCallback when it
 * succeeds. The base class supplies the LoginInfo to callApi, which puts the token and the stored
 * bike number into a CloseLockRequest and sends it to the environment's server URL. A successful
 * reply reaches onApiSuccess, which narrows it to EmptyApiResponse and calls onFinished. No
 * failure override is present here.
 */
package com.cytavel.android.bos.moped.command.api.operation.lock;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.logistics.SiteCommand;
import com.cytavel.android.bos.moped.command.inter.business.logistics.SiteCommand.SiteCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.electricbikeputin.CloseLockRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseLockCommand extends AbstractMustLoginApiCommandImpl implements SiteCommand {

    /**
     * The same listener is also handed to the super constructor; this typed field lets the success
     * path call onFinished, a SiteCallback method.
     */
    private SiteCallback listener;
    private String bikeNo;

    public CloseLockCommand(Context context, String bikeNo, SiteCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51400);
        CloseLockRequest request = new CloseLockRequest();
        request.setToken(loginInfo.getToken());
        // The bike number goes into the request's task guid field; no separate bike number is set
        // on this request.
        request.setTaskGuid(bikeNo);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51400);
    }

    protected void handleSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51401);
        listener.onFinished();
        AppMethodBeat.o(51401);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51402);
        handleSuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(51402);
    }
}
