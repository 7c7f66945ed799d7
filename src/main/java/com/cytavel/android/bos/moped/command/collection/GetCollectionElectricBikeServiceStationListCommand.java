/*
 * Fetches the service station list of the logged-in user and hands it to a ParkingInfoListener.
 * The request carries only the session token, so whose list comes back depends on that token.
 * callApi sends the request through the app's net client. onApiSuccess casts the reply and passes
 * its data on.
 */
package com.cytavel.android.bos.moped.command.collection;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.parking.ParkingInfoCommand;
import com.cytavel.android.bos.moped.model.api.request.GetCollectionElectricBikeServiceStationListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetCollectionElectricBikeServiceStationListResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCollectionElectricBikeServiceStationListCommand extends AbstractMustLoginApiCommandImpl
        implements ParkingInfoCommand {

    /**
     * This is the typed listener used for delivery; super receives the same object.
     */
    private ParkingInfoListener callback;

    public GetCollectionElectricBikeServiceStationListCommand(Context context, ParkingInfoListener callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51261);
        GetCollectionElectricBikeServiceStationListRequest request =
                new GetCollectionElectricBikeServiceStationListRequest();
        // Only the token is set, and it is read at call time from the LoginInfo argument.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(),
                request, resultCallback);
        AppMethodBeat.o(51261);
    }

    protected void deliverStationList(GetCollectionElectricBikeServiceStationListResponse response) {
        AppMethodBeat.i(51262);
        // getData() is forwarded as is; an empty or null list is not filtered out.
        callback.onParkingInfoLoaded(response.getData());
        AppMethodBeat.o(51262);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51263);
        // The cast expects a GetCollectionElectricBikeServiceStationListResponse; any other
        // subtype throws ClassCastException here.
        deliverStationList((GetCollectionElectricBikeServiceStationListResponse) response);
        AppMethodBeat.o(51263);
    }
}
