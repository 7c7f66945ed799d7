/*
 * Fetches the bikes at one parking point, identified by parkingGuid, using the same kinds of
 * filter lists as the area-based bike fetch, and hands the result to an EvParkingBikeCallback. The
 * constructor only stores values. When the base class calls callApi with the current login, the
 * filters and the token go into a GetEvParkingBikeListRequest, which the shared net client posts
 * to the configured API URL. On success the response is cast, and its data goes to
 * onEvParkingBikesLoaded as a single GetEvParkingBikeListResult rather than a list. Unlike the
 * area fetch, no map corners, radius, page, size, city or scan flags are sent.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.GetEvParkingBikeListRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvParkingBikeListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 按网点和筛选条件获取单车列表
 */
public class EvParkingBikeListApi extends AbstractMustLoginApiCommandImpl implements EvParkingBikeListCommand {
    /**
     * A typed reference to the same callback given to the base class, so onEvParkingBikesLoaded
     * can be called directly.
     */
    private EvParkingBikeCallback callback;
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
    private String parkingGuid;
    private List<Integer> lowerEvEffectRange;
    private List<Integer> outServiceTimeRange;
    private List<Integer> flywheelRange;
    private boolean showNoMiss;
    private List<Integer> bikeVersion;
    private List<Integer> zeroRange;

    /**
     * parkingGuid comes right after the callback, followed by a long run of List<Integer> and
     * List<String> filters whose order must match the assignments below. A swapped pair of
     * same-typed arguments still compiles and sends the wrong filters.
     */
    public EvParkingBikeListApi(Context context, EvParkingBikeCallback callback, String parkingGuid, List<Integer> abnormalTypes, List<Integer> alertTypes, List<Integer> bikeStatus, List<Integer> fieldRange, List<Integer> missTimes, List<Integer> noUseTimes, List<Integer> userFaults, int eElecRange, int sElecRange, List<Integer> runTypes, List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList, List<Integer> lowerEvEffectRange, List<Integer> outServiceTimeRange, List<Integer> flywheelRange, boolean showNoMiss, List<Integer> bikeVersion, List<Integer> zeroRange) {
        super(context, callback);
        this.callback = callback;
        this.parkingGuid = parkingGuid;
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
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange=outServiceTimeRange;
        this.flywheelRange=flywheelRange;
        this.showNoMiss=showNoMiss;
        this.bikeVersion=bikeVersion;
        this.zeroRange=zeroRange;
    }

    /**
     * response.getData() is passed on as is, and any emptiness check is left to the callback.
     */
    protected void deliverEvParkingBikes(final GetEvParkingBikeListResponse response) {
        AppMethodBeat.i(2648);
        this.callback.onEvParkingBikesLoaded(response.getData());
        AppMethodBeat.o(2648);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(2647);
        // This request constructor takes no arguments, unlike the area-based request, which
        // receives scanAll.
        GetEvParkingBikeListRequest request = new GetEvParkingBikeListRequest();
        request.setAbnormalTypes(abnormalTypes);
        request.setFieldRange(fieldRange);
        request.setUserFaults(userFaults);
        request.setMissTimes(missTimes);
        request.setNoUseTimes(noUseTimes);
        request.setBikeStatus(bikeStatus);
        request.setAlertTypes(alertTypes);
        request.setParkingGuid(parkingGuid);
        // The token comes from the login given to this call, so it reflects the session at send
        // time.
        request.setToken(loginInfo.getToken());
        request.seteElecRange(eElecRange);
        request.setsElecRange(sElecRange);
        request.setRunTypes(runTypes);
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        request.setLowerEvEffectRange(lowerEvEffectRange);
        request.setOutServiceTimeRange(outServiceTimeRange);
        request.setFlywheelRange(flywheelRange);
        request.setShowNoMiss(showNoMiss);
        request.setBikeVersion(bikeVersion);
        request.setZeroRange(zeroRange);
        // The outcome returns through the base class's ResponseCallback, not as a value of this
        // method.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(),
                request, callback);

        AppMethodBeat.o(2647);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse anApiResponse) {
        AppMethodBeat.i(2649);
        // Throws ClassCastException if the base class delivers any other response type.
        deliverEvParkingBikes((GetEvParkingBikeListResponse) anApiResponse);
        AppMethodBeat.o(2649);
    }
}
