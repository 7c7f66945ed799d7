/*
 * Fetches the nearest mark site for a city, position and mark type through a command that needs
 * login. The constructor stores the query values and the callback. callApi runs with the current
 * LoginInfo, builds a request from those fields plus the token, and sends it to the app's API URL
 * with the given netCallback. A successful response comes back through onApiSuccess, which casts
 * it and hands its data to the callback through deliverResult.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.GetElectricBikeNearestMarkSiteRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetElectricBikeNearestMarkSiteResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;

public class NearestMarkSiteCommandImpl extends AbstractMustLoginApiCommandImpl implements NearestMarkSiteApi {

    private String cityGuid;
    private double lat;
    private double lng;
    private int    markType;
    /**
     * Kept with its specific type so that onNearestMarkSiteLoaded can be called; the same object
     * is also passed to the super constructor.
     */
    private NearestMarkSiteCallback callback;

    public NearestMarkSiteCommandImpl(Context context, String cityGuid, double lat, double lng, int markType, NearestMarkSiteCallback callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
        this.markType = markType;
        this.callback = callback;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        deliverResult((GetElectricBikeNearestMarkSiteResponse) baseApiResponse);
    }

    protected void deliverResult(GetElectricBikeNearestMarkSiteResponse response) {

        callback.onNearestMarkSiteLoaded(response.getData());
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback netCallback) {
        GetElectricBikeNearestMarkSiteRequest request = new GetElectricBikeNearestMarkSiteRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setLat(lat);
        request.setLng(lng);
        request.setMarkType(markType);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, netCallback);
    }
}
