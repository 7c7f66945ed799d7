/*
 * Sends a warehouse-check request for one city and position once a login is available, and tells
 * the maintain-reset callback when the server answers with an empty success. The constructor
 * stores the city guid, latitude and longitude. callApi copies them, with the session token, into
 * a WareHouseCheckRequest and posts it to the environment's server URL through the shared net
 * client. It passes along the base class's result callback, whose success path reaches
 * onApiSuccess.
 */
package com.cytavel.android.bos.bicycle.command.maintenance;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikefault.MaintainResetView;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.WareHouseCheckRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WarehouseCheckCommand extends AbstractMustLoginApiCommandImpl<EmptyApiResponse> implements MaintainResetView{

    /**
     * Held as the specific callback type so that onApiSuccess can call onMaintainReset on it. The
     * same object also goes to the base constructor.
     */
    private MaintainResetView.MaintainResetCallback callback;
    private String cityGuid;
    private double lat, lng;

    public WarehouseCheckCommand(Context context,String cityGuid,double lat, double lng, MaintainResetView.MaintainResetCallback callback)
    {
        super(context, false, callback);
        this.callback = callback;
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected void onApiSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(87273);
        // The empty response carries no data, so success is signalled by this call alone.
        callback.onMaintainReset();
        AppMethodBeat.o(87273);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<EmptyApiResponse> apiCallback) {
        AppMethodBeat.i(87272);
        WareHouseCheckRequest request = new WareHouseCheckRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setLat(lat);
        request.setLng(lng);
        BicycleApp.getAppComponent().getNetClient().sendRequest(BicycleApp.getAppComponent().getAppEnvironment().getServerUrl(), request, apiCallback);
        AppMethodBeat.o(87272);
    }
}
