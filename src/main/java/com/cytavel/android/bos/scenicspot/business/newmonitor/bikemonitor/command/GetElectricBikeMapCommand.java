/*
 * Fetches the electric bike monitoring map for the rectangle between a bottom-left and a top-right
 * corner, plus a radius and many filter lists and flags, using the login token. The constructor
 * only stores each value. callApi reads them all at send time, copies them with the token into one
 * request, and sends it through the shared net client to the app API URL. On success the response
 * is cast and its data handed to onMapLoaded. On failure the base handling runs first and then
 * onMapFailed.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.GetElectricBikeMonitorMapRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetElectricBikeMonitorMapResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetElectricBikeMapCommand extends AbstractMustLoginApiCommandImpl implements ElectricBikeMapContract {
    private List<Integer> alertTypes;
    private PosLatLng leftBottom;
    private int radius;
    private PosLatLng rightTop;
    private List<Integer> abnormalTypes;
    private List<Integer> bikeStatus;
    private List<Integer> fieldRange;
    private List<Integer> missTimes;
    private List<Integer> noUseTimes;
    private List<Integer> userFaults;
    /**
     * The caller's map callback, kept separately because callApi's parameter of the same name is
     * the network ResponseCallback.
     */
    private ElectricBikeMapCallback callback;
    private boolean convergeService;
    private int eElecRange;
    private int sElecRange;
    private List<Integer> runTypes;
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private String cityGuid;
    private List<Integer> areaRange;
    /**
     * lineMode both configures the request's constructor and decides whether showLine is sent at
     * all.
     */
    private boolean lineMode;
    private boolean showLine;
    private List<Integer> lowerEvEffectRange;
    private List<Integer> outServiceTimeRange;
    private List<Integer> flywheelRange;
    private boolean showNoMiss;
    private List<Integer> bikeVersion;
    private List<Integer> zeroRange;
    private boolean showLowPower;

    /**
     * Argument order differs from field order. Lists are stored by reference without copying or
     * null checks, so changes made to them before callApi runs are what the request receives.
     */
    public GetElectricBikeMapCommand(Context context,
            ElectricBikeMapCallback callback,
            int radius,
            PosLatLng leftBottom,
            PosLatLng rightTop,
            List<Integer> abnormalTypes,
            List<Integer> alertTypes,
            List<Integer> bikeStatus,
            List<Integer> fieldRange,
            List<Integer> areaRange,
            boolean lineMode,
            List<Integer> missTimes,
            List<Integer> noUseTimes,
            List<Integer> userFaults,
            boolean convergeService,
            int eElecRange,
            int sElecRange,
            List<Integer> runTypes,
            List<String> areaCityList,
            List<String> bigAreaList,
            List<String> smallAreaList,
            String cityGuid,
            boolean showLine,
            List<Integer> lowerEvEffectRange,
            List<Integer> outServiceTimeRange,
            List<Integer> flywheelRange,
            boolean showNoMiss,
            List<Integer> bikeVersion,
            List<Integer> zeroRange,
            boolean showLowPower) {
        // Uses the two-argument base constructor, unlike the bell and moped commands.
        super(context, callback);
        this.callback = callback;
        this.radius = radius;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.abnormalTypes = abnormalTypes;
        this.alertTypes = alertTypes;
        this.bikeStatus = bikeStatus;
        this.fieldRange = fieldRange;
        this.missTimes = missTimes;
        this.noUseTimes = noUseTimes;
        this.userFaults = userFaults;
        this.convergeService = convergeService;
        this.eElecRange = eElecRange;
        this.sElecRange = sElecRange;
        this.runTypes = runTypes;
        this.areaCityList = areaCityList;
        this.bigAreaList = bigAreaList;
        this.smallAreaList = smallAreaList;
        this.cityGuid = cityGuid;
        this.areaRange = areaRange;
        this.lineMode = lineMode;
        this.showLine = showLine;
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange = outServiceTimeRange;
        this.flywheelRange = flywheelRange;
        this.showNoMiss = showNoMiss;
        this.bikeVersion = bikeVersion;
        this.zeroRange = zeroRange;
        this.showLowPower = showLowPower;
    }

    /**
     * Passes on only the response's data part; the response wrapper itself is not forwarded.
     */
    protected void deliverMapData(GetElectricBikeMonitorMapResponse data) {
        AppMethodBeat.i(2670);
        callback.onMapLoaded(data.getData());
        AppMethodBeat.o(2670);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(2669);
        // lineMode is given to the request at construction rather than through a setter.
        GetElectricBikeMonitorMapRequest request = new GetElectricBikeMonitorMapRequest(lineMode);
        request.setAbnormalTypes(abnormalTypes);
        request.setAreaRange(areaRange);
        request.setAlertTypes(alertTypes);
        request.setBikeStatus(bikeStatus);
        request.setFieldRange(fieldRange);
        request.setMissTimes(missTimes);
        request.setNoUseTimes(noUseTimes);
        request.setUserFaults(userFaults);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        // The token comes from the login info passed to this call and is not stored on the
        // command, so it reflects the login info at send time rather than at construction.
        request.setToken(loginInfo.getToken());
        request.setConvergeService(convergeService);
        request.seteElecRange(eElecRange);
        request.setsElecRange(sElecRange);
        request.setRunTypes(runTypes);
        request.setBikeVersion(bikeVersion);
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        request.setCityGuid(cityGuid);
        request.setLowerEvEffectRange(lowerEvEffectRange);
        request.setOutServiceTimeRange(outServiceTimeRange);
        request.setFlywheelRange(flywheelRange);
        request.setShowLowPower(showLowPower);

        // When lineMode is false, showLine is ignored and the request keeps whatever default it
        // has; for example, lineMode=false with showLine=true sends no explicit showLine.
        if (lineMode) {
            request.setShowLine(showLine);
        }
        request.setShowNoMiss(showNoMiss);
        request.setZeroRange(zeroRange);
        // The network reply goes to the ResponseCallback parameter, which shadows the caller's
        // callback field.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(2669);
    }

    @Override
    protected void failed(int code, String msg) {
        AppMethodBeat.i(2671);
        super.failed(code, msg);
        callback.onMapFailed();
        AppMethodBeat.o(2671);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(2672);
        // The cast assumes the reply is a GetElectricBikeMonitorMapResponse; any other type throws
        // ClassCastException.
        deliverMapData((GetElectricBikeMonitorMapResponse) apiResponse);
        AppMethodBeat.o(2672);
    }
}
