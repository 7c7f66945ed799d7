/*
 * Loads the selectable worker data types and delivers them to a SelectWorkerDataTypeCallback. The
 * request holds only the login token. callApi sends a GetSelectWorkerDataTypeRequest. onApiSuccess
 * casts the reply to GetSelectWorkerDataTypeResponse, and onSelectWorkerDataType passes its data
 * to onSelectWorkerDataTypesLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetSelectWorkerDataTypeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetSelectWorkerDataTypeResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectWorkerDataTypeCommand extends AbstractMustLoginApiCommandImpl
        implements com.cytavel.android.bos.bicycle.command.contract.business.datacenter.SelectWorkerDataTypeCommand {

    private SelectWorkerDataTypeCallback listener;

    public SelectWorkerDataTypeCommand(Context context, SelectWorkerDataTypeCallback callback) {
        // This is the only command here that calls the three-argument superclass constructor,
        // passing false; every other command uses the two-argument form.
        super(context, false, callback);
        this.listener = callback;
    }

    protected void onSelectWorkerDataType(GetSelectWorkerDataTypeResponse response) {
        AppMethodBeat.i(87209);
        // response.getData() is passed through as returned, with no processing in this class.
        listener.onSelectWorkerDataTypesLoaded(response.getData());
        AppMethodBeat.o(87209);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87208);
        GetSelectWorkerDataTypeRequest request = new GetSelectWorkerDataTypeRequest();
        // Only the token is set, so the request does not depend on any constructor argument.
        request.setToken(loginInfo.getToken());
        BicycleApp
                .getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87208);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87210);
        // The cast assumes the superclass delivers a GetSelectWorkerDataTypeResponse; any other
        // type throws ClassCastException.
        onSelectWorkerDataType((GetSelectWorkerDataTypeResponse) response);
        AppMethodBeat.o(87210);
    }
}
