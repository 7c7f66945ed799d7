/*
 * Fetches the factory list with the login token and delivers the response data to a
 * FactoryListCallback. The class has the same simple name as the interface it implements, so the
 * interface is written with its full package name. callApi sends a token-only FactoryListRequest
 * to the server URL. onApiSuccess casts the reply to FactoryListResponse, and handleSuccess passes
 * getData() to onFactoriesLoaded unchanged.
 */
package com.cytavel.android.bos.moped.command.api.operation.lock;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.logistics.FactoryListCommand.FactoryListCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.FactoryListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.FactoryListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FactoryListCommand extends AbstractMustLoginApiCommandImpl implements
    com.cytavel.android.bos.moped.command.inter.business.logistics.FactoryListCommand {

    private FactoryListCallback listener;

    public FactoryListCommand(Context context, FactoryListCallback listener) {
        // Unlike the close-lock and put-in check commands, this uses the two-argument super
        // constructor without the false flag.
        super(context, listener);
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51406);
        FactoryListRequest request = new FactoryListRequest();
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51406);
    }

    protected void handleSuccess(FactoryListResponse response) {
        AppMethodBeat.i(51407);
        listener.onFactoriesLoaded(response.getData());
        AppMethodBeat.o(51407);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51408);
        handleSuccess((FactoryListResponse) baseApiResponse);
        AppMethodBeat.o(51408);
    }
}
