/*
 * Fetches the detail of one mark site and returns the response data to a
 * MarkSiteDetailLoadCallback. The constructor stores the query fields. executeWithLogin puts the
 * login token and those fields into a GetMarkSiteDetailRequest and sends it to the change-battery
 * API path with the ApiCallback it receives. On success, handleSuccess casts the response so
 * onDetailResponse can forward its data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteDetailCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request.GetMarkSiteDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.GetMarkSiteDetailResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class GetMarkSiteDetailApiCommand extends AbstractMustLoginApiCommandImpl implements MarkSiteDetailCommand {

    /**
     * The detail presenter fills this from its guid. The city, creation date string, point type,
     * service id and mark type are sent in the same request.
     */
    private String bikeRecycleGuid;
    private String cityGuid;
    private String createDateStr;
    private int pointType;
    private String serviceId;

    private int markType;
    /**
     * This is also given to the base constructor; the typed field lets onDetailResponse call
     * onMarkSiteDetailResult.
     */
    private MarkSiteDetailLoadCallback callback;

    public GetMarkSiteDetailApiCommand(Context context, String bikeRecycleGuid, String cityGuid, String createDateStr, int pointType, String serviceId, int markType, MarkSiteDetailLoadCallback callback) {
        super(context, callback);

        this.bikeRecycleGuid = bikeRecycleGuid;
        this.cityGuid = cityGuid;
        this.createDateStr = createDateStr;
        this.pointType = pointType;
        this.serviceId = serviceId;
        this.markType = markType;
        this.callback = callback;
    }


    protected void onDetailResponse(GetMarkSiteDetailResponse response) {
        // Passes the data through unchecked, so null data reaches the callback as null.
        callback.onMarkSiteDetailResult(response.getData());
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        GetMarkSiteDetailRequest request = new GetMarkSiteDetailRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeRecycleGuid(bikeRecycleGuid);
        request.setCityGuid(cityGuid);
        request.setCreateDateStr(createDateStr);
        request.setPointType(pointType);
        request.setServiceId(serviceId);
        request.setMarkType(markType);

        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // The cast requires the successful response to be a GetMarkSiteDetailResponse; any other
        // type throws ClassCastException.
        onDetailResponse((GetMarkSiteDetailResponse) response);

    }
}
