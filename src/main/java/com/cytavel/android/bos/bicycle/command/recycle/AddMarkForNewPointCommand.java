/*
 * Creates a new recycling point and attaches bikes to it, then shows the server's message. The
 * constructor stores the point's address and coordinates, the city, the bike numbers and typed
 * bike entries, the photos, a remark, the user's own position and address, and a mark type.
 * callApi copies all of these into an AddMarkForNewPointRequest. It adds this device's key and the
 * login token, and sends the request to the app's base URL. On success the message of the
 * EmptyApiResponse goes to RecycleCodeCallback.showRecycleCode.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleCodeCommand;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.AddMarkForNewPointRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 新增点添加车辆
 * {@link AddMarkForNewPointRequest}
 */
public class AddMarkForNewPointCommand extends AbstractMustLoginApiCommandImpl implements RecycleCodeCommand
{
    /**
     * The address of the point itself. The user's own address is kept separately in userAddress.
     */
    private String address;

    /**
     * The plain bike numbers. They are sent next to the typed entries in bikes, and the two lists
     * are not checked against each other.
     */
    private List<String> bikeNos;

    private List<BikeMarkEntryTypeBean> bikes;

    private String cityGuid;

    /**
     * Photo items, sent as a list through setImageUrl.
     */
    private List<ImageItem> imageUrls;

    /**
     * lat and lng place the new point. userLat and userLng place the user, and both pairs are
     * sent.
     */
    private double lat;

    private double lng;

    private String remark;

    private double userLat;

    private double userLng;

    private String userAddress;

    /**
     * A value of -1 means the mark type is left out of the request.
     */
    private int markType;

    private RecycleCodeCallback callback;

    public AddMarkForNewPointCommand(Context context, String address, List<String> bikeNos, List<BikeMarkEntryTypeBean> bikes, String cityGuid, List<ImageItem> imageUrls,
                                     double lat, double lng, String remark, double userLat, double userLng, String userAddress, int markType, RecycleCodeCallback callback)
    {
        super(context, false, callback);
        this.address = address;
        // The caller's list references are kept as they are. Any change the caller makes to them
        // before callApi runs is sent.
        this.bikeNos = bikeNos;
        this.bikes = bikes;
        this.cityGuid = cityGuid;
        this.imageUrls = imageUrls;
        this.lat = lat;
        this.lng = lng;
        this.remark = remark;
        this.userLat = userLat;
        this.userLng = userLng;
        this.userAddress = userAddress;
        this.markType = markType;
        this.callback = callback;
    }

    protected void notifySuccess(EmptyApiResponse response)
    {
        AppMethodBeat.i(87415);
        callback.showRecycleCode(response.getMsg());
        AppMethodBeat.o(87415);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87414);
        AddMarkForNewPointRequest request = new AddMarkForNewPointRequest();
        request.setAddress(address);
        request.setBikeNos(bikeNos);
        request.setBikes(bikes);
        request.setCityGuid(cityGuid);
        request.setImageUrl(imageUrls);
        request.setLat(lat);
        request.setLng(lng);
        request.setRemark(remark);
        request.setUserLat(userLat);
        request.setUserLng(userLng);
        request.setUserAddress(userAddress);
        // The device key is worked out from the context each time a request is built.
        request.setDeviceId(DeviceKey.getDeviceKey(context));
        // Example: a markType of 2 is written to the request, while -1 leaves the request's mark
        // type as the request object sets it.
        if (markType != -1)
        {
            request.setMarkType(markType);
        }
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87414);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(87416);
        // The reply must be an EmptyApiResponse, or the cast throws ClassCastException.
        notifySuccess((EmptyApiResponse) response);
        AppMethodBeat.o(87416);
    }
}
