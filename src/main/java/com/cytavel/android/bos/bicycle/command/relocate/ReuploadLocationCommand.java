/*
 * Re-uploads a bike's location for the logged-in user, sending the bike number, address,
 * coordinates and device key, and reports the outcome to a ReUploadCallback. callApi assembles a
 * LocaReUploadRequest with the session token and sends it to the current environment's host.
 * onApiSuccess and onApiFailed both cast to LocaReUploadResponse and delegate to notifySuccess and
 * notifyFailure. Those two methods choose which listener method is called and what it receives.
 */
package com.cytavel.android.bos.bicycle.command.relocate;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.reupload.ReUploadView;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.model.api.request.LocaReUploadRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.LocaReUploadResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class ReuploadLocationCommand extends AbstractMustLoginApiCommandImpl implements ReUploadView {

    private String address;
    private String bikeNo;

    private double lat;
    private double lng;

    private ReUploadCallback listener;

    public ReuploadLocationCommand(Context context, String bikeNo, String address, double lat, double lng, ReUploadCallback listener) {
        super(context, listener);
        this.listener = listener;
        this.address = address;
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        LocaReUploadRequest request = new LocaReUploadRequest();
        request.setBikeNo(bikeNo);
        request.setAddress(address);
        request.setLat(lat);
        request.setLng(lng);
        // The device key is computed from the context when the request is sent, not when the
        // command is built.
        request.setDeviceId(DeviceKey.getDeviceKey(context));
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);
    }

    /**
     * Takes the success message from the response data, so the data object must be non-null or
     * this throws NullPointerException.
     */
    protected void notifySuccess(LocaReUploadResponse localReUploadResponse) {
        listener.onReUploadFailed(localReUploadResponse.getData().getSuccessMsg());
    }

    /**
     * A non-null response is handed to the listener whole and marked as handled by returning true.
     * A null response returns false, so the base command handles the failure.
     */
    protected boolean notifyFailure(@Nullable LocaReUploadResponse localReUploadResponse) {
        if (localReUploadResponse != null) {
            listener.onReUploadSucceeded(localReUploadResponse);
            return true;
        }
        return false;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        notifySuccess((LocaReUploadResponse) baseApiResponse);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse argResponse) {
        // A null argument casts to null without error. A non-null response of another subclass
        // would throw ClassCastException.
        return notifyFailure((LocaReUploadResponse) argResponse);
    }


}
