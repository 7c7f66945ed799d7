/*
 * Sends a bell request for one bike, carrying the bike number, the given latitude and longitude,
 * and the login token. callApi builds the request from the stored fields and sends it through the
 * shared net client to the app API URL. onApiSuccess then signals the caller through onBellCalled.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.CallBikeBellRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CallBikeBellCommand extends AbstractMustLoginApiCommandImpl implements CallBikeBellContract {

    private String bikeNo;
    private CallBikeBellCallback callback;
    private double lat;
    private double lng;

    public CallBikeBellCommand(Context context, String bikeNo, double lat, double lng, CallBikeBellCallback callback) {
        // The false second argument matches the moped command and differs from the map and park
        // commands, which use the two-argument base constructor.
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.callback = callback;
    }

    /**
     * The response is not read; only the no-argument onBellCalled signal goes out.
     */
    protected void notifyBellCalled(ObjectApiResponse response) {
        AppMethodBeat.i(2667);
        callback.onBellCalled();
        AppMethodBeat.o(2667);
    }

    /**
     * The callback parameter shadows the field: the network reply goes to this ResponseCallback,
     * not to the caller's bell callback.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(2666);
        CallBikeBellRequest request = new CallBikeBellRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        request.setLat(lat);
        request.setLng(lng);
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(2666);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(2668);
        notifyBellCalled((ObjectApiResponse) apiResponse);
        AppMethodBeat.o(2668);
    }
}
