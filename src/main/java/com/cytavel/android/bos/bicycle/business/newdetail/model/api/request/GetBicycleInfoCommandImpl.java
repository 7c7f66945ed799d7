/*
 * Fetches the details of one bike and hands them to a BikeDetailCallback after an alias number has
 * been attached. Either constructor only stores its arguments. callApi later builds a
 * BicycleInfoRequest from them plus the login token, location type, accuracy and device key, and
 * sends it through the app's net client to the configured server URL. The reply arrives in
 * onApiSuccess(BaseApiResponse), which narrows it and passes it on. A non-null BikeInfo then goes
 * through BikeAliasCache before it reaches the callback.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.model.api.request;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeDetailView;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.operating.BikeInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBicycleInfoCommandImpl extends AbstractMustLoginApiCommandImpl implements BikeDetailView {

    private String bikeNo;

    private String roleName;
    /**
     * Kept here as well as passed to the base constructor, so the success path can call
     * onBikeDetailLoaded directly.
     */
    private BikeDetailCallback callback;
    /**
     * Boxed so they can stay null. The constructor without coordinates leaves them and cityGuid
     * unset, and the request then carries nulls.
     */
    private Double lat, lng;
    private String cityGuid;
    private Integer inputType;

    public GetBicycleInfoCommandImpl(Context context, String bikeNo, double lat, double lng, String cityGuid, String roleName, Integer inputType, BikeDetailCallback callback) {
        super(context, callback);
        AppMethodBeat.i(84286);
        this.bikeNo = bikeNo;
        this.callback = callback;
        this.cityGuid = cityGuid;
        // lat and lng are autoboxed from primitive parameters, so this constructor always supplies
        // coordinates.
        this.lat = lat;
        this.lng = lng;
        this.roleName = roleName;
        this.inputType = inputType;
        AppMethodBeat.o(84286);
    }

    public GetBicycleInfoCommandImpl(Context context, String bikeNo, String roleName, Integer inputType, BikeDetailCallback callback) {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.roleName = roleName;
        this.callback = callback;
        this.inputType = inputType;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(84287);
        // The ResultCallback parameter named callback hides the BikeDetailCallback field here, so
        // sendRequest below receives the callback supplied to callApi, not the detail listener.
        BicycleInfoRequest bicycleInfoRequest = new BicycleInfoRequest();
        bicycleInfoRequest.setBikeNo(bikeNo);
        bicycleInfoRequest.setToken(loginInfo.getToken());
        // Path data is requested whichever constructor was used.
        bicycleInfoRequest.setWithPath(true);
        bicycleInfoRequest.setLat(lat);
        bicycleInfoRequest.setLng(lng);
        bicycleInfoRequest.setCityGuid(cityGuid);
        bicycleInfoRequest.setRoleName(roleName);
        bicycleInfoRequest.setInputType(inputType);
        bicycleInfoRequest.setPositionType(LocationUtil.getLocationType());
        bicycleInfoRequest.setLocAccuracy(LocationUtil.getAccuracy());
        bicycleInfoRequest.setDeviceId(DeviceKey.getDeviceKey(context));
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), bicycleInfoRequest, callback);
        AppMethodBeat.o(84287);
    }

    protected void onApiSuccess(BikeInfoResponse response) {
        AppMethodBeat.i(84288);
        if (response.getData() != null) {
            final BikeInfo bikeInfo = response.getData();
            // The listener is called only from inside onConverAlias, so a bike with data is
            // reported only once the alias lookup answers.
            BikeAliasCache.getInstance().fetchAliasNo(bikeInfo.getBikeNo(), new BikeAliasCache.AliasCallback() {
                @Override
                public void onConverAlias(String aliasNo) {
                    AppMethodBeat.i(84285);
                    bikeInfo.setAliasNo(aliasNo);
                    // The qualified outer this reaches the field from inside the anonymous class.
                    GetBicycleInfoCommandImpl.this.callback.onBikeDetailLoaded(bikeInfo);
                    AppMethodBeat.o(84285);
                }
            });
        } else {
            // With no data the listener receives null at once, and the alias lookup is skipped.
            callback.onBikeDetailLoaded(response.getData());
        }
        AppMethodBeat.o(84288);
    }

    /**
     * 需要把类型转换
     */
    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(84289);
        // The cast makes Java choose the BikeInfoResponse overload instead of calling this method
        // again; a reply of any other type throws ClassCastException.
        onApiSuccess((BikeInfoResponse) baseApiResponse);
        AppMethodBeat.o(84289);
    }
}
