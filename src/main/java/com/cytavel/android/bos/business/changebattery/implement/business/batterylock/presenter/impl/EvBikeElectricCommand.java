/*
 * Login-required command that sends one bike number, with the session token, to the change-battery
 * API as a GetEvBikesElectricAndTagRequest. When the platform reports success, handleSuccess casts
 * the response to GetEvBikesElectricAndTagResponse and passes its data to the EvBikesListener. The
 * listener is also handed to the superclass constructor. Only a single bike number is sent per
 * request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.GetEvBikesElectricAndTagRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.GetEvBikesElectricAndTagResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.EvBikesCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvBikeElectricCommand extends AbstractMustLoginApiCommandImpl implements EvBikesCallback {
    private String evBikeNo;

    private EvBikesListener callback;

    public EvBikeElectricCommand(Context context, String evBikeNo,
                                EvBikesListener callback) {
        super(context, callback);
        this.callback = callback;
        this.evBikeNo = evBikeNo;
    }

    /**
     * The token is read from loginInfo when the command runs, not at construction.
     */
    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(103369);
        GetEvBikesElectricAndTagRequest request = new GetEvBikesElectricAndTagRequest();
        request.setToken(loginInfo.getToken());
        request.setEvBikeNo(evBikeNo);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
        AppMethodBeat.o(103369);
    }

    /**
     * Assumes the success response is always a GetEvBikesElectricAndTagResponse; any other type
     * would throw ClassCastException.
     */
    @Override
    protected void handleSuccess(BasePlatformApiResponse apiResponse) {
        AppMethodBeat.i(103371);
        handleEvBikeResponse((GetEvBikesElectricAndTagResponse) apiResponse);
        AppMethodBeat.o(103371);
    }

    /**
     * Passes only the response data on; the listener gets no response metadata.
     */
    protected void handleEvBikeResponse(GetEvBikesElectricAndTagResponse response) {
        AppMethodBeat.i(103370);
        callback.onEvBikesResult(response.getData());
        AppMethodBeat.o(103370);
    }

}
