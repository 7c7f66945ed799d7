/*
 * Fetches one bike's details for the logged-in user. A constructor records the bike number and
 * role name, and the longer one also takes the operator's position and city. callApi sends a
 * BikeInfoRequest with the token and a fixed set of flags that choose which parts the server
 * includes. The base class passes the reply to onApiSuccess, which forwards the response data to
 * the callback.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.GetBikeInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.BikeInfoRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeInfoCommandImpl
        extends AbstractMustLoginApiCommandImpl
        implements GetBikeInfoCommand {
    private String bikeNo;
    private GetBikeInfoCommand.Callback callback;
    private String cityGuid;
    /**
     * Boxed. These stay null when the short constructor is used, and callApi passes that null on
     * unchanged.
     */
    private Double lat;
    private Double lng;
    private String roleName;

    /**
     * Wraps the primitive coordinates into the boxed fields so both constructors share one field
     * type.
     */
    public GetBikeInfoCommandImpl(Context context, String bikeNo, double lat, double lng, String cityGuid, String roleName,
            GetBikeInfoCommand.Callback callback) {
        super(context, callback);
        AppMethodBeat.i(41849);
        this.bikeNo = bikeNo;
        this.callback = callback;
        this.cityGuid = cityGuid;
        this.lat = Double.valueOf(lat);
        this.lng = Double.valueOf(lng);
        this.roleName = roleName;
        AppMethodBeat.o(41849);
    }

    /**
     * Leaves lat, lng and cityGuid null, for callers with no position or city to send.
     */
    public GetBikeInfoCommandImpl(Context context, String bikeNo, String roleName, GetBikeInfoCommand.Callback callback) {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.roleName = roleName;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(41850);
        BikeInfoRequest request = new BikeInfoRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        // These flags never depend on constructor arguments. Path, last order info and details are
        // always requested, while bike path and find-bike are always off.
        request.setWithPath(true);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setCityGuid(this.cityGuid);
        request.setRoleName(this.roleName);
        request.setLastOrderInfo(true);
        request.setWithBikePath(false);
        request.setDetails(true);
        request.setFindBike(false);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(41850);
    }

    protected void onApiSuccess(BikeInfoResponse bikeInfoResponse) {
        AppMethodBeat.i(41851);
        this.callback.onGetBikeInfoSuccess(bikeInfoResponse.getData());
        AppMethodBeat.o(41851);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(41852);
        // The cast expects a BikeInfoResponse, and a reply of another type throws
        // ClassCastException before the callback runs.
        onApiSuccess((BikeInfoResponse) response);
        AppMethodBeat.o(41852);
    }
}
