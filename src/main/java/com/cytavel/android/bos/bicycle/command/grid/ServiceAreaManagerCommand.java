/*
 * Fetches service-area data for a city and delivers it to a ServiceAreaManagerCallback. Like the
 * feedback command, it uses the two-argument base constructor. callApi copies the city guid,
 * session token, role list and user phone into a ServiceAreaManagerRequest and sends it through
 * the shared network client. On success the reply is cast to ServiceAreaManagerResponse and its
 * data is passed to onServiceAreasLoaded.
 */
package com.cytavel.android.bos.bicycle.command.grid;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.grid.ServiceAreaManagerView;
import com.cytavel.android.bos.bicycle.model.api.request.ServiceAreaManagerRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.ServiceAreaManagerResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ServiceAreaManagerCommand extends AbstractMustLoginApiCommandImpl implements ServiceAreaManagerView {

    private String cityGuid;
    private ServiceAreaManagerCallback callback;
    /**
     * The caller's list reference is stored, not a copy, so any change the caller makes to it
     * before callApi runs is what gets passed to setRoles.
     */
    private List<Integer> roles;
    private String userPhone;

    public ServiceAreaManagerCommand(Context context, String cityGuid, List<Integer> roles, String userPhone,
            ServiceAreaManagerCallback callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.roles = roles;
        this.userPhone = userPhone;
        this.callback = callback;
    }

    protected void deliverServiceAreas(ServiceAreaManagerResponse response) {
        AppMethodBeat.i(87230);
        callback.onServiceAreasLoaded(response.getData());
        AppMethodBeat.o(87230);
    }

    @Override
    protected void callApi(LoginInfo data, ResultCallback cb) {
        AppMethodBeat.i(87229);
        ServiceAreaManagerRequest request = new ServiceAreaManagerRequest();
        // All four setters run before sendRequest, so their order among themselves does not affect
        // what is sent.
        request.setCityGuid(cityGuid);
        request.setToken(data.getToken());
        request.setRoles(roles);
        request.setUserPhone(userPhone);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, cb);
        AppMethodBeat.o(87229);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87231);
        // Assumes a ServiceAreaManagerResponse; any other subtype throws ClassCastException here
        // and the callback receives nothing.
        deliverServiceAreas((ServiceAreaManagerResponse) response);
        AppMethodBeat.o(87231);
    }
}
