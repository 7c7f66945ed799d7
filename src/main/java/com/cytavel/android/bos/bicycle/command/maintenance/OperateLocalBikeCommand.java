/*
 * Sends a local bike operation for a bike at given coordinates in a city and reports the outcome
 * to a MaintainMessageCallback. callApi builds an OperateLocalBikeRequest from the stored bike
 * number, city GUID, latitude, longitude and session token. A success reply carries no payload and
 * only triggers onMaintainDone. On failure, onApiFailed casts the response and lets notifyFailure
 * decide whether to show the server's message or defer to the base command.
 */
package com.cytavel.android.bos.bicycle.command.maintenance;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikefault.MaintainMessageView;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.OperateLocalBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class OperateLocalBikeCommand extends AbstractMustLoginApiCommandImpl implements MaintainMessageView {
    private String bikeNo;
    private double lat;
    private double lng;
    private String cityGuid;

    private MaintainMessageCallback listener;


    /**
     * Takes cityGuid before lat and lng, an order that differs from the field declarations, so
     * callers must match this signature.
     */
    public OperateLocalBikeCommand(Context context, MaintainMessageCallback listener, String bikeNo, String cityGuid, double lat, double lng) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
        this.listener = listener;
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        OperateLocalBikeRequest request = new OperateLocalBikeRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setBikeNo(bikeNo);
        request.setLat(lat);
        request.setLng(lng);
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);
    }

    protected void notifySuccess(EmptyApiResponse emptyApiResponse) {
        listener.onMaintainDone();
    }

    /**
     * For example, a response with code 309 and msg "X" calls onMaintainMessage("X") and returns
     * true. A code such as 500, or a null response, returns false.
     */
    protected boolean notifyFailure(@Nullable EmptyApiResponse emptyApiResponse) {
        // only error code 309 is handled here; other failures fall back to the default handling
        if (emptyApiResponse != null){
            if (emptyApiResponse.getCode() == 309){
                listener.onMaintainMessage(emptyApiResponse.getMsg());
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        notifySuccess((EmptyApiResponse) baseApiResponse);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse argResponse) {
        // A null argument casts to null without error, and notifyFailure then treats it as
        // unhandled.
        return notifyFailure((EmptyApiResponse) argResponse);
    }
}
