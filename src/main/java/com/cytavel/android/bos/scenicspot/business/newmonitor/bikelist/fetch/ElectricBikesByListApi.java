/*
 * Sends one logged-in request for a page of bikes inside a map area, narrowed by many filter
 * lists, and hands the resulting bike list to the caller's callback. The constructor only stores
 * its arguments, and nothing is sent until the base class invokes callApi with the current login.
 * callApi copies every stored filter into a GetElectricBikesByListRequest, adds the session token,
 * and posts it through the app's shared net client to the configured API URL. When the base class
 * reports success through onApiSuccess, the response is cast and its data is passed to
 * onBikesLoaded.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.GetElectricBikesByListRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetElectricBikesByListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 按区域和筛选条件获取单车列表
 */
public class ElectricBikesByListApi extends AbstractMustLoginApiCommandImpl implements ElectricBikesByListCommand {
    /**
     * The same callback given to the base class, kept here with its specific type so onBikesLoaded
     * can be called without a cast.
     */
    private ElectricBikesCallback callback;
    private int radius;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private int page;
    private int size;
    private List<Integer> abnormalTypes;
    private List<Integer> alertTypes;
    private List<Integer> bikeStatus;
    private List<Integer> fieldRange;
    private List<Integer> missTimes;
    private List<Integer> noUseTimes;
    private List<Integer> userFaults;
    private int eElecRange;
    private int sElecRange;
    private List<Integer> runTypes;
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private String cityGuid;
    private boolean allBikes;
    private List<Integer> areaRange;
    private boolean scanAll;
    private List<Integer> lowerEvEffectRange;
    private List<Integer> outServiceTimeRange;
    private List<Integer> flywheelRange;
    private boolean showNoMiss;
    private List<Integer> bikeVersion;
    private List<Integer> zeroRange;

    /**
     * Many adjacent parameters share the type List<Integer>, so swapping two of them at a call
     * site still compiles and silently sends the wrong filter. areaRange and scanAll come right
     * after fieldRange here, in a different order from the fields. Lists are stored as the same
     * references the caller passed, and this class makes no copy.
     */
    public ElectricBikesByListApi(Context context, ElectricBikesCallback callback, int radius, PosLatLng leftBottom, PosLatLng rightTop, int page, int size, List<Integer> abnormalTypes, List<Integer> alertTypes, List<Integer> bikeStatus, List<Integer> fieldRange, List<Integer> areaRange, boolean scanAll, List<Integer> missTimes, List<Integer> noUseTimes, List<Integer> userFaults, int eElecRange, int sElecRange, List<Integer> runTypes, List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList, String cityGuid, boolean allBikes, List<Integer> lowerEvEffectRange, List<Integer> outServiceTimeRange, List<Integer> flywheelRange, boolean showNoMiss, List<Integer> bikeVersion, List<Integer> zeroRange) {
        super(context, callback);
        this.callback = callback;
        this.radius = radius;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.page = page;
        this.size = size;
        this.abnormalTypes = abnormalTypes;
        this.alertTypes = alertTypes;
        this.bikeStatus = bikeStatus;
        this.fieldRange = fieldRange;
        this.missTimes = missTimes;
        this.noUseTimes = noUseTimes;
        this.userFaults = userFaults;
        this.eElecRange = eElecRange;
        this.sElecRange = sElecRange;
        this.runTypes = runTypes;
        this.areaCityList = areaCityList;
        this.bigAreaList = bigAreaList;
        this.smallAreaList = smallAreaList;
        this.cityGuid = cityGuid;
        this.allBikes = allBikes;
        this.areaRange=areaRange;
        this.scanAll=scanAll;
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange=outServiceTimeRange;
        this.flywheelRange=flywheelRange;
        this.showNoMiss=showNoMiss;
        this.bikeVersion=bikeVersion;
        this.zeroRange=zeroRange;
    }

    /**
     * Passes response.getData() on unchanged, so whatever the response holds, an empty list
     * included, reaches onBikesLoaded as is.
     */
    protected void deliverElectricBikes(final GetElectricBikesByListResponse response) {
        // Tencent Matrix trace markers: each i call with an id is paired with an o call with the
        // same id at method exit, so any early return added here needs its own o call.
        AppMethodBeat.i(2645);
        this.callback.onBikesLoaded(response.getData());
        AppMethodBeat.o(2645);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(2644);
        // scanAll is the only value given to the request through its constructor rather than a
        // setter.
        GetElectricBikesByListRequest request = new GetElectricBikesByListRequest(scanAll);
        request.setAbnormalTypes(abnormalTypes);
        request.setUserFaults(userFaults);
        request.setNoUseTimes(noUseTimes);
        request.setMissTimes(missTimes);
        request.setFieldRange(fieldRange);
        request.setAreaRange(areaRange);
        request.setAlertTypes(alertTypes);
        request.setBikeStatus(bikeStatus);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        // The token is read from the login passed to this call, not captured at construction, so
        // the request carries whatever session is current when the base class runs the command.
        request.setToken(loginInfo.getToken());
        request.setPage(page);
        request.setSize(size);
        request.seteElecRange(eElecRange);
        request.setsElecRange(sElecRange);
        request.setRunTypes(runTypes);
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        request.setCityGuid(cityGuid);
        request.setAllBikes(allBikes);
        request.setLowerEvEffectRange(lowerEvEffectRange);
        request.setOutServiceTimeRange(outServiceTimeRange);
        request.setFlywheelRange(flywheelRange);
        request.setShowNoMiss(showNoMiss);
        request.setBikeVersion(bikeVersion);
        request.setZeroRange(zeroRange);

        // The ResponseCallback supplied by the base class is handed to the net client as is, so
        // the result comes back through that callback rather than as a return value.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(),
                request, callback);

        AppMethodBeat.o(2644);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse anApiResponse) {
        AppMethodBeat.i(2646);
        // Throws ClassCastException if the base class delivers any response type other than
        // GetElectricBikesByListResponse.
        deliverElectricBikes((GetElectricBikesByListResponse) anApiResponse);
        AppMethodBeat.o(2646);
    }
}
