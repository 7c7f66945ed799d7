/*
 * Builds and sends a CallBikeBellRequest once the base command supplies login details. The
 * constructor captures the bike number and coordinates, executeWithLogin puts them with the login
 * token into the request and sends it to the change-battery API URL, and the response arrives in
 * handleSuccess, which casts it and passes it to onCallBellSuccess.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.CallBikeBellRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.LocationContract;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * One-shot API command that asks the server to ring the bell of one bike, sending the caller's
 * latitude and longitude with it. Success is reported through BikeMonitorActions.showCallBellSuccess.
 */
public class CallBikeBellPresenter extends AbstractMustLoginApiCommandImpl implements LocationContract {
    /**
     * These fields are assigned only in the constructor, so one instance always sends the same
     * bike and position.
     */
    private String bikeNo;
    private LocationContract.BikeMonitorActions callback;
    private double lat;
    private double lng;

    public CallBikeBellPresenter(Context paramContext, String paramString, double paramDouble1, double paramDouble2, LocationContract.BikeMonitorActions paramBikeMonitorActions) {
        // The same callback is handed to the base command and also stored here. This class only
        // ever calls showCallBellSuccess on it.
        super(paramContext, false, paramBikeMonitorActions);
        this.bikeNo = paramString;
        this.lat = paramDouble1;
        this.lng = paramDouble2;
        this.callback = paramBikeMonitorActions;
    }

    /**
     * Protected, so a subclass can change what happens on success; the response body is not read.
     */
    protected void onCallBellSuccess(EmptyApiResponse paramEmptyApiResponse) {
        AppMethodBeat.i(106251);
        this.callback.showCallBellSuccess();
        AppMethodBeat.o(106251);
    }

    @Override
    protected void executeWithLogin(LoginInfo paramLoginInfo, ApiCallback paramApiCallback2) {
        AppMethodBeat.i(106250);
        CallBikeBellRequest localCallBikeBellRequest = new CallBikeBellRequest();
        localCallBikeBellRequest.setBikeNo(this.bikeNo);
        // The token comes from the LoginInfo handed in by the base class at send time, not from
        // anything stored in this object.
        localCallBikeBellRequest.setToken(paramLoginInfo.getToken());
        localCallBikeBellRequest.setLat(this.lat);
        localCallBikeBellRequest.setLng(this.lng);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), localCallBikeBellRequest, paramApiCallback2);
        AppMethodBeat.o(106250);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse paramBasePlatformApiResponse) {
        AppMethodBeat.i(106252);
        // The cast assumes this request is answered with an EmptyApiResponse; another type throws
        // ClassCastException before the callback runs.
        onCallBellSuccess((EmptyApiResponse)paramBasePlatformApiResponse);
        AppMethodBeat.o(106252);
    }
}
