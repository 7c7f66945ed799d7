/*
 * Fetches one bike's details by bike number as a login-gated command. The base class supplies the
 * login info and the response callback to callApi. callApi builds the request from the bike number
 * and the login token, then sends it to the configured API address. On success, onApiSuccess casts
 * the response and passes its data to onBikeInfoLoaded.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.request.BikeDetailRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailApiImpl extends AbstractMustLoginApiCommandImpl implements BikeDetailApi {

    private String bikeNo;
    /**
     * The same object also goes to the base class, but it is kept here with its BikeInfoCallback
     * type so that onBikeInfoLoaded can be called.
     */
    private BikeInfoCallback callback;

    public BikeDetailApiImpl(Context context, String bikeNo, BikeInfoCallback callback) {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    protected void handleBikeInfo(BikeInfoResponse response) {
        AppMethodBeat.i(1374);
        callback.onBikeInfoLoaded(response.getData());
        AppMethodBeat.o(1374);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback) {
        AppMethodBeat.i(1373);
        BikeDetailRequest request = new BikeDetailRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, responseCallback);
        AppMethodBeat.o(1373);
    }

    @Override protected void onApiSuccess(BaseApiResponse resp) {
        AppMethodBeat.i(1375);
        // Assumes the success response is a BikeInfoResponse; any other type throws
        // ClassCastException.
        handleBikeInfo((BikeInfoResponse) resp);
        AppMethodBeat.o(1375);
    }
}
