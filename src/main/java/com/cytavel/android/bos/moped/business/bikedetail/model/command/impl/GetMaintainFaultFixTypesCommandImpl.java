/*
 * Loads the list of maintenance fault fix types for the logged-in user. callApi sends a request
 * holding only the session token to the configured server URL. The base class passes the reply to
 * onApiSuccess, which casts it and hands its data, as a raw List, to the callback. Errors go
 * through the base class with the callback given to super.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.GetMaintainFaultFixTypesCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.GetElectricBikeMaintainFaultFixTypesRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.GetMaintainFaultFixTypesResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetMaintainFaultFixTypesCommandImpl extends AbstractMustLoginApiCommandImpl implements GetMaintainFaultFixTypesCommand {
    
    private GetMaintainFaultFixTypesCommand.Callback commandCallback;
    private int bikeForm;
    
    /**
     * The callback is kept twice: once by the base class for error handling, and once here as
     * commandCallback for the typed success call.
     */
    public GetMaintainFaultFixTypesCommandImpl(Context context, GetMaintainFaultFixTypesCommand.Callback resultCallback, int bikeForm) {
        super(context, false, resultCallback);
        this.commandCallback = resultCallback;
        this.bikeForm = bikeForm ;
    }
    
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(41853);
        GetElectricBikeMaintainFaultFixTypesRequest request = new GetElectricBikeMaintainFaultFixTypesRequest();
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(41853);
    }
    
    protected void onApiSuccess(GetMaintainFaultFixTypesResponse response) {
        AppMethodBeat.i(41854);
        // The raw List cast skips generic checking, so the callback receives whatever element type
        // the response data holds.
        this.commandCallback.onGetMaintainFaultFixTypesSuccess((List) response.getData());
        AppMethodBeat.o(41854);
    }
    
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(41855);
        // Selects the typed overload by casting. A reply that is not a
        // GetMaintainFaultFixTypesResponse throws ClassCastException.
        onApiSuccess((GetMaintainFaultFixTypesResponse) response);
        AppMethodBeat.o(41855);
    }
}
