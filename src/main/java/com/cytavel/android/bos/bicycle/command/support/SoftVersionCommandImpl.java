/*
 * Queries software version data for a list of bike numbers as a login-required API call and passes
 * the result to a BikeUpdateHistoryCallback listener. callApi puts the bike numbers and the
 * session token into the request and sends it. The response is cast in onApiSuccess, and
 * handleResponse passes its data on as a raw List.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.BikeUpdateHistoryCallback;
import com.cytavel.android.bos.bicycle.model.api.request.SoftVersionRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.SoftVersionResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SoftVersionCommandImpl extends AbstractMustLoginApiCommandImpl implements BikeUpdateHistoryCallback {

    private BikeUpdateHistoryCallback.Listener callback;
    /**
     * Kept by reference and read only when callApi builds the request.
     */
    private List<String> bikeNos;

    public SoftVersionCommandImpl(Context context,List<String> bikeNos,BikeUpdateHistoryCallback.Listener listener) {
        super(context, listener);
        this.bikeNos = bikeNos;
        this.callback = listener;
    }

    protected void handleResponse(SoftVersionResponse response) {
        AppMethodBeat.i(87085);
        // The raw List cast skips the generic check, so an element type that is wrong shows up
        // only when the listener reads the elements.
        callback.onResult((List) response.getData());
        AppMethodBeat.o(87085);
    }


    @Override
    protected void callApi(LoginInfo info, ResultCallback callback2) {
        AppMethodBeat.i(87084);
        SoftVersionRequest request = new SoftVersionRequest();
        // The bike numbers are set before the token, but the order does not matter because both
        // are plain setters on the request.
        request.setBikeNos(bikeNos);
        request.setToken(info.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, callback2);
        AppMethodBeat.o(87084);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87086);
        handleResponse((SoftVersionResponse) response);
        AppMethodBeat.o(87086);
    }
}
