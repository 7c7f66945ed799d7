/*
 * Sends a request that adds bikes to a mark site, for a user who must be logged in. Every site
 * detail and the bike list are fixed at construction. The login-requiring base command supplies
 * LoginInfo and calls executeWithLogin, which copies those values and the token into an
 * AddBikesOnMarkSiteRequest and sends it to the API URL. On success, handleSuccess casts the reply
 * and passes its data to onAddBikesResult. The lat and lng given here are sent both as the site
 * position and as the user position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.AddBikesCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request.AddBikesOnMarkSiteRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.AddBikesResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddBikesOnMarkSiteCommandImpl extends AbstractMustLoginApiCommandImpl implements AddBikesCommand {
    /**
     * Result listener; handleResponse calls it without a null check, so it must not be null.
     */
    private AddBikesCommand.AddBikesCallback callback;
    private String address;
    private List<BikeMarkEntryTypeBean> bikes;
    private String cityGuid;
    private String createDateStr;
    private String guid;
    private double lat;
    private double lng;
    private int markType;
    private int pointType;
    private String remark;
    private String serviceId;
    private String serviceName;

    public AddBikesOnMarkSiteCommandImpl(Context context, AddBikesCommand.AddBikesCallback callback, String address, String guid, int markType, String createDateStr, List<BikeMarkEntryTypeBean> bikes, String cityGuid, int pointType, double lat, double lng, String serviceId, String remark, String serviceName) {
        // The same listener is handed to the base command, which is given false as its second
        // argument.
        super(context, false, callback);
        this.callback = callback;
        this.address = address;
        this.guid = guid;
        this.markType = markType;
        this.createDateStr = createDateStr;
        this.bikes = bikes;
        this.cityGuid = cityGuid;
        this.pointType = pointType;
        this.lat = lat;
        this.lng = lng;
        this.serviceId = serviceId;
        this.remark = remark;
        this.serviceName = serviceName;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(105748);
        AddBikesOnMarkSiteRequest request = new AddBikesOnMarkSiteRequest();
        // The token is read from the LoginInfo supplied at execution time and is not stored on the
        // command.
        request.setToken(loginInfo.getToken());
        request.setAddress(this.address);
        request.setGuid(this.guid);
        request.setMarkType(this.markType);
        request.setCreateDateStr(this.createDateStr);
        // The list reference from the constructor is passed as it is into the request.
        request.setBikes(this.bikes);
        request.setCityGuid(this.cityGuid);
        request.setPointType(this.pointType);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setServiceId(this.serviceId);
        request.setRemark(this.remark);
        request.setServiceName(this.serviceName);
        // The user coordinates reuse the site's lat and lng, because this command has no separate
        // user position.
        request.setUserLat(this.lat);
        request.setUserLng(this.lng);
        // The base command's apiCallback carries the reply back so that it can reach
        // handleSuccess.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, apiCallback);
        AppMethodBeat.o(105748);
    }

    protected void handleResponse(AddBikesResponse response) {
        AppMethodBeat.i(105749);
        // A null response reaches the listener as a null result rather than an exception. A
        // non-null response passes its data unchanged.
        this.callback.onAddBikesResult(response != null ? response.getData() : null);
        AppMethodBeat.o(105749);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        AppMethodBeat.i(105750);
        // The cast assumes the reply was decoded as AddBikesResponse; any other type throws
        // ClassCastException.
        handleResponse((AddBikesResponse) response);
        AppMethodBeat.o(105750);
    }
}
