/*
 * Submits a full edit of a site for a logged-in user: address, city, location, radius, required
 * bike count, shape with its multi-point outline, images, description, attributes and delivery
 * area. The constructor copies every argument into fields. callApi later copies those fields, plus
 * the login token, into a LaunchSiteEditRequest and sends it through the app's net client to the
 * current environment's base URL. A successful reply is cast to EmptyApiResponse and routed
 * through handleEmptyResponse to the callback's onSiteAreaCompleted, and no data is read from the
 * reply.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteAreaCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.LaunchSiteEditRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItemAttribute;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LaunchSiteEditCommand extends AbstractMustLoginApiCommandImpl implements SiteAreaCommand {

    private String address;
    private String cityGuid;
    private String guid;
    private String locationName;
    private double lat;
    private double lng;
    private int radius;
    private int requireBikeCount;
    private int deliverySpotType;
    private boolean useStatus;
    private List<ImageItem> images;
    /**
     * Kept alongside the copy handed to the superclass so the success path can call
     * onSiteAreaCompleted, a method of the narrower SiteAreaCallback type.
     */
    private SiteAreaCallback callback;
    private List<PosLatLng> multiPoint;
    private int shapeType;
    private String description;
    private List<SiteItemAttribute> spotAttributes;
    /**
     * A boxed Integer, unlike the other numeric fields, so it can hold null. It is handed to
     * setDeliveryArea unchanged.
     */
    private Integer deliveryArea;

    public LaunchSiteEditCommand(Context context
            , String address
            , String cityGuid
            , int deliverySpotType
            , String guid
            , List<ImageItem> images
            , double lat
            , double lng
            , String locationName
            , int radius
            , int requireBikeCount
            , boolean useStatus
            , List<PosLatLng> multiPoint
            , int shapeType
            , String description
            , List<SiteItemAttribute> spotAttributes
            , Integer deliveryArea
            , SiteAreaCallback callback) {
        // The false flag and the callback go to the base class, while the callback is also stored
        // below for the typed success call.
        super(context, false, callback);
        this.address = address;
        this.cityGuid = cityGuid;
        this.deliverySpotType = deliverySpotType;
        this.guid = guid;
        this.images = images;
        this.lat = lat;
        this.lng = lng;
        this.locationName = locationName;
        this.radius = radius;
        this.requireBikeCount = requireBikeCount;
        this.useStatus = useStatus;
        this.multiPoint = multiPoint;
        this.shapeType = shapeType;
        this.description = description;
        this.spotAttributes = spotAttributes;
        this.deliveryArea = deliveryArea;
        this.callback = callback;
    }

    protected void handleEmptyResponse(final EmptyApiResponse response) {
        AppMethodBeat.i(87504);
        callback.onSiteAreaCompleted();
        AppMethodBeat.o(87504);
    }

    /**
     * The session token is read from loginInfo at send time rather than stored with the other
     * fields, so a null loginInfo would throw here before anything is sent.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87503);
        LaunchSiteEditRequest request = new LaunchSiteEditRequest();
        request.setAddress(address);
        request.setCityGuid(cityGuid);
        request.setDeliverySpotType(deliverySpotType);
        request.setGuid(guid);
        request.setImages(images);
        request.setLocationName(locationName);
        request.setLat(lat);
        request.setLng(lng);
        request.setRadius(radius);
        request.setRequireBikeCount(requireBikeCount);
        request.setUseStatus(useStatus);
        // The multi-point outline is sent together with shapeType and radius. Nothing here checks
        // which of them the chosen shape uses, so all three are sent every time.
        request.setMultiPorint(multiPoint);
        request.setShapeType(shapeType);
        request.setDescription(description);
        request.setToken(loginInfo.getToken());
        request.setSpotAttribute(spotAttributes);
        request.setDeliveryArea(deliveryArea);
        // The reply comes back through resultCallback rather than as a return value, so this
        // method ends as soon as the request is handed off.
        BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87503);
    }

    /**
     * The cast assumes an EmptyApiResponse, and a reply of any other type would throw
     * ClassCastException before the callback runs.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87505);
        handleEmptyResponse((EmptyApiResponse) response);
        AppMethodBeat.o(87505);
    }
}
