/*
 * Sends a login-gated request carrying a bike number and, when the server reports success, tells
 * the view its selection changed. executeWithLogin fills the request with the login token and bike
 * number and sends it through the platform service. handleSuccess casts the reply to
 * EmptyApiResponse, and onLocationUpdated then calls view.onSelectionChanged.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.UpdateMopedLocationRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.UpdateMopedLocationPresenter;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateMopedLocationCommand extends AbstractMustLoginApiCommandImpl
    implements UpdateMopedLocationPresenter {
    private String bikeNo;
    private int type;

    /**
     * Kept as the typed view for onSelectionChanged; the same object is also passed to the base
     * class.
     */
    private UpdateMopedLocationPresenter.PoleBikeSelectionActions view;

    public UpdateMopedLocationCommand(Context context, String bikeNo, int type,
                                      UpdateMopedLocationPresenter.PoleBikeSelectionActions view) {
        super(context, false, view);

        this.bikeNo = bikeNo;
        this.type = type;
        this.view = view;
    }

    /**
     * The response body is ignored; reaching this method is the only signal used.
     */
    protected void onLocationUpdated(EmptyApiResponse response) {
        AppMethodBeat.i(106371);
        view.onSelectionChanged();
        AppMethodBeat.o(106371);
    }

    @Override
    protected void executeWithLogin(LoginInfo info, ApiCallback callback) {
        AppMethodBeat.i(106370);
        UpdateMopedLocationRequest request = new UpdateMopedLocationRequest();
        // The token comes from the login info supplied for this call, not from a stored field.
        request.setToken(info.getToken());
        request.setBikeNo(bikeNo);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
        AppMethodBeat.o(106370);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // Throws ClassCastException if the success response is not an EmptyApiResponse.
        AppMethodBeat.i(106372);
        onLocationUpdated((EmptyApiResponse) response);
        AppMethodBeat.o(106372);
    }
}
