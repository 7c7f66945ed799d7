/*
 * Login-required command that asks the change-battery API to open a battery lock for one bike at a
 * given position. executeWithLogin adds the session token and the last city guid from preferences
 * to the stored fields, then sends the request. The response is an EmptyApiResponse, so success is
 * reported only as onActionDone on the ActionListener. Both constructors pass false as an extra
 * superclass argument.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.OpenBatteryLockRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.ActionCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockCommand extends AbstractMustLoginApiCommandImpl implements ActionCallback {
    private String bikeNo;
    private double lat;
    private double lng;
    private ActionListener callback;

    /**
     * Stays 0 when the short constructor is used, like taskType; siteGuid stays null.
     */
    private int aiChange;

    private String siteGuid;

    private int taskType;

    /**
     * Leaves aiChange, siteGuid and taskType at Java defaults (0, null, 0), and those values are
     * still sent.
     */
    public OpenBatteryLockCommand(Context context,String bikeNo,double lat,double lng, ActionListener callback) {
        super(context, false, callback);
        this.callback = callback;
        this.lat = lat;
        this.lng = lng;
        this.bikeNo = bikeNo;
    }

    public OpenBatteryLockCommand(Context context,String bikeNo,double lat,double lng, ActionListener callback,int aiChange, String siteGuid, int taskType) {
        super(context, false, callback);
        this.callback = callback;
        this.lat = lat;
        this.lng = lng;
        this.bikeNo = bikeNo;
        this.aiChange = aiChange;
        this.siteGuid = siteGuid;
        this.taskType = taskType;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(103375);
        OpenBatteryLockRequest request = new OpenBatteryLockRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        request.setLat(lat);
        request.setLng(lng);
        request.setAiChange(aiChange);
        request.setSiteGuid(siteGuid);
        request.setTaskType(taskType);
        // Read from preferences each time the command runs, so a city change before execution is
        // picked up; a missing key sends an empty string.
        request.setCityGuid(PreferencesHelper.getPreferences(context).getString("last_city_guid", ""));
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
        AppMethodBeat.o(103375);
    }

    /**
     * Casts to EmptyApiResponse; a success response of another type would throw
     * ClassCastException.
     */
    @Override
    protected void handleSuccess(BasePlatformApiResponse apiResponse) {
        AppMethodBeat.i(103377);
        handleEmptyResponse((EmptyApiResponse) apiResponse);
        AppMethodBeat.o(103377);
    }

    /**
     * The response carries nothing used here; the listener learns only that the call succeeded.
     */
    protected void handleEmptyResponse(EmptyApiResponse response) {
        AppMethodBeat.i(103376);
        callback.onActionDone();
        AppMethodBeat.o(103376);
    }

}
