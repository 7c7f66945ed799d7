/*
 * Requests audit account information for one factory and passes the response data to a
 * BomAuditAccountCallback. The constructor stores the factory guid. The session token is read from
 * the LoginInfo the base class passes to callApi, so each request pairs the fixed factory with the
 * token current when it is sent. The success hook casts the response and forwards its data
 * unchanged.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomAuditAccountCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.GetAuditAccountInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.GetAuditAccountInfoResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAuditAccountInfoCommand extends AbstractMustLoginApiCommandImpl
        implements BomAuditAccountCommand {

    private BomAuditAccountCallback listener;
    private String factoryGuid;

    public GetAuditAccountInfoCommand(Context context, String factoryGuid, BomAuditAccountCallback listener) {
        // Uses the two-argument base constructor, without the false flag that BomListCommand
        // passes.
        super(context, listener);
        this.listener = listener;
        this.factoryGuid = factoryGuid;
    }

    protected void onAuditInfoLoaded(GetAuditAccountInfoResponse response) {
        AppMethodBeat.i(87129);
        // The data is forwarded as it is, so a null data field reaches the callback as null;
        // unlike BomListCommand, there is no empty branch.
        listener.onAuditAccountInfoLoaded(response.getData());
        AppMethodBeat.o(87129);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87128);
        GetAuditAccountInfoRequest request = new GetAuditAccountInfoRequest();
        request.setToken(loginInfo.getToken());
        request.setFactoryGuid(factoryGuid);
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87128);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87130);
        onAuditInfoLoaded((GetAuditAccountInfoResponse) response);
        AppMethodBeat.o(87130);
    }
}
