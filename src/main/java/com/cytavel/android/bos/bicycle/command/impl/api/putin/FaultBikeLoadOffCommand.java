/*
 * Requests the fault vehicles tied to one load-off, identified by the GUID given at construction,
 * and shows them through a FaultVehicleListCallback. callApi puts the login token and that GUID
 * into a GetFaultBikeOperationLoadOffListRequest and sends it with the supplied ResultCallback to
 * the environment's server URL. onApiSuccess casts the reply and forwards it to deliverFaultBikes,
 * which passes its data to showFaultVehicles.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.putin.GetFaultBikeOperationLoadOffListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetFaultBikeOperationLoadOffListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaultBikeLoadOffCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.putin.FaultVehicleListCommand {

    /**
     * Stored unchanged and copied into every request this command sends; it is not checked for
     * null or empty here.
     */
    private String loadOffGuid;

    private FaultVehicleListCallback callback;

    public FaultBikeLoadOffCommand(Context context, String loadOffGuid, FaultVehicleListCallback callback) {
        super(context, callback);
        this.loadOffGuid = loadOffGuid;
        this.callback = callback;
    }

    protected void deliverFaultBikes(GetFaultBikeOperationLoadOffListResponse response) {
        AppMethodBeat.i(87386);
        callback.showFaultVehicles(response.getData());
        AppMethodBeat.o(87386);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87385);
        GetFaultBikeOperationLoadOffListRequest request = new GetFaultBikeOperationLoadOffListRequest();
        request.setToken(loginInfo.getToken());
        // The GUID is read from the field at send time, so every call of callApi sends the value
        // fixed at construction.
        request.setLoadOffGuid(this.loadOffGuid);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87385);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87387);
        // Throws ClassCastException if the success response is not a
        // GetFaultBikeOperationLoadOffListResponse.
        deliverFaultBikes((GetFaultBikeOperationLoadOffListResponse) apiResponse);
        AppMethodBeat.o(87387);
    }
}
