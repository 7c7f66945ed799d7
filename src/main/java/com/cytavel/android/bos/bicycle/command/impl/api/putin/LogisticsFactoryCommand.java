/*
 * Loads the list of logistics factories and passes it to a LogisticsCompanyListCallback through
 * showLogisticsCompanies. The request holds only the login token. callApi sends it through the
 * app-wide net client to the server URL of the current app environment. The reply flows back
 * through onApiSuccess to deliverLogisticsFactories.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.LogisticsCompanyListCommand;
import com.cytavel.android.bos.bicycle.model.api.request.putin.GetLogisticsFactoryRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetLogisticsFactoryResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LogisticsFactoryCommand extends AbstractMustLoginApiCommandImpl implements LogisticsCompanyListCommand {

    /**
     * Kept with its own type so showLogisticsCompanies can be called without a cast.
     */
    private LogisticsCompanyListCallback callback;

    public LogisticsFactoryCommand(Context context, LogisticsCompanyListCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    protected void deliverLogisticsFactories(GetLogisticsFactoryResponse response) {
        AppMethodBeat.i(87389);
        // The data is forwarded unfiltered, so an empty or null result reaches the callback as it
        // is.
        callback.showLogisticsCompanies(response.getData());
        AppMethodBeat.o(87389);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87388);
        GetLogisticsFactoryRequest request = new GetLogisticsFactoryRequest();
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87388);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87390);
        // Relies on the success response being a GetLogisticsFactoryResponse; any other type makes
        // the cast throw.
        deliverLogisticsFactories((GetLogisticsFactoryResponse) apiResponse);
        AppMethodBeat.o(87390);
    }
}
