/*
 * Loads the bike count history for one factory and date and delivers it through a
 * BomSubmitQualifiedHistoryCallback. The constructor stores the factory guid and the date. callApi
 * builds a request from them plus the token of the LoginInfo it receives and sends it to the
 * server URL from the app environment. onApiSuccess then casts the response to
 * GetFactBikeCntHistoryResponse and forwards its data.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomSubmitQualifiedHistoryCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.GetFactBikeCntHistoryRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.GetFactBikeCntHistoryResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetFactBikeCntHistoryCommand extends AbstractMustLoginApiCommandImpl
        implements BomSubmitQualifiedHistoryCommand {

    private String factoryGuid;
    private BomSubmitQualifiedHistoryCallback listener;
    /**
     * A boxed Long, so it may be null; it is passed to setDate unchecked.
     */
    private Long date;

    public GetFactBikeCntHistoryCommand(Context context, String factoryGuid, Long date, BomSubmitQualifiedHistoryCallback listener) {
        super(context, listener);
        this.factoryGuid = factoryGuid;
        this.date = date;
        this.listener = listener;
    }

    protected void onFactBikeCntLoaded(GetFactBikeCntHistoryResponse response) {
        AppMethodBeat.i(87138);
        listener.onBomSubmitQualifiedHistoryLoaded(response.getData());
        AppMethodBeat.o(87138);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87137);
        GetFactBikeCntHistoryRequest request = new GetFactBikeCntHistoryRequest();
        request.setToken(loginInfo.getToken());
        request.setFactoryGuid(factoryGuid);
        request.setDate(date);
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87137);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87139);
        // The cast throws ClassCastException if the base class ever hands over a different
        // response type, so the response class must match what this request produces.
        onFactBikeCntLoaded((GetFactBikeCntHistoryResponse) response);
        AppMethodBeat.o(87139);
    }
}
