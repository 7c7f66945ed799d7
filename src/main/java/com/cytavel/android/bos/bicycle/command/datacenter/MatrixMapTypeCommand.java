/*
 * Loads the available map types and delivers them to a MatrixMapTypeCallback. The request holds
 * only the login token. callApi sends a GetMatrixMapTypeRequest. onApiSuccess casts the reply to
 * GetMatrixMapTypeResponse, and onMatrixMapType passes its data to onMatrixMapTypesLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetMatrixMapTypeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetMatrixMapTypeResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MatrixMapTypeCommand extends AbstractMustLoginApiCommandImpl
        implements com.cytavel.android.bos.bicycle.command.contract.business.datacenter.MatrixMapTypeCommand {

    /**
     * MatrixMapTypeCallback resolves without an import, so it is presumably a member type reached
     * through the implemented interface.
     */
    private MatrixMapTypeCallback listener;

    public MatrixMapTypeCommand(Context context,
            MatrixMapTypeCallback callback) {
        super(context, callback);
        this.listener = callback;
    }

    protected void onMatrixMapType(GetMatrixMapTypeResponse response) {
        AppMethodBeat.i(87200);
        // The data is forwarded as returned, and this class does no filtering or sorting.
        listener.onMatrixMapTypesLoaded(response.getData());
        AppMethodBeat.o(87200);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87199);
        GetMatrixMapTypeRequest request = new GetMatrixMapTypeRequest();
        // Only the token is set, so every run of this command sends the same request.
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87199);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87201);
        // The cast assumes a GetMatrixMapTypeResponse; any other type throws ClassCastException
        // here.
        onMatrixMapType((GetMatrixMapTypeResponse) response);
        AppMethodBeat.o(87201);
    }
}
