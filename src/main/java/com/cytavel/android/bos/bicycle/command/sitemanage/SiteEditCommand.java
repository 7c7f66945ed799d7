/*
 * Saves edits to an existing site's basic details for a logged-in user: address, name, position,
 * images, description and use status. Unlike LaunchSiteEditCommand, it sends no radius, shape,
 * bike count, attributes or delivery area. callApi copies the stored fields and the login token
 * into a SiteEditRequest and sends it to the environment's base URL. On success the empty reply
 * triggers the callback's onSiteAreaRefreshed.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteAreaRefreshCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.SiteEditRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SiteEditCommand extends AbstractMustLoginApiCommandImpl implements SiteAreaRefreshCommand {
    
    private String address;
    private String cityGuid;
    private String guid;
    private String locationName;
    private double lat;
    private double lng;
    private boolean useStatus;
    private List<ImageItem> images;
    private SiteAreaRefreshCallback callback;
    private String description;
    
    /**
     * Parameter order differs from field order: images comes before description and useStatus.
     * Callers must follow this signature, not the field list.
     */
    public SiteEditCommand(Context context, String address, String cityGuid, String guid, String locationName, double lat, double lng, List<ImageItem> images, String description, boolean useStatus, SiteAreaRefreshCallback callback) {
        super(context, false, callback);
        this.address = address;
        this.cityGuid = cityGuid;
        this.guid = guid;
        this.images = images;
        this.locationName = locationName;
        this.lat = lat;
        this.lng = lng;
        this.description = description;
        this.useStatus = useStatus;
        this.callback = callback;
    }
    
    protected void handleEmptyResponse(final EmptyApiResponse response) {
        AppMethodBeat.i(87507);
        callback.onSiteAreaRefreshed();
        AppMethodBeat.o(87507);
    }
    
    /**
     * lat and lng are primitive doubles, so they always carry a value and are sent without any
     * range check.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87506);
        SiteEditRequest request = new SiteEditRequest();
        request.setAddress(address);
        request.setCityGuid(cityGuid);
        request.setGuid(guid);
        request.setImages(images);
        request.setLocationName(locationName);
        request.setLat(lat);
        request.setLng(lng);
        request.setImages(images);
        request.setDescription(description);
        request.setUseStatus(useStatus);
        request.setToken(loginInfo.getToken());
        // The result arrives later through resultCallback, and nothing is returned here.
        BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87506);
    }
    
    /**
     * The cast assumes an EmptyApiResponse. Success carries no data, so the listener only learns
     * that onSiteAreaRefreshed happened.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87508);
        handleEmptyResponse((EmptyApiResponse) response);
        AppMethodBeat.o(87508);
    }
}
