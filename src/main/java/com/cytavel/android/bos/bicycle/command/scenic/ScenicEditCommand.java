/*
 * Sends an edit of one scenic location to the server. Address, city code, guid and name, the
 * location's guid and name, images and thumbnails, coordinates, radius, scenic guid and parking
 * type are copied one to one from the constructor arguments into a ScenicEditRequest, together
 * with the login token. A successful reply triggers ScenicActionCallback.onScenicActionDone.
 * Nothing from the reply is passed on, and failures are left to the base class.
 */
package com.cytavel.android.bos.bicycle.command.scenic;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.scenic2.ScenicActionCommand;
import com.cytavel.android.bos.bicycle.command.scenic2.ScenicActionCommand.ScenicActionCallback;
import com.cytavel.android.bos.bicycle.model.api.request.scenic.ScenicEditRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

import java.util.List;

public class ScenicEditCommand extends AbstractMustLoginApiCommandImpl implements ScenicActionCommand {
private ScenicActionCallback callback;

    private String address; // 详细地址
    private String cityCode; // 城市code
    private String cityGuid;
    private String cityName; // 城市名称
    private String guid;
    private List<String> images;
    private String name; // 名称
    private double lat, lng;
    private List<String> thumbnails;
    /**
     * Sent unchanged as an int, with no range checked here.
     */
    private int radius;
    private String scenicGuid;
    private int parkingType;

    /**
     * Many parameters share a type, for example five Strings in a row before images. Arguments
     * placed in the wrong order still compile and are sent under the wrong request fields.
     */
    public ScenicEditCommand(Context context, String address, String cityCode, String cityGuid,
                            String cityName, String guid, List<String> images, String name,
                            double lat, double lng, List<String> thumbnails, int radius,
                            String scenicGuid, int parkingType, ScenicActionCallback callback) {
        super(context, false, callback);

        this.address = address;
        this.cityCode = cityCode;
        this.cityGuid = cityGuid;
        this.cityName = cityName;
        this.guid = guid;
        // Both lists are kept by reference, so changes the caller makes before callApi runs reach
        // the request.
        this.images = images;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.thumbnails = thumbnails;
        this.radius = radius;
        this.scenicGuid = scenicGuid;
        this.parkingType = parkingType;

        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        // Every field is set on each call, including null ones, so the request mirrors the
        // constructor arguments.
        ScenicEditRequest request = new ScenicEditRequest();
        request.setAddress(this.address);
        request.setCityCode(this.cityCode);
        request.setCityGuid(this.cityGuid);
        request.setCityName(this.cityName);
        request.setGuid(this.guid);
        request.setImages(this.images);
        request.setName(this.name);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setThumbnails(this.thumbnails);
        request.setRadius(this.radius);
        request.setScenicGuid(this.scenicGuid);
        request.setParkingType(this.parkingType);
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
    }

    protected void notifyEdited(EmptyApiResponse response) {
        callback.onScenicActionDone();
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        notifyEdited((EmptyApiResponse) response);
    }
}
