/*
 * Sends one track point (latitude, longitude, type and the login token) to the maintenance API and
 * reports completion through LocusCallback. The base class drives the flow: executeWithLogin
 * builds and sends the request with the given ApiCallback. A successful response goes to
 * handleSuccess, which calls onUploadFinished.
 */
package com.cytavel.android.bos.location.pos.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.location.LocationManager;
import com.cytavel.android.bos.location.pos.contract.LocusContract;
import com.cytavel.android.bos.location.pos.model.api.request.AddLocusRequest;
import com.cytavel.android.bos.location.pos.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddLocusCommand extends AbstractMustLoginApiCommandImpl implements LocusContract {

    private double latitude, longitude;
    private int type;
    private LocusCallback callback;

    public AddLocusCommand(Context context, double latitude, double longitude, int type, LocusCallback callback) {
        // The same callback goes to the base class and is also kept in a field, so login errors
        // and upload completion reach one listener.
        super(context, false, callback);
        this.callback = callback;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(82089);
        AddLocusRequest request = new AddLocusRequest();
        request.setLat(latitude);
        request.setLng(longitude);
        request.setType(type);
        // The token comes from the LoginInfo handed in with this call, not from stored state.
        request.setToken(loginInfo.getToken());
        String url = LocationManager.getInstance().getEnvironment().getMaintApiUrl();
        LocationManager.getInstance().getPlatform().send(url, request, apiCallback);
        AppMethodBeat.o(82089);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        AppMethodBeat.i(82091);
        // The cast throws ClassCastException if the response is not an EmptyApiResponse; the
        // response content is never read.
        handleEmptyResponse((EmptyApiResponse)response);
        AppMethodBeat.o(82091);
    }

    protected void handleEmptyResponse(final EmptyApiResponse response) {
        AppMethodBeat.i(82090);
        callback.onUploadFinished();
        AppMethodBeat.o(82090);
    }

}
