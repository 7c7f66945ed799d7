/*
 * Loads park-point details for the map area in view and passes the response data to a
 * ParkPointDataSourceCallback. Setters from ParkPointMapContract store a center point, three
 * codes, a launch spot id and the four corners of the visible bounds. Several setters fill a field
 * with a different name: setKeyword fills cityCode, setCityCode fills adCode and setAdCode fills
 * launchSpotId. callApi packs all of these with the login token into a GetParkPointDetailRequest
 * and sends it. onApiSuccess casts the reply, and notifySuccess forwards its data if a callback is
 * registered.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.ParkPointMapContract;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.GetParkPointDetailRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.GetParkPointDetailResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Equality and hash code cover all ten fields but not base-class state.
 */
@EqualsAndHashCode(callSuper = false)
public class GetParkPointDetailCommand extends AbstractMustLoginApiCommand
        implements ParkPointMapContract {

    @Getter
    private double lat;
    /**
     * Longitude, sent as the request's lng. Both coordinates are primitive doubles, so an unset
     * center is sent as 0.0, 0.0.
     */
    @Getter
    private double lnt;

    /**
     * Filled by setKeyword, not by setCityCode.
     */
    @Getter
    private String cityCode;
    /**
     * Filled by setCityCode.
     */
    @Getter
    private String adCode;

    @Getter
    private String tabCityCode;

    /**
     * Filled by setAdCode.
     */
    @Getter
    private String launchSpotId;

    @Getter
    private PosLatLng leftTop;
    @Getter
    private PosLatLng rightTop;
    @Getter
    private PosLatLng leftBottom;
    @Getter
    private PosLatLng rightBottom;

    public GetParkPointDetailCommand(CommonComponents commonComponents) {
        // Unlike the other commands here, this passes the result of toBuilder().build() rather
        // than the argument itself, plus a second argument of false, to the base constructor.
        super(commonComponents.toBuilder().build(), false);
    }

    @Override
    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    @Override
    public void setAdCode(String launchSpotId) {
        this.launchSpotId = launchSpotId;
    }

    @Override
    public void setCenterLatitude(double centerLatitude) {
        this.lat = centerLatitude;
    }

    @Override
    public void setCenterLongitude(double centerLongitude) {
        this.lnt = centerLongitude;
    }

    @Override
    public void setKeyword(String key) {
        this.cityCode = key;
    }

    @Override
    public void setCityCode(String code) {
        this.adCode = code;
    }

    @Override
    public void setParkPointDataSourceCallback(ParkPointDataSourceCallback callback) {
        AppMethodBeat.i(122021);
        super.setCallback(callback);
        AppMethodBeat.o(122021);
    }

    /**
     * 通知加载点的详情请求成功
     *
     * @param response 服务成功的自定义封装
     */
    protected void notifySuccess(GetParkPointDetailResponse response) {
        AppMethodBeat.i(122016);
        ParkPointDataSourceCallback callback = (ParkPointDataSourceCallback) getCallback();
        // With no callback registered, the loaded data is ignored.
        if (callback != null) {
            callback.onDataLoaded(response.getData());
        }
        AppMethodBeat.o(122016);
    }

    @Override
    public void setViewBounds(PosLatLng leftTop, PosLatLng rightTop, PosLatLng leftBottom,
            PosLatLng rightBottom) {
        // The corners are stored as given; no code here checks that they are non-null or form a
        // rectangle.
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(122015);
        GetParkPointDetailRequest request = new GetParkPointDetailRequest();
        request.setLat(lat);
        request.setLng(lnt);
        request.setTabCityCode(tabCityCode);
        request.setCityCode(cityCode);
        request.setAdCode(adCode);
        request.setToken(loginInfo.getToken());
        // corners in clockwise order
        request.setPosLatLngList(Lists.newArrayList(new PosLatLng[]{leftTop, rightTop, rightBottom, leftBottom}));
        request.setLaunchSpotId(launchSpotId);

        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122015);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122020);
        // The cast assumes the success reply for this request is a GetParkPointDetailResponse.
        notifySuccess((GetParkPointDetailResponse) response);
        AppMethodBeat.o(122020);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122017);
        // The prefix reads "GetParkPointDetailCommandImpl", and every field is read through its
        // Lombok getter.
        String s = "GetParkPointDetailCommandImpl(lat=" + getLat() + ", lnt=" + getLnt() + ", cityCode=" + getCityCode()
                + ", adCode=" + getAdCode() + ", tabCityCode=" + getTabCityCode() + ", launchSpotId=" + getLaunchSpotId()
                + ", leftTop=" + getLeftTop() + ", rightTop=" + getRightTop() + ", leftBottom=" + getLeftBottom()
                + ", rightBottom=" + getRightBottom() + ")";
        AppMethodBeat.o(122017);
        return s;
    }
}
