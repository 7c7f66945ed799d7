/*
 * Loads the monitor map data for electric bikes. The constructor stores the position, radius,
 * filter lists, flags and area lists it is given. When the base command calls callApi with the
 * login info, the method copies each stored value into a GetElectricBikeMonitorMapRequest and
 * sends it to the app's server URL through the shared net client. A success response is cast and
 * its data handed to the MonitorMapListener. A failure runs the inherited failure handling first
 * and then calls onMonitorFailed. Most criteria come from the constructor arguments; the manual
 * labels and the service area list are read from the filter bean.
 */
package com.cytavel.android.bos.moped.command.bikemonitor;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.monitor.MonitorMapCommand;
import com.cytavel.android.bos.moped.model.api.request.GetElectricBikeMonitorMapRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetElectricBikeMonitorMapResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.net.ResultCallback;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class ElectricBikeMonitorMapCommand extends AbstractMustLoginApiCommandImpl implements MonitorMapCommand {
    /**
     * Typed as MonitorMapListener so that handleMapResponse and failed can call its map-specific
     * callbacks. The same object is also given to the base constructor.
     */
    private MonitorMapListener listener;
    private int radius;
    /**
     * Corner positions copied straight into the request together with radius. The command never
     * reads or checks them, so a null corner reaches the request as null.
     */
    private PosLatLng leftBottom, rightTop;
    private List<Integer> abnormalTypes,
            alertTypes,
            bikeStatus,
            fieldRange,
            areaRange,
            noUseTimes,
            userFaults,
            missTimes,
            runTypes,
            zeroRange,
            lowerEvEffectRange,
            outServiceTimeRange,
            flywheelRange,
            bikeVersion;
    /**
     * Only sets the JSON name used if Jackson serializes this object. callApi passes the value to
     * the request through setManualLabels, not through this annotation.
     */
    @JsonProperty("manualLabels")
    private List<Integer> manualLabels;
    /**
     * showLine reaches the request only when allBikes is true (see callApi). The other three flags
     * are always sent.
     */
    private boolean showLine,
            allBikes,
            showNoMiss,
            showLowPower,
            convergeService;
    private int eElecRange;
    private int sElecRange;
    private List<String> areaCityList, bigAreaList, smallAreaList;
    private String cityGuid;
    private ElectricBikeMonitorMapFilter filter;

    /**
     * Every list is stored by reference, not copied, so a change the caller makes before callApi
     * runs also changes what is sent. filterBean must be non-null, because the constructor calls
     * getManualLabels on it directly.
     */
    public ElectricBikeMonitorMapCommand(Context context, MonitorMapListener listener,
                                         int radius,
                                         PosLatLng leftBottom,
                                         PosLatLng rightTop,
                                         List<Integer> abnormalTypes,
                                         List<Integer> alertTypes,
                                         List<Integer> bikeStatus,
                                         List<Integer> fieldRange,
                                         List<Integer> areaRange,
                                         boolean allBikes,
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
                                         List<Integer> flywheelRange,boolean showNoMiss,
                                         List<Integer> bikeVersion,
                                         List<Integer> zeroRange,
                                         List<Integer> ignoredTypes, // not used by this command
                                         boolean showLowPower,
                                         ElectricBikeMonitorMapFilter filterBean) {
        super(context, listener);
        this.listener = listener;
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
        this.allBikes = allBikes;
        this.showLine = showLine;
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange = outServiceTimeRange;
        this.flywheelRange = flywheelRange;
        this.showNoMiss = showNoMiss;
        this.bikeVersion = bikeVersion;
        this.zeroRange = zeroRange;
        this.showLowPower = showLowPower;
        // Read once, here at construction, so later changes to the filter's manual labels are not
        // sent. The area select condition, by contrast, is read when callApi runs.
        this.manualLabels = filterBean.getManualLabels();
        // The filter is kept only so callApi can take the service area GUIDs from its area select
        // condition.
        this.filter = filterBean;
    }

    /**
     * Passes only the data part of the response to the listener. The wrapper is not examined here,
     * so a null data value reaches onMonitorMapLoaded as null.
     */
    protected void handleMapResponse(GetElectricBikeMonitorMapResponse response) {
        listener.onMonitorMapLoaded(response.getData());
    }

    /**
     * The token is taken from the loginInfo given on this call, not stored in the command.
     * commandCallback goes to sendRequest unchanged, and the base class routes its outcome to
     * onApiSuccess or failed.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback commandCallback) {
        GetElectricBikeMonitorMapRequest request = new GetElectricBikeMonitorMapRequest(allBikes);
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
        request.setManualLabels(manualLabels);
        // With allBikes false, showLine is never set, and the request keeps its own default even
        // when showLine is true. allBikes has already gone into the request through its
        // constructor.
        if (allBikes){
            request.setShowLine(showLine);
        }
        request.setShowNoMiss(showNoMiss);
        request.setZeroRange(zeroRange);
        // Both checks are needed: a filter can exist with no area select condition. In either null
        // case the service area list is not set at all, rather than being sent empty.
        if (filter != null && filter.getAreaSelectCondition() != null) {
            request.setServiceAreaList(filter.getAreaSelectCondition().getOptAreaGuids());
        }
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, commandCallback);
    }

    /**
     * The base failure handling runs first, then the listener is told. The error code and message
     * are not passed on to the listener.
     */
    @Override
    protected void failed(int errorCode, String errorMsg) {
        super.failed(errorCode, errorMsg);
        listener.onMonitorFailed();
    }

    /**
     * The cast assumes the callback delivers the response type that matches this request; any
     * other type throws ClassCastException here.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        handleMapResponse((GetElectricBikeMonitorMapResponse) response);
    }

}
