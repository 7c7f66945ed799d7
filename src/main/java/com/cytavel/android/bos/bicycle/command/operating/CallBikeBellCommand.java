/*
 * Asks the server to ring a bike's bell from the operator's current position and reports success
 * to a BikeLoadCallback. callApi sends the bike number, login token and coordinates as a
 * CallBikeBellRequest. onApiSuccess expects an EmptyApiResponse and calls notifySuccess, which
 * invokes onLoadStarted without reading the reply.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeLoadView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.CallBikeBellRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CallBikeBellCommand extends AbstractMustLoginApiCommandImpl
        implements BikeLoadView
{
    private BikeLoadView.BikeLoadCallback callback;

    private String bikeNo;

    /**
     * Latitude and longitude are stored as given and sent unchanged with the request.
     */
    private double lat;

    private double lng;

    public CallBikeBellCommand(Context context,
            String bikeNo,
            double lat,
            double lng,
            BikeLoadView.BikeLoadCallback callback)
    {
        // Uses the boolean base constructor with false, like the submit and reset commands.
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.callback = callback;
    }

    protected void notifySuccess(EmptyApiResponse response)
    {
        AppMethodBeat.i(87312);
        // The reply body is empty, so onLoadStarted is the only success signal and carries no
        // data.
        callback.onLoadStarted();
        AppMethodBeat.o(87312);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87311);
        CallBikeBellRequest request = new CallBikeBellRequest();
        request.setBikeNo(bikeNo);
        // The token is read from the login info handed to this call.
        request.setToken(loginInfo.getToken());
        request.setLat(lat);
        request.setLng(lng);
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87311);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87313);
        // A reply of any other class would throw ClassCastException here, before the callback is
        // invoked.
        notifySuccess((EmptyApiResponse) apiResponse);
        AppMethodBeat.o(87313);
    }

}
