/*
 * Builds and sends a recycle submission for a bike, then turns the server's reply into calls on a
 * SubmitRecycleCommand.Callback. The constructor stores the address, bike number, coordinates and
 * mark type. executeWithLogin copies them, with the login token, into a SubmitRecycleRequest and
 * sends it through the platform service. A success reply is cast to SubmitRecycleResponse and only
 * its data is forwarded. A failure with code 603, 604 or 605 goes to onSubmitRecycleFailed, and
 * any other failure goes to the base class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.command.impl;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.SubmitRecycleCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.SubmitRecycleRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.SubmitRecycleResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitRecycleCommandImpl extends AbstractMustLoginApiCommandImpl implements SubmitRecycleCommand {
    private SubmitRecycleCommand.Callback callback;
    private String address;
    private double lat;
    private double lng;
    private int markType;
    private String bikeNo;

    public SubmitRecycleCommandImpl(Context context, String address, String bikeNo, double lat, double lng, int markType, SubmitRecycleCommand.Callback callback) {
        // The base class gets the callback too, but the Callback-typed field is kept so the
        // recycle-specific success and failure methods can be called.
        super(context, callback);
        this.address = address;
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.markType = markType;
        this.callback = callback;
    }

    /**
     * Receives the response that handleSuccess has already cast, and passes only its data payload
     * on.
     */
    protected void onSubmitSuccess(SubmitRecycleResponse result) {
        AppMethodBeat.i(107313);
        this.callback.onSubmitRecycleSuccess(result.getData());
        AppMethodBeat.o(107313);
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(107312);
        // A fresh request is built on every call, so the token comes from the given loginInfo at
        // send time and is never stored on the command.
        SubmitRecycleRequest request = new SubmitRecycleRequest();
        request.setToken(loginInfo.getToken());
        request.setAddress(this.address);
        request.setBikeNo(this.bikeNo);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setMarkType(this.markType);
        // This callback is the ApiCallback parameter from the base class, not the Callback
        // field. It shadows the field.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getServerUrl(), request, callback);
        AppMethodBeat.o(107312);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse result) {
        AppMethodBeat.i(107316);
        onSubmitSuccess((SubmitRecycleResponse) result);
        AppMethodBeat.o(107316);
    }

    protected boolean handleFailure(@Nullable SubmitRecycleResponse response) {
        AppMethodBeat.i(107314);
        boolean isHandled;
        // Codes 605, 604 and 603 are handled here: the server message goes to the callback and
        // true is returned. A null response or any other code, such as 500, falls to the base
        // class, and its result is returned unchanged.
        if (response != null && (response.getCode() == 605 || response.getCode() == 604 || response.getCode() == 603)) {
            isHandled = true;
            this.callback.onSubmitRecycleFailed(response.getMsg());
        } else {
            // super resolves to the base class's BasePlatformApiResponse overload, so this call
            // does not loop back into the override below.
            isHandled = super.handleFailure(response);
        }

        AppMethodBeat.o(107314);
        return isHandled;
    }

    @Override
    protected boolean handleFailure(@Nullable BasePlatformApiResponse response) {
        AppMethodBeat.i(107315);
        // The cast makes overload resolution pick the SubmitRecycleResponse version above; without
        // it this method would call itself. A null response passes through the cast unchanged.
        boolean isHandled = this.handleFailure((SubmitRecycleResponse) response);
        AppMethodBeat.o(107315);
        return isHandled;
    }

}
