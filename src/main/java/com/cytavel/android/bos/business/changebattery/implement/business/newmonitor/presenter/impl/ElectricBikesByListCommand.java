/*
 * Loads one page of electric bikes as a list for the monitor screen, filtered by viewport, radius
 * and many filter lists. The constructor stores the page, size and filters. executeWithLogin
 * copies them into a GetElectricBikesByListRequest together with the login token. It also reads
 * the low-power mode flag from shared preferences at send time, then sends the request.
 * handleSuccess gives the response data to the listener as a raw List. This class does not
 * override failure handling.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig.ApiPaths;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetElectricBikesByListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetElectricBikesByListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ElectricBikesByListTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ElectricBikesByListTask.ElectricBikesByListListener;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;

import java.util.List;

/**
 * Unlike the map command, it sends neither convergeService nor showLine, and it does not take a
 * centre point.
 */
public class ElectricBikesByListCommand extends AbstractMustLoginApiCommandImpl<GetElectricBikesByListResponse> implements ElectricBikesByListTask {

    private PosLatLng leftBottom;

    private PosLatLng rightTop;

    private int radius;

    /**
     * Page number sent unchanged to the request. This class does no paging arithmetic, so the
     * caller picks the page and size per call.
     */
    private int page;

    private int size;

    private List<Integer> areaRange;

    private List<Integer> fieldRange;

    private List<Integer> alertTypes;

    private List<Integer> bikeStatus;

    private List<Integer> abnormalTypes;

    /**
     * 用车故障
     */
    private List<Integer> userFaults;
    /**
     * 未开锁时长分类
     */
    private List<Integer> noUseTimes;
    /**
     * 丢失信号车辆 车辆失联时长
     */
    private List<Integer> missTimes;
    /**
     * 服役时长筛选
     */
    private List<Integer> runTypes;
    /**
     * 当前城市
     */
    private String cityGuid;
    /**
     * 根据城市筛选
     */
    private List<String> areaCityList;
    /**
     * 根据大区筛选
     */
    private List<String> bigAreaList;
    /**
     * 根据小区筛选
     */
    private List<String> smallAreaList;
    /**
     * 是否显示连线模式
     */
    private boolean requestFlag;
    /**
     * 降效率筛选
     */
    private List<Integer> lowerEvEffectRange;
    /**
     * 停运时长筛选
     */
    private List<Integer> outServiceTimeRange;
    /***
     * 根据飞轮状态筛选
     */
    private List<Integer> flywheelRange;
    /**
     * true：过滤未给出任务的断网车辆
     * <p>
     * false:不过滤未给出任务的断网车辆
     */
    private boolean showNoMiss;
    /**
     * 是否选择全部车辆
     */
    private boolean allBikes;
    /**
     * 车辆版本
     */
    private List<Integer> bikeVersion;
    /**
     * 归零车
     */
    private List<Integer> zeroRange;
    /**
     * Sent through setsElecRange. In the constructor, eElecRange comes before sElecRange.
     */
    private int sElecRange;

    /**
     * Paired with sElecRange and sent through seteElecRange.
     */
    private int eElecRange;

    /**
     * Takes no low-power parameter, because executeWithLogin reads that flag from preferences.
     * Lists are kept by reference, so changes the caller makes before the command runs are seen in
     * the request.
     */
    public ElectricBikesByListCommand(Context context, ElectricBikesByListListener presenter, int radius,
                                      PosLatLng leftBottom, PosLatLng rightTop,
                                      int page, int size,
                                      List<Integer> abnormalTypes,
                                      List<Integer> alertTypes,
                                      List<Integer> bikeStatus,
                                      List<Integer> fieldRange,
                                      List<Integer> areaRange,
                                      boolean requestFlag,
                                      List<Integer> missTimes,
                                      List<Integer> noUseTimes,
                                      List<Integer> userFaults,
                                      int eElecRange, int sElecRange, List<Integer> runTypes,
                                      List<String> areaCityList, List<String> bigAreaList,
                                      List<String> smallAreaList, String cityGuid, boolean allBikes,
                                      List<Integer> lowerEvEffectRange, List<Integer> outServiceTimeRange,
                                      List<Integer> flywheelRange, boolean showNoMiss, List<Integer> bikeVersion, List<Integer> zeroRange) {
        // The listener goes to the base command as well as to the typed presenter field used in
        // handleSuccess.
        super(context, presenter);

        this.presenter = presenter;
        this.radius = radius;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.page = page;
        this.size = size;
        this.abnormalTypes = abnormalTypes;
        this.alertTypes = alertTypes;
        this.bikeStatus = bikeStatus;
        this.fieldRange = fieldRange;
        this.areaRange = areaRange;
        this.requestFlag = requestFlag;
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
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange = outServiceTimeRange;
        this.flywheelRange = flywheelRange;
        this.showNoMiss = showNoMiss;
        this.bikeVersion = bikeVersion;
        this.zeroRange = zeroRange;
    }

    private ElectricBikesByListListener presenter;

    /**
     * Only success is overridden here. A failed call goes through the base class's notifyFailed
     * alone and never reaches a method of ElectricBikesByListListener from this class.
     */
    @Override
    protected void handleSuccess(GetElectricBikesByListResponse response) {
        // The cast to raw List drops the generic type. Whatever element type getData returns
        // reaches onBikesByListLoaded unchecked.
        presenter.onBikesByListLoaded((List) response.getData());
    }

    @Override
    protected void executeWithLogin(final LoginInfo loginInfo, ApiCallback<GetElectricBikesByListResponse> callback) {
        // requestFlag goes only to the request constructor and is not sent through any setter.
        GetElectricBikesByListRequest request = new GetElectricBikesByListRequest(requestFlag);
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
        // The token is taken from the LoginInfo passed to this run and is not cached.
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
        // allBikes is sent unchanged next to the other filters. This class does not clear or skip
        // any filter when it is true.
        request.setAllBikes(allBikes);
        request.setLowerEvEffectRange(lowerEvEffectRange);
        request.setOutServiceTimeRange(outServiceTimeRange);
        request.setFlywheelRange(flywheelRange);
        request.setShowNoMiss(showNoMiss);
        request.setBikeVersion(bikeVersion);
        request.setZeroRange(zeroRange);
        // Reads the boolean for "is_check_change_battery_mode" through the inherited context on
        // every run. It falls back to false when the key is absent, so a mode change made after
        // construction still applies.
        request.setShowLowPower(PreferencesHelper.getPreferences(context).getBoolean("is_check_change_battery_mode", false));

        // Sent to the same API path as the other commands, with the callback passed through
        // unchanged.
        PlatformManager.getPlatform().getService().send(ApiPaths.getApiPath(), request, callback);
    }
}
