/*
 * Fetches the service area information for one city and hands it to a service-area callback,
 * clearing that callback when the request fails. callApi sends only the session token and the city
 * guid, posting the request to the environment's server URL with the base class's result callback.
 * onApiSuccess forwards the response data unchanged.
 */
package com.cytavel.android.bos.bicycle.command.monitor;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.monitor.ServiceAreaInfoView;
import com.cytavel.android.bos.bicycle.model.api.request.monitor.ServiceAreaRequest;
import com.cytavel.android.bos.bicycle.model.api.response.monitor.ServiceAreaResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ServiceAreaCommand extends AbstractMustLoginApiCommandImpl<ServiceAreaResponse> implements ServiceAreaInfoView{

    private String cityGuid;
    private ServiceAreaInfoCallback callback;

    public ServiceAreaCommand(Context context,String cityGuid, ServiceAreaInfoCallback callback)
    {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.callback = callback;
    }

    @Override
    protected void onApiSuccess(ServiceAreaResponse response) {
        AppMethodBeat.i(87294);
        // getData() is forwarded as is, even when it is null.
        callback.onServiceAreaInfoLoaded(response.getData());
        AppMethodBeat.o(87294);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<ServiceAreaResponse> apiCallback) {
        AppMethodBeat.i(87293);
        ServiceAreaRequest request = new ServiceAreaRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        BicycleApp.getAppComponent().getNetClient().sendRequest(BicycleApp.getAppComponent().getAppEnvironment().getServerUrl(), request, apiCallback);
        AppMethodBeat.o(87293);
    }

    @Override
    protected void failed(int errCode, String msg) {
        // The base failure handling runs before onServiceAreaCleared. The callback is therefore
        // cleared on every failure that reaches this method, whatever its error code.
        AppMethodBeat.i(87295);
        super.failed(errCode, msg);
        callback.onServiceAreaCleared();
        AppMethodBeat.o(87295);
    }
}
