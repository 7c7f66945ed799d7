/*
 * Submits a Bom, identified by guid and name, for the logged-in user and signals completion
 * through a BomActionCallback. The constructor stores the guid and the name. callApi sets them and
 * the current session token on a SubmitBomRequest and sends it to the server URL from the app
 * environment. The success response is an EmptyApiResponse, and the listener's onBomActionDone
 * takes no arguments.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomActionCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.SubmitBomRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitBomCommand extends AbstractMustLoginApiCommandImpl implements BomActionCommand {

    private String bomGuid;
    private String bomName;
    private BomActionCallback listener;

    public SubmitBomCommand(Context context, String bomGuid, String bomName,
                            BomActionCallback listener) {
        // Uses the three-argument base constructor with false, matching BomListCommand and
        // LastBomCommand.
        super(context, false, listener);
        this.bomGuid = bomGuid;
        this.bomName = bomName;
        this.listener = listener;
    }

    protected void onSubmitSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(87156);
        listener.onBomActionDone();
        AppMethodBeat.o(87156);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87155);
        SubmitBomRequest request = new SubmitBomRequest();
        request.setBomGuid(bomGuid);
        request.setBomName(bomName);
        // The token is set last here, which is harmless because nothing reads the request until
        // sendRequest.
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87155);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87157);
        // The cast to EmptyApiResponse assumes the base class delivers that type for this request;
        // any other type throws ClassCastException.
        onSubmitSuccess((EmptyApiResponse) response);
        AppMethodBeat.o(87157);
    }
}
