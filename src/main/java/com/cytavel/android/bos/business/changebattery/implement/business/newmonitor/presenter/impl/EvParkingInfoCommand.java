/*
 * Loads the details of one parking spot, picked by parkingGuid, with the same filter lists the
 * other monitor commands use. The constructor stores them all by reference, including a city guid
 * supplied by the caller. executeWithLogin copies them into a GetEvParkingInfoRequest with the
 * login token and sends it. Success gives the data to onParkingInfoLoaded, and failures are left
 * to the base class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig.ApiPaths;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingInfoTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingInfoTask.ParkingInfoListener;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

import java.util.List;

/**
 * Mirrors EvParkingBikeListCommand in its fields. It differs in taking cityGuid as a parameter and
 * in never setting the low-power flag.
 */
public class EvParkingInfoCommand extends AbstractMustLoginApiCommandImpl<GetEvParkingInfoResponse> implements ParkingInfoTask {

    /**
     * Selects the parking spot whose information is fetched.
     */
    private String parkingGuid;

    /**
     * Receives the result. It is assigned in the constructor after super has been given the same
     * listener.
     */
    private ParkingInfoListener presenter;
    //车辆状态
    private List<Integer> bikeStatus;

    //车辆异常状态
    private List<Integer> abnormalTypes;
    //字段范围筛选
    private List<Integer> fieldRange;
    //预警类型
    private List<Integer> alertTypes;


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
     * Sent through setsElecRange. In the constructor, eElecRange comes before sElecRange.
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
     * 车辆版本
     */
    private List<Integer> bikeVersion;
    /**
     * 归零车
     */
    private List<Integer> zeroRange;


    /**
     * cityGuid comes from the caller here, with no preference lookup, so a null or empty value
     * goes to the request unchanged.
     */
    public EvParkingInfoCommand(Context context, ParkingInfoListener presenter, String parkingGuid,
                                List<Integer> abnormalTypes, List<Integer> alertTypes, List<Integer> bikeStatus,
                                List<Integer> fieldRange, List<Integer> missTimes, List<Integer> noUseTimes,
                                List<Integer> userFaults, int eElecRange, int sElecRange,
                                List<Integer> runTypes, List<String> areaCityList,
                                List<String> bigAreaList, List<String> smallAreaList, String cityGuid,
                                List<Integer> lowerEvEffectRange, List<Integer> outServiceTimeRange,
                                List<Integer> flywheelRange, boolean showNoMiss, List<Integer> bikeVersion, List<Integer> zeroRange) {
        super(context, presenter);
        this.parkingGuid = parkingGuid;
        this.presenter = presenter;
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
        this.lowerEvEffectRange = lowerEvEffectRange;
        this.outServiceTimeRange = outServiceTimeRange;
        this.flywheelRange = flywheelRange;
        this.showNoMiss = showNoMiss;
        this.bikeVersion = bikeVersion;
        this.zeroRange = zeroRange;
    }

    @Override
    protected void handleSuccess(GetEvParkingInfoResponse response) {
        // Data is forwarded unchanged. No failure hook is overridden, so only success reaches the
        // listener from this class.
        presenter.onParkingInfoLoaded(response.getData());
    }

    @Override
    protected void executeWithLogin(final LoginInfo loginInfo, ApiCallback<GetEvParkingInfoResponse> callback) {
        GetEvParkingInfoRequest request = new GetEvParkingInfoRequest();
        // The token comes from the LoginInfo of this run and is set before any filter.
        request.setToken(loginInfo.getToken());
        request.setParkingGuid(parkingGuid);
        request.setAbnormalTypes(abnormalTypes);
        request.setAlertTypes(alertTypes);
        request.setBikeStatus(bikeStatus);
        request.setFieldRange(fieldRange);
        request.setMissTimes(missTimes);
        request.setNoUseTimes(noUseTimes);
        request.setUserFaults(userFaults);
        request.seteElecRange(eElecRange);
        request.setsElecRange(sElecRange);
        request.setRunTypes(runTypes);
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        // Uses the caller's cityGuid exactly as it was given to the constructor.
        request.setCityGuid(cityGuid);
        request.setLowerEvEffectRange(lowerEvEffectRange);
        request.setOutServiceTimeRange(outServiceTimeRange);
        request.setFlywheelRange(flywheelRange);
        request.setShowNoMiss(showNoMiss);
        request.setBikeVersion(bikeVersion);
        // Unlike the list commands, this one never calls setShowLowPower, so the low-power
        // preference does not affect the request.
        request.setZeroRange(zeroRange);
        // Sent to the same API path as the other commands, with the callback passed through
        // unchanged.
        PlatformManager.getPlatform().getService().send(ApiPaths.getApiPath(), request, callback);
    }
}
