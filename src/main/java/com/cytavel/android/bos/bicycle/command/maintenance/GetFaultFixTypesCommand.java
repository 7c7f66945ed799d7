/*
 * Loads the list of maintenance fault fix types and hands it to a FixTypesCallback. callApi sends
 * a GetBicycleMaintainFaultFixTypesRequest to the current environment's host, and the request
 * carries only the session token. A successful reply is cast to GetMaintainFaultFixTypesResponse
 * and its data is forwarded unchanged, while failures go to the base command.
 */
package com.cytavel.android.bos.bicycle.command.maintenance;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikefault.FixTypesView;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBicycleMaintainFaultFixTypesRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetMaintainFaultFixTypesResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class GetFaultFixTypesCommand extends AbstractMustLoginApiCommandImpl implements FixTypesView {

    private FixTypesCallback listener;
    private int faultType;

    public GetFaultFixTypesCommand(Context context, FixTypesCallback listener, int faultType) {
        super(context, false, listener);
        this.listener = listener;
        this.faultType = faultType;
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {

        GetBicycleMaintainFaultFixTypesRequest request = new GetBicycleMaintainFaultFixTypesRequest();
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);

    }

    protected void notifySuccess(GetMaintainFaultFixTypesResponse getMaintainFaultFixTypesResponse) {
        // The callback receives the response data directly, and it sees null if the response had
        // none.
        listener.onFixTypesLoaded(getMaintainFaultFixTypesResponse.getData());
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        notifySuccess((GetMaintainFaultFixTypesResponse) baseApiResponse);
    }


}
