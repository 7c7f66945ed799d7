/*
 * Requests the valid bike and Bom counts for one factory on a monitor date and reports them to a
 * ValidBikeAndBomCountCallback. The constructor fixes the factory guid and the date. callApi adds
 * the session token from the LoginInfo the base class provides and sends the request to the
 * environment's server URL. On success, onApiSuccess casts the response and onValidCountLoaded
 * passes its data through unchanged, including a null.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.ValidBikeAndBomCountCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.GetValidBikeAndBomCntRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.GetValidBikeAndBomCntResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetValidBikeAndBomCntCommand extends AbstractMustLoginApiCommandImpl
        implements ValidBikeAndBomCountCommand {

    private String factoryGuid;
    /**
     * A boxed Long passed to setMonitorDate as it is; a null is not replaced by a default here.
     */
    private Long monitorDate;
    private ValidBikeAndBomCountCallback listener;

    /**
     * The callback comes last, after the factory guid and the monitor date, whereas
     * GetBomBikeInfoHistoryCommand takes it second.
     */
    public GetValidBikeAndBomCntCommand(Context context, String factoryGuid, Long monitorDate,
                                        ValidBikeAndBomCountCallback listener) {
        super(context, listener);
        this.listener = listener;
        this.factoryGuid = factoryGuid;
        this.monitorDate = monitorDate;
    }

    protected void onValidCountLoaded(GetValidBikeAndBomCntResponse response) {
        AppMethodBeat.i(87144);
        listener.onValidBikeAndBomCountLoaded(response.getData());
        AppMethodBeat.o(87144);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87143);
        GetValidBikeAndBomCntRequest request = new GetValidBikeAndBomCntRequest();
        request.setToken(loginInfo.getToken());
        request.setFactoryGuid(factoryGuid);
        request.setMonitorDate(monitorDate);
        // The server URL is read from the app environment on every call rather than stored, so a
        // different environment value would take effect on the next send.
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87143);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87145);
        onValidCountLoaded((GetValidBikeAndBomCntResponse) response);
        AppMethodBeat.o(87145);
    }
}
