/*
 * Fetches the electric bike list of the logged-in user and hands it to a MapPointListener. The
 * request holds only the session token, so the result depends on whose token is sent. callApi
 * sends it through the app's net client, and onApiSuccess casts the reply and forwards its data as
 * map points.
 */
package com.cytavel.android.bos.moped.command.collection;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.parking.MapPointCommand;
import com.cytavel.android.bos.moped.model.api.request.GetCollectionElectricBikeListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetCollectionElectricBikeListResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCollectionElectricBikeListCommand extends AbstractMustLoginApiCommandImpl
        implements MapPointCommand {

    /**
     * This is the typed copy of the listener passed to super; delivery goes through this field.
     */
    private MapPointListener callback;

    public GetCollectionElectricBikeListCommand(Context context, MapPointListener callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51258);
        GetCollectionElectricBikeListRequest request = new GetCollectionElectricBikeListRequest();
        // The token is the only field set, taken from the LoginInfo given at call time.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, resultCallback);
        AppMethodBeat.o(51258);
    }

    protected void deliverBikeList(GetCollectionElectricBikeListResponse response) {
        AppMethodBeat.i(51259);
        // The data list is forwarded unchanged; null or empty reaches the listener as is.
        callback.onMapPointsLoaded(response.getData());
        AppMethodBeat.o(51259);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51260);
        // The cast expects a GetCollectionElectricBikeListResponse; another subtype throws
        // ClassCastException before delivery.
        deliverBikeList((GetCollectionElectricBikeListResponse) response);
        AppMethodBeat.o(51260);
    }
}
