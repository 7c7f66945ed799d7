/*
 * Requests the audit user factory list for a given factory name and gives the response data to a
 * FactoryListCallback. The constructor stores the name. callApi sets it on a
 * ListAuditUserFactoriesRequest together with the token from the LoginInfo the base class passes
 * in, then sends the request to the server URL from the app environment. When the base class
 * reports success, the response is cast and its data forwarded.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.FactoryListCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.ListAuditUserFactoriesRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.ListAuditUserFactoriesResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ListAuditUserFactoriesCommand extends AbstractMustLoginApiCommandImpl
        implements FactoryListCommand {

    /**
     * Sent as the request's factory name; a null or blank value goes to the server unchanged,
     * since nothing here validates it.
     */
    private String factoryName;
    private FactoryListCallback listener;

    public ListAuditUserFactoriesCommand(Context context, String factoryName,
                                         FactoryListCallback listener) {
        super(context, listener);
        this.factoryName = factoryName;
        this.listener = listener;
    }

    /**
     * Shares its name with the callback method it calls, but this one takes the whole response and
     * the callback receives only its data.
     */
    protected void onFactoriesLoaded(ListAuditUserFactoriesResponse response) {
        AppMethodBeat.i(87147);
        listener.onFactoriesLoaded(response.getData());
        AppMethodBeat.o(87147);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87146);
        ListAuditUserFactoriesRequest request = new ListAuditUserFactoriesRequest();
        request.setToken(loginInfo.getToken());
        request.setFactoryName(factoryName);
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87146);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87148);
        onFactoriesLoaded((ListAuditUserFactoriesResponse) response);
        AppMethodBeat.o(87148);
    }
}
