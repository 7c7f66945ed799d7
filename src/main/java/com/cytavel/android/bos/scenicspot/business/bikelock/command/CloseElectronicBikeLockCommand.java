/*
 * Sends a close-lock request for one bike, filled with the logged-in user's token and the fields
 * captured at construction. The login-requiring base command calls callApi with the login info and
 * its own response callback. On success, onApiSuccess casts the response and onCloseResponse
 * reports onFinish to the state callback. A failure with result code 406 goes to onSuccess with
 * the server message instead of the base failure handling.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.BikeLockStateCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.CloseElectronicBikeLockRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CloseElectronicBikeLockResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/** 关锁 */
public class CloseElectronicBikeLockCommand extends AbstractMustLoginApiCommandImpl implements BikeLockStateCommand {
    private String bikeNo;
    private StateCallback callback;
    private double lat;
    private double lng;
    private boolean tempParking;
    private String cityGuid;
    private int openLockMode;
    private String address;

    public CloseElectronicBikeLockCommand(Context context, String bikeNo, double lat, double lng, boolean tempParking, String cityGuid, int openLockMode, String address, StateCallback callback) {
        // The callback is handed to the base class, which drives the request and its failure path.
        super(context, false, callback);
        this.bikeNo = bikeNo;
        // Also kept here because onFinish and onSuccess are StateCallback methods that the base
        // class does not call.
        this.callback = callback;
        this.lat = lat;
        this.lng = lng;
        this.tempParking = tempParking;
        this.cityGuid = cityGuid;
        this.openLockMode = openLockMode;
        this.address = address;
    }

    protected void onCloseResponse(CloseElectronicBikeLockResponse response) {
        AppMethodBeat.i(1943);
        callback.onFinish();
        AppMethodBeat.o(1943);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(1941);
        CloseElectronicBikeLockRequest request = new CloseElectronicBikeLockRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        request.setLat(lat);
        request.setLng(lng);
        request.setTempParking(tempParking);
        request.setCityGuid(cityGuid);
        request.setOpenLockMode(openLockMode);
        request.setAddress(address);
        // Here callback is the ResponseCallback parameter, which hides the StateCallback field, so
        // the network reply goes back through the base class first.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(1941);
    }

    @Override
    protected void failed(int resultCode, String msg) {
        AppMethodBeat.i(1942);
        // Code 406 is turned into a success report carrying msg; every other code, for example
        // 500, takes the base failure path.
        if (resultCode == 406) {
            callback.onSuccess(msg);
        } else {
            super.failed(resultCode, msg);
        }
        AppMethodBeat.o(1942);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseResponse) {
        AppMethodBeat.i(1944);
        // The cast assumes the reply was parsed as CloseElectronicBikeLockResponse; any other type
        // throws ClassCastException here.
        onCloseResponse((CloseElectronicBikeLockResponse) baseResponse);
        AppMethodBeat.o(1944);
    }
}
