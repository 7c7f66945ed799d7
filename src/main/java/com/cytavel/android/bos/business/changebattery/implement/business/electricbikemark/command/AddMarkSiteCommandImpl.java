/*
 * Creates a mark site together with its bikes and photos, for a user who must be logged in.
 * Construction fixes the site address and position, bike list, photos, mark and point types,
 * remark, and a separate user address and position. The login-requiring base command calls
 * executeWithLogin, which copies these values and the current token into an AddMarkSiteRequest and
 * sends it to the API URL. A successful reply is cast in handleSuccess, and its data goes to
 * onSiteAddBikesResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.SiteAddBikesCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request.AddMarkSiteRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.AddBikesResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddMarkSiteCommandImpl extends AbstractMustLoginApiCommandImpl implements SiteAddBikesCommand {
    private String address;
    private List<BikeMarkEntryTypeBean> bikes;
    /**
     * Success listener; it is dereferenced without a null check in handleResponse, so it must be
     * non-null.
     */
    private SiteAddBikesCommand.SiteAddBikesCallback callback;
    private String cityGuid;
    private double lat;
    private double lng;
    private int markType;
    private int pointType;
    private List<ElectricBikeServiceStationPhoto> photos;
    private String remark;
    private String userAddress;
    private double userLat;
    private double userLng;

    public AddMarkSiteCommandImpl(Context context, SiteAddBikesCommand.SiteAddBikesCallback callback, String address, List<BikeMarkEntryTypeBean> bikes, String cityGuid, List<ElectricBikeServiceStationPhoto> photos, double lat, double lng, int markType, int pointType, String remark, String userAddress, double userLat, double userLng) {
        // This constructor passes only the context and listener to the base command, with no extra
        // flag.
        super(context, callback);
        this.address = address;
        this.bikes = bikes;
        this.cityGuid = cityGuid;
        this.photos = photos;
        this.lat = lat;
        this.lng = lng;
        this.markType = markType;
        this.pointType = pointType;
        this.remark = remark;
        this.userAddress = userAddress;
        this.userLat = userLat;
        this.userLng = userLng;
        this.callback = callback;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(105751);
        AddMarkSiteRequest request = new AddMarkSiteRequest();
        request.setToken(loginInfo.getToken());
        request.setAddress(this.address);
        request.setBikes(this.bikes);
        request.setCityGuid(this.cityGuid);
        // The photo list is sent through the request's image URL setter, so it is the request's
        // image field.
        request.setImageUrl(this.photos);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setMarkType(this.markType);
        request.setPointType(this.pointType);
        request.setRemark(this.remark);
        // The user's own address and coordinates are sent separately from the site's lat and lng
        // set above.
        request.setUserAddress(this.userAddress);
        request.setUserLat(this.userLat);
        request.setUserLng(this.userLng);
        // The reply comes back through the base command's apiCallback, which leads to
        // handleSuccess.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, apiCallback);
        AppMethodBeat.o(105751);
    }

    protected void handleResponse(AddBikesResponse response) {
        AppMethodBeat.i(105752);
        // Both the response and the listener must be non-null here, since neither is checked
        // before use.
        this.callback.onSiteAddBikesResult(response.getData());
        AppMethodBeat.o(105752);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        AppMethodBeat.i(105753);
        // Assumes the platform decoded the reply as AddBikesResponse; any other type makes this
        // cast throw.
        handleResponse((AddBikesResponse) response);
        AppMethodBeat.o(105753);
    }
}
