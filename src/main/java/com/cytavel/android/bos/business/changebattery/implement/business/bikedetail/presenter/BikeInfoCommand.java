/*
 * Requests bike information for a bike number, optionally with a position, city and role, and
 * delivers the data to a Callback through onBikeInfo. Two constructors fill the fields.
 * executeWithLogin copies all of them, plus the login token, into a BikeInfoRequest and always
 * asks for the path. handleSuccess casts the response to BikeInfoResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.BikeInfoRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeInfoUpdateCommand;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class BikeInfoCommand extends AbstractMustLoginApiCommandImpl
        implements BikeInfoUpdateCommand {

    private String bikeNo;

    private Callback view;

    private String cityGuid;

    /**
     * These are boxed Doubles: the short constructor leaves both null, while the long one
     * autoboxes its primitive arguments.
     */
    private Double lat;
    private Double lng;
    private String roleName;

    public BikeInfoCommand(Context context, String bikeNo, double lat, double lng, String cityGuid, String roleName, Callback view) {
        super(context, view);
        this.bikeNo = bikeNo;
        this.view = view;
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
        this.roleName = roleName;
    }

    /**
     * Leaves cityGuid, lat and lng null, so the request is built with null values for all three.
     */
    public BikeInfoCommand(Context context, String bikeNo, String roleName, Callback view) {
        super(context, view);
        this.bikeNo = bikeNo;
        this.roleName = roleName;
        this.view = view;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        BikeInfoRequest request = new BikeInfoRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        // withPath is set to true for every request, whichever constructor was used.
        request.setWithPath(true);
        request.setLat(lat);
        request.setLng(lng);
        request.setCityGuid(cityGuid);
        request.setRoleName(roleName);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        onBikeInfoLoaded((BikeInfoResponse) response);
    }

    /**
     * The data goes to the same onBikeInfo callback method that BikeDetailCommand uses.
     */
    protected void onBikeInfoLoaded(BikeInfoResponse response) {
        view.onBikeInfo(response.getData());
    }

}
