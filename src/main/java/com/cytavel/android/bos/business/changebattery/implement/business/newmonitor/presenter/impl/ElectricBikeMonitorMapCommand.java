/*
 * Fetches the electric-bike monitor map data for one viewport once the user is logged in. The
 * constructor captures the viewport corners, a radius, a centre point and many filter lists.
 * executeWithLogin copies them into a GetElectricBikeMonitorMapRequest, adds the login token and
 * some fixed values, and sends it with the callback supplied to it. The outcome comes back through
 * handleSuccess, which hands the response data to the listener. On failure, notifyFailed runs the
 * base handling and then calls onNoData on the listener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig.ApiPaths;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetElectricBikeMonitorMapRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetElectricBikeMonitorMapResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ElectricBikeMonitorMapTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ElectricBikeMonitorMapTask.ElectricBikeMonitorMapListener;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

import java.util.List;

/**
 * One instance holds one set of query parameters, and each run of executeWithLogin builds a fresh
 * request from them.
 */
public class ElectricBikeMonitorMapCommand extends AbstractMustLoginApiCommandImpl<GetElectricBikeMonitorMapResponse> implements ElectricBikeMonitorMapTask {

    //左下角经纬度信息
    private PosLatLng leftBottom;

    //右上角经纬度信息
    private PosLatLng rightTop;

    //视图范围半径
    private int radius;

    //中心点纬度
    private double lat;

    //中心点经度
    private double lng;

    //场景范围
    private List<Integer> areaRange;

    //字段范围筛选
    private List<Integer> fieldRange;

    //预警类型
    private List<Integer> alertTypes;

    //车辆状态
    private List<Integer> bikeStatus;

    //车辆异常状态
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
     * 是否收敛服务区内外车辆
     * true:收敛
     * false:不收敛，即服务内外均查询出来
     */
    private boolean convergeService;
    /**
     * Goes to the request through setsElecRange. The constructor takes eElecRange before
     * sElecRange, the reverse of the field order, so the two ints are easy to swap at a call site.
     */
    private int sElecRange;

    /**
     * Paired with sElecRange and sent through seteElecRange.
     */
    private int eElecRange;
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
    private boolean lineEnabled;

    /**
     * 是否显示连线的服务区
     */
    private boolean showLine;

    /**
     * 降效率筛选
     */
    private List<Integer> lowerEvEffectRange;
    /**
     * 停运时长统计
     */
    private List<Integer> outServiceTimeRange;
    /***
     * 根据飞轮状态筛选
     */
    private List<Integer> flywheelRange;
    /**
     * true：过滤未给出任务的断网车辆
     *
     * false:不过滤未给出任务的断网车辆
     */
    private boolean showNoMiss;
    /**
     * 车辆版本
     */
    private List<Integer> bikeVersion;
    /**
     * 归零车
     */
    private List<Integer> zeroRange;
    /**
     * 是否筛选亏电模式
     */
    private boolean showLowPower;

    /**
     * Stores every argument by reference, since Java does not copy the lists. If a caller changes
     * a list after constructing the command and before executeWithLogin runs, the change shows up
     * in the request. lat and lng come last in the parameters and describe the centre point sent
     * next to the fixed metre radius.
     */
    public ElectricBikeMonitorMapCommand(Context context, ElectricBikeMonitorMapListener presenter,
                                         int radius, PosLatLng leftBottom, PosLatLng rightTop, List<Integer> abnormalTypes,
                                         List<Integer> alertTypes, List<Integer> bikeStatus,
                                         List<Integer> fieldRange,

                                         List<Integer> areaRange, boolean lineEnabled,
                                         List<Integer> missTimes, List<Integer> noUseTimes,
                                         List<Integer> userFaults,
                                         boolean convergeService, int eElecRange, int sElecRange,
                                         List<Integer> runTypes, List<String> areaCityList, List<String> bigAreaList,
                                         List<String> smallAreaList, String cityGuid, boolean showLine,
                                         List<Integer> lowerEvEffectRange, List<Integer> outServiceTimeRange,
                                         List<Integer> flywheelRange, boolean showNoMiss, List<Integer> bikeVersion, List<Integer> zeroRange, boolean showLowPower, double lat, double lng) {
        // The base command also receives the listener. The typed copy kept in the presenter field
        // is what the callbacks below use.
        super(context, presenter);

        // The presenter field is declared below the constructor but assigned here. A null listener
        // only fails later, when notifyFailed or handleSuccess calls a method on it.
        this.presenter = presenter;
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
        this.lineEnabled = lineEnabled;
        this.showLine = showLine;
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange = outServiceTimeRange;
        this.flywheelRange = flywheelRange;
        this.showNoMiss = showNoMiss;
        this.bikeVersion = bikeVersion;
        this.zeroRange = zeroRange;
        this.showLowPower = showLowPower;
        this.lat  = lat;
        this.lng = lng;
    }

    private ElectricBikeMonitorMapListener presenter;

    @Override
    protected void notifyFailed(int code, String desc) {
        // The base failure handling runs first. After it, the listener gets onNoData, so the map
        // view always hears of a failed load.
        super.notifyFailed(code, desc);
        presenter.onNoData();
    }

    @Override
    protected void handleSuccess(GetElectricBikeMonitorMapResponse response) {
        // Passes response.getData() through unchanged. A null data value reaches
        // onMonitorMapLoaded as null.
        presenter.onMonitorMapLoaded(response.getData());
    }

    @Override
    protected void executeWithLogin(final LoginInfo loginInfo, ApiCallback<GetElectricBikeMonitorMapResponse> callback) {
        // lineEnabled is passed to the request constructor and also decides, further down, whether
        // showLine is sent.
        GetElectricBikeMonitorMapRequest request = new GetElectricBikeMonitorMapRequest(lineEnabled);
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
        // The token is read from the LoginInfo handed to this method on each run and is never
        // stored on the command.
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
        // showLine is sent only in line mode. When lineEnabled is false the request never has
        // setShowLine called on it.
        if (lineEnabled) {
            request.setShowLine(showLine);
        }
        request.setShowNoMiss(showNoMiss);
        request.setZeroRange(zeroRange);
        // These four fields are always sent as 0, whatever the caller passed. No constructor
        // parameter can change them.
        request.setCabinetBatteryCondition(0);
        request.setGridMaintainStatus(0);
        request.setOnLineStatus(0);
        request.setOperationState(0);
        // Always 8000. It is set independently of the radius field, and both values go out in the
        // same request.
        request.setRadiusOfMeter(8000);
        request.setLat(lat);
        request.setLng(lng);
        // Uses the same ApiPaths.getApiPath() as the other commands in this package. The callback
        // is passed through as received, so the result reaches whatever the base class hooked into
        // it.
        PlatformManager.getPlatform().getService().send(ApiPaths.getApiPath(), request, callback);
    }
}
