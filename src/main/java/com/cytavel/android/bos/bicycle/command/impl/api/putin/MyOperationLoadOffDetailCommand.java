/*
 * Loads the details of one load-off operation and shows them through a PutInUnloadDetailCallback.
 * The operation is chosen by its GUID together with a load-off state. callApi puts the token, the
 * state and the GUID into a GetMyOperationLoadOffDetailRequest and sends it to the environment's
 * server URL. onApiSuccess casts the reply, and deliverLoadOffDetail forwards its data to
 * showPutInUnloadDetail.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.PutInUnloadDetailCommand;
import com.cytavel.android.bos.bicycle.model.api.request.putin.GetMyOperationLoadOffDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetMyOperationLoadOffDetailResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MyOperationLoadOffDetailCommand extends AbstractMustLoginApiCommandImpl implements PutInUnloadDetailCommand {
    /**
     * Sent as given, with no range check here.
     */
    private int loadOffState;

    /**
     * Identifies the operation. It is not validated, so null or empty is sent unchanged.
     */
    private String operationGuid;

    private PutInUnloadDetailCallback callback;

    public MyOperationLoadOffDetailCommand(Context context, int loadOffState, String operationGuid, PutInUnloadDetailCallback callback) {
        super(context, callback);
        this.loadOffState = loadOffState;
        this.operationGuid = operationGuid;
        this.callback = callback;
    }

    protected void deliverLoadOffDetail(GetMyOperationLoadOffDetailResponse response) {
        AppMethodBeat.i(87398);
        callback.showPutInUnloadDetail(response.getData());
        AppMethodBeat.o(87398);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87397);
        GetMyOperationLoadOffDetailRequest request = new GetMyOperationLoadOffDetailRequest();
        request.setToken(loginInfo.getToken());
        request.setLoadOffState(loadOffState);
        request.setOperationGuid(operationGuid);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87397);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87399);
        // A success response of any type other than GetMyOperationLoadOffDetailResponse makes this
        // cast throw.
        deliverLoadOffDetail((GetMyOperationLoadOffDetailResponse) apiResponse);
        AppMethodBeat.o(87399);
    }
}
