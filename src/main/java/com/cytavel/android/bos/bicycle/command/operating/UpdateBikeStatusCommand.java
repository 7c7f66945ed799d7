/*
 * Changes the status of one bike at a given position, with a cause. Once the server accepts the
 * change, it tells a BikeCloseCallback through onBikeClosed. callApi fills an
 * UpdateBikeStatusRequest with the bike number, status, token, latitude, longitude and cause, and
 * sends it through the app's network client. onApiSuccess casts the reply to EmptyApiResponse, and
 * handleSuccess fires the callback. This class overrides no failure hook, so failed calls are left
 * entirely to the base class.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeCloseView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.UpdateBikeStatusRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateBikeStatusCommand extends AbstractMustLoginApiCommandImpl implements BikeCloseView {

    /**
     * All fields are set only in the constructor, so an instance always sends the same values;
     * build a new command to send different ones.
     */
    private String bikeNo;
    private int bikeStatus;
    private double lat;
    private double lng;
    private String cause;
    private BikeCloseCallback callback;

    public UpdateBikeStatusCommand(Context context, String bikeNo, int bikeStatus, double lat, double lng, String cause, BikeCloseCallback callback) {
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.bikeStatus = bikeStatus;
        this.lat = lat;
        this.lng = lng;
        this.cause = cause;
        this.callback = callback;
    }

    protected void handleSuccess(EmptyApiResponse baseApiResponse) {
        AppMethodBeat.i(87342);
        // A successful call alone triggers the callback; the reply's contents are not read.
        callback.onBikeClosed();
        AppMethodBeat.o(87342);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87341);
        UpdateBikeStatusRequest request = new UpdateBikeStatusRequest();
        request.setBikeNo(bikeNo);
        request.setBikeStatus(bikeStatus);
        request.setToken(loginInfo.getToken());
        request.setLat(lat);
        request.setLng(lng);
        request.setCause(cause);
        // Nothing is returned here; the reply is delivered through the resultCallback passed in.
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, resultCallback);
        AppMethodBeat.o(87341);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87343);
        // The cast throws ClassCastException if the reply is not an EmptyApiResponse.
        handleSuccess((EmptyApiResponse) response);
        AppMethodBeat.o(87343);
    }
}
