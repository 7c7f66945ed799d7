/*
 * Sends a location update request for one moped, identified by bike number and carrying the login
 * token. callApi builds the request and sends it through the shared net client to the app API URL.
 * onApiSuccess forwards success to the caller as onMopedLocationUpdated, with no data.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.UpdateMopedLocationRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateMopedLocationCommand extends AbstractMustLoginApiCommandImpl implements MopedLocationContract {

    private String bikeNo;
    private MopedLocationCallback callback;
    private int tag;

    public UpdateMopedLocationCommand(Context context, String bikeNo, int tag, MopedLocationCallback callback) {
        // Uses the same three-argument base constructor with false as the bell command.
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.tag = tag;
        this.callback = callback;
    }

    protected void notifyLocationUpdated(ObjectApiResponse response) {
        AppMethodBeat.i(2678);
        callback.onMopedLocationUpdated();
        AppMethodBeat.o(2678);
    }

    /**
     * Only the token and bike number go into the request; the ResponseCallback parameter, not the
     * caller's callback field, receives the network reply.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(2677);
        UpdateMopedLocationRequest request = new UpdateMopedLocationRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(2677);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(2679);
        // The cast throws ClassCastException if the response is not an ObjectApiResponse.
        notifyLocationUpdated((ObjectApiResponse) apiResponse);
        AppMethodBeat.o(2679);
    }
}
