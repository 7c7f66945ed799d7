/*
 * Asks the server for the nearest mark site to a position in a city and hands the response data to
 * a GetNearestMarkSiteCallback. executeWithLogin builds the request from the login token, city,
 * coordinates and mark type and sends it to the change-battery API path. On success, handleSuccess
 * casts the response and onResponse forwards its data to the callback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.GetNearestMarkSiteCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request.GetElectricBikeNearestMarkSiteRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.GetElectricBikeNearestMarkSiteResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class GetElectricBikeNearestMarkSiteApiCommand extends AbstractMustLoginApiCommandImpl implements GetNearestMarkSiteCommand {

    private String cityGuid;

    private double lat;

    private double lng;

    private int markType;

    /**
     * This is also given to the base constructor; the typed field lets onResponse call
     * onNearestMarkSiteResult.
     */
    private GetNearestMarkSiteCommand.GetNearestMarkSiteCallback callback;

    public GetElectricBikeNearestMarkSiteApiCommand(Context context, String cityGuid, double lat, double lng, int markType, GetNearestMarkSiteCallback callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
        this.markType = markType;
        this.callback = callback;
    }

    protected void onResponse(GetElectricBikeNearestMarkSiteResponse response) {
        // Forwards the response data as is, so null data reaches the callback unchanged.
        callback.onNearestMarkSiteResult(response.getData());
    }

    /**
     * The parameter named callback hides the field. The request goes to the ApiCallback supplied
     * by the base class, and results reach the field through onSuccess.
     */
    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        GetElectricBikeNearestMarkSiteRequest request = new GetElectricBikeNearestMarkSiteRequest();
        // The token comes from the login info handed to this method, and the other fields come
        // from the constructor.
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setLat(lat);
        request.setLng(lng);
        request.setMarkType(markType);

        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // The cast requires the successful response to be a
        // GetElectricBikeNearestMarkSiteResponse; any other type throws ClassCastException.
        onResponse((GetElectricBikeNearestMarkSiteResponse) response);
    }
}
