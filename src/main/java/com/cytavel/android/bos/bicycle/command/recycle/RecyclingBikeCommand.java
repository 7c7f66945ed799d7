/*
 * Sends a bike recycling report to the server and reports the outcome through a
 * RecycleFailureCallback. The constructor captures the bike number, coordinates, address and mark
 * type, and optionally an unlock reason and scan type. callApi later combines these with the login
 * token and this device's key into a RecyclingBikeRequest. A successful reply hands its message to
 * showRecycleMessage. A failed reply with a non-empty message goes to showRecycleFailure, and any
 * other failure falls back to the base class handling.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleFailureCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleFailureCommand.RecycleFailureCallback;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.RecyclingBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class RecyclingBikeCommand extends AbstractMustLoginApiCommandImpl implements RecycleFailureCommand {
    private String unlockReason;
    private int scanType;

    private RecycleFailureCallback callback;

    private String bikeNo;
    private double lat, lng;
    private String address;
    private int markType;

    /**
     * Leaves unlockReason null and scanType 0, so commands built this way send no unlock details.
     */
    public RecyclingBikeCommand(Context context, String bikeNo, double lat,
                                double lng, String address, int markType, RecycleFailureCallback callback) {
        super(context, false, callback);

        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.markType = markType;

        this.callback = callback;
    }

    /**
     * Also records the unlock reason and scan type, which callApi adds only when the reason is
     * non-empty.
     */
    public RecyclingBikeCommand(Context context, String bikeNo, double lat, double lng, String address, int markType, String unlockReason, int scanType, RecycleFailureCallback callback) {
        super(context, false, callback);

        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.markType = markType;

        this.callback = callback;
        this.unlockReason = unlockReason;
        this.scanType = scanType;
    }

    protected void showSuccessMessage(EmptyApiResponse response) {
        callback.showRecycleMessage(response.getMsg());
    }

    /**
     * Returns true once the callback has shown the server's message. A null response or an empty
     * message, for example a reply whose msg is "", goes to the superclass onApiFailed instead,
     * and its result is returned.
     */
    protected boolean handleFailure(@Nullable EmptyApiResponse response) {
        if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            callback.showRecycleFailure(response.getCode(), response.getMsg());

            return true;
        } else {
            // Calls the superclass method directly rather than the override below, so this does
            // not loop back into handleFailure.
            return super.onApiFailed(response);
        }
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        RecyclingBikeRequest request = new RecyclingBikeRequest();
        request.setToken(loginInfo.getToken());

        request.setBikeNo(bikeNo);
        request.setLat(this.lat);
        request.setLng(lng);
        request.setAddress(this.address);
        request.setMarkType(this.markType);
        request.setDeviceId(DeviceKey.getDeviceKey(context));
        // unlock details are only sent when an unlock reason was given
        if (!TextUtils.isEmpty(this.unlockReason)) {
            // The position type is read when the request is built, not when the command is
            // constructed.
            request.setPositionType(LocationUtil.getLocationType());
            request.setUnlockReason(this.unlockReason);
            request.setScanType(this.scanType);
            request.setOpenLockType(0);
        }

        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse response) {
        // A null response survives the cast and reaches the null branch of handleFailure.
        return handleFailure((EmptyApiResponse) response);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        showSuccessMessage((EmptyApiResponse) response);
    }
}
