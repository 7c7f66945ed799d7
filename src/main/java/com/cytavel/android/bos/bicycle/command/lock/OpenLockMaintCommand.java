/*
 * Submits a maintenance unlock of a bike together with the device's current location, its device
 * key and a free-text reason, and reports the result to a NoteCallback. callApi reads the position
 * from the shared LocationManagerImpl when the request is sent, not when the command is built, so
 * the coordinates are as of sending. On success the string payload of the reply goes to
 * onNoteSaved. On failure the base handling runs first and then onNoteCleared is called.
 */
package com.cytavel.android.bos.bicycle.command.lock;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.submit.NoteView;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.model.api.request.lock.OpenLockMaintRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.StringResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.mapbundle.LocationManagerImpl;

public class OpenLockMaintCommand extends AbstractMustLoginApiCommandImpl implements NoteView {

    private String bikeNo;
    private int inputType;
    private int openLockType;
    private NoteCallback listener;
    private String unlockReason;

    public OpenLockMaintCommand(Context context, String bikeNo, int inputType, int openLockType, String unlockReason, NoteCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.inputType = inputType;
        this.openLockType = openLockType;
        this.listener = listener;
        this.unlockReason = unlockReason;
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        OpenLockMaintRequest request = new OpenLockMaintRequest();

        // latLng is dereferenced below with no null check, so a location must already be available
        // when the command runs.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();

        request.setBikeNo(bikeNo);
        request.setInputType(inputType);
        request.setOpenLockType(openLockType);
        request.setToken(loginInfo.getToken());
        // Coordinates are sent as decimal strings; for example, String.valueOf(113.5) gives
        // "113.5".
        request.setLng(String.valueOf(latLng.longitude));
        request.setLat(String.valueOf(latLng.latitude));
        request.setPosType(LocationUtil.getLocationType());
        request.setUnlockReason(unlockReason);
        // The scan type reuses the input type value, and both position-type fields get the same
        // LocationUtil value.
        request.setScanType(inputType);
        request.setPositionType(LocationUtil.getLocationType());
        request.setDeviceId(DeviceKey.getDeviceKey(context));

        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);
    }

    protected void notifySuccess(StringResponse stringResponse) {
        listener.onNoteSaved(stringResponse.getData());
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        notifySuccess((StringResponse) baseApiResponse);
    }

    @Override
    protected void failed(int errCode, String errMsg) {
        // Calling super first keeps the default error handling before the listener is told to
        // clear its note.
        super.failed(errCode, errMsg);
        listener.onNoteCleared();
    }
}
