/*
 * Records one location point of a given type for the logged-in user and reports completion to a
 * review callback. The constructor keeps the latitude, longitude and type. callApi copies them,
 * with the session token, into an AddLocusRequest and posts it to the environment's server URL.
 * The empty success response then triggers onReviewDone.
 */
package com.cytavel.android.bos.bicycle.command.trail;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.review.ReviewView;
import com.cytavel.android.bos.bicycle.model.api.request.monitiontrail.AddLocusRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddLocusCommand extends AbstractMustLoginApiCommandImpl<EmptyApiResponse> implements ReviewView{

    private ReviewView.ReviewCallback callback;
    private double lat, lng;
    /**
     * Sent to the server unchanged; this class applies no range check to it or to the coordinates.
     */
    private int type;

    public AddLocusCommand(Context context,double lat, double lng, int type, ReviewView.ReviewCallback callback)
    {
        // Uses the three-argument base constructor with false, the same form that
        // WarehouseCheckCommand uses.
        super(context, false, callback);
        this.callback = callback;
        this.lat = lat;
        this.lng = lng;
        this.type = type;
    }

    @Override
    protected void onApiSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(87276);
        callback.onReviewDone();
        AppMethodBeat.o(87276);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<EmptyApiResponse> apiCallback) {
        AppMethodBeat.i(87275);
        AddLocusRequest request = new AddLocusRequest();
        request.setLat(lat);
        request.setLng(lng);
        request.setType(type);
        request.setToken(loginInfo.getToken());
        BicycleApp.getAppComponent().getNetClient().sendRequest(BicycleApp.getAppComponent().getAppEnvironment().getServerUrl(), request, apiCallback);
        AppMethodBeat.o(87275);
    }
}
