/*
 * Login-required command that sends the same open-battery-lock parameters as
 * OpenBatteryLockCommand, but as an OpenBatteryLockGetCommandStringRequest, and returns a string
 * instead of a bare success. executeWithLogin adds the session token and the last city guid from
 * preferences, then sends the request to the change-battery API URL. On success, the response's
 * string data goes to the StringListener. Unlike OpenBatteryLockCommand, it uses the two-argument
 * superclass constructor and takes the callback as its last constructor argument.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.StringResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.StringCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenBatteryLockGetCommandStringRequest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockStringCommand extends AbstractMustLoginApiCommandImpl implements StringCallback {

    private String bikeNo;
    private double lat;
    private double lng;
    private StringListener callback;

    private int aiChange;

    private String siteGuid;

    private int taskType;

    /**
     * Every field is required here; aiChange, siteGuid and taskType have no defaulting
     * constructor.
     */
    public OpenBatteryLockStringCommand(Context context, String bikeNo, double lat, double lng, int aiChange, String siteGuid, int taskType,StringListener callback) {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.callback = callback;
        this.aiChange = aiChange;
        this.siteGuid = siteGuid;
        this.taskType = taskType;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(103372);
        OpenBatteryLockGetCommandStringRequest request = new OpenBatteryLockGetCommandStringRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        request.setLat(lat);
        request.setLng(lng);
        request.setAiChange(aiChange);
        request.setSiteGuid(siteGuid);
        request.setTaskType(taskType);
        // The city guid is read when the command runs; a missing preference sends an empty string.
        request.setCityGuid(PreferencesHelper.getPreferences(context).getString("last_city_guid", ""));
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
        AppMethodBeat.o(103372);
    }

    /**
     * Assumes the success response is always a StringResponse; any other type would throw
     * ClassCastException.
     */
    @Override
    protected void handleSuccess(BasePlatformApiResponse apiResponse) {
        AppMethodBeat.i(103374);
        handleStringResponse((StringResponse) apiResponse);
        AppMethodBeat.o(103374);
    }

    /**
     * Passes only response.getData() to the listener, which is responsible for using the returned
     * string.
     */
    protected void handleStringResponse(StringResponse response) {
        AppMethodBeat.i(103373);
        callback.onStringResult(response.getData());
        AppMethodBeat.o(103373);
    }

}
