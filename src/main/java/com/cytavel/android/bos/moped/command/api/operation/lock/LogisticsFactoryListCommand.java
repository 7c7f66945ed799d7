/*
 * Loads a logistics factory list with the login token and reports it through the onCompaniesLoaded
 * method of a LogisticsListCallback. callApi puts only the token into a GetLogisticsFactoryRequest
 * and sends it to the server URL taken from the app environment. The reply comes back through
 * onApiSuccess and is cast to GetLogisticsFactoryResponse. Its data then goes to the listener
 * without filtering.
 */
package com.cytavel.android.bos.moped.command.api.operation.lock;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.logistics.LogisticsListCommand;
import com.cytavel.android.bos.moped.command.inter.business.logistics.LogisticsListCommand.LogisticsListCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.GetLogisticsFactoryRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetLogisticsFactoryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LogisticsFactoryListCommand extends AbstractMustLoginApiCommandImpl implements LogisticsListCommand {

    private LogisticsListCallback listener;

    public LogisticsFactoryListCommand(Context context, LogisticsListCallback listener) {
        super(context, listener);
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51409);
        GetLogisticsFactoryRequest request = new GetLogisticsFactoryRequest();
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51409);
    }

    protected void handleSuccess(GetLogisticsFactoryResponse response) {
        AppMethodBeat.i(51410);
        // getData() is forwarded as is, so a null or empty list reaches the listener unchanged.
        listener.onCompaniesLoaded(response.getData());
        AppMethodBeat.o(51410);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51411);
        // The cast requires a GetLogisticsFactoryResponse at runtime; any other response type
        // throws ClassCastException.
        handleSuccess((GetLogisticsFactoryResponse) baseApiResponse);
        AppMethodBeat.o(51411);
    }
}
