/*
 * Loads the list of user fault types and gives the response data to a fault-types callback. The
 * request needs only the session token. callApi posts it to the environment's server URL through
 * the app's shared net client with the base class's result callback, and onApiSuccess forwards the
 * returned data unchanged.
 */
package com.cytavel.android.bos.bicycle.command.monitor;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.monitor.FaultTypesView;
import com.cytavel.android.bos.bicycle.model.api.request.monitor.UserFaultTypeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.monitor.UserFaultTypeResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserFaultTypeCommand extends AbstractMustLoginApiCommandImpl<UserFaultTypeResponse> implements FaultTypesView{

    /**
     * Stored as the specific callback type because onApiSuccess calls onFaultTypesLoaded on it;
     * the same object is also passed to the base constructor.
     */
    private FaultTypesView.FaultTypesCallback callback;

    public UserFaultTypeCommand(Context context, FaultTypesView.FaultTypesCallback callback)
    {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void onApiSuccess(UserFaultTypeResponse response) {
        AppMethodBeat.i(87291);
        callback.onFaultTypesLoaded(response.getData());
        AppMethodBeat.o(87291);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<UserFaultTypeResponse> apiCallback) {
        AppMethodBeat.i(87290);
        UserFaultTypeRequest request = new UserFaultTypeRequest();
        request.setToken(loginInfo.getToken());
        BicycleApp.getAppComponent().getNetClient().sendRequest(BicycleApp.getAppComponent().getAppEnvironment().getServerUrl(), request, apiCallback);
        AppMethodBeat.o(87290);
    }
}
