/*
 * Asks the server to ring the bell of one bike, sending the bike number, a latitude and longitude,
 * and the login token. callApi builds and sends the request. onApiSuccess expects an empty
 * response and only signals the listener, so a success carries no data back.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.model.api.request.CallBikeBellRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CallBikeBellCommand extends AbstractMustLoginApiCommandImpl
        implements BellCommand {
    private String bikeNo;
    /**
     * lat and lng are sent exactly as given; this class neither checks their range nor converts
     * them.
     */
    private double lat;
    private double lng;
    private BellCommand.BellListener listener;

    public CallBikeBellCommand(Context context,
            String bikeNo, double lat, double lng,
            BellCommand.BellListener bellListener) {
        // Uses the three-argument base constructor with false, unlike BikeDetailCommand; the base
        // class decides what that flag controls.
        super(context, false, bellListener);
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.listener = bellListener;
    }

    protected void notifySuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(51362);
        // EmptyApiResponse has nothing to forward, so the argument is ignored and only the
        // callback fires.
        this.listener.onCallBikeBellSuccess();
        AppMethodBeat.o(51362);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51361);
        CallBikeBellRequest request =
                new CallBikeBellRequest();
        request.setBikeNo(this.bikeNo);
        request.setToken(loginInfo.getToken());
        request.setLat(this.lat);
        request.setLng(this.lng);
        // The server URL is read from the app environment each time callApi runs, so a change of
        // environment applies from the next send.
        MopedApp.component().getNetClient().sendRequest(MopedApp
                        .component().getAppEnvironment().getServerUrl(),
                request, resultCallback);
        AppMethodBeat.o(51361);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51363);
        // Any reply that is not an EmptyApiResponse makes this cast throw before the listener is
        // told.
        notifySuccess((EmptyApiResponse) response);
        AppMethodBeat.o(51363);
    }
}
