/*
 * Loads the bikes at one parking spot, picked by parkingGuid, with the same filter lists the
 * monitor screens use. The constructor stores the filters and takes the city guid from shared
 * preferences instead of from a parameter. executeWithLogin builds a GetEvParkingBikeListRequest
 * with the token and filters, reads the low-power mode flag from preferences, and sends the
 * request. Success gives the data to onParkingBikeListLoaded. Failure handling is left to the base
 * class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig.ApiPaths;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetEvParkingBikeListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvParkingBikeListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingBikeListTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingBikeListTask.ParkingBikeListListener;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;

import java.util.List;

public class EvParkingBikeListCommand extends AbstractMustLoginApiCommandImpl<GetEvParkingBikeListResponse> implements ParkingBikeListTask {

    /**
     * Selects the parking spot whose bikes are listed. It is sent through setParkingGuid on each
     * run.
     */
    private String parkingGuid;

    /**
     * Receives the loaded list. It is also handed to the base command in the constructor.
     */
    private ParkingBikeListListener presenter;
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
     * Unlike EvParkingInfoCommand, this constructor has no cityGuid parameter. The city is taken
     * from preferences at the end.
     */
    public EvParkingBikeListCommand(Context context, ParkingBikeListListener presenter, String parkingGuid,
                                    List<Integer> abnormalTypes, List<Integer> alertTypes, List<Integer> bikeStatus,
                                    List<Integer> fieldRange, List<Integer> missTimes, List<Integer> noUseTimes,
                                    List<Integer> userFaults, int eElecRange, int sElecRange,
                                    List<Integer> runTypes, List<String> areaCityList,
                                    List<String> bigAreaList, List<String> smallAreaList,
                                    List<Integer> lowerEvEffectRange, List<Integer> outServiceTimeRange,
                                    List<Integer> flywheelRange, boolean showNoMiss, List<Integer> bikeVersion, List<Integer> zeroRange) {
        super(context, presenter);

        this.presenter = presenter;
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
        this.outServiceTimeRange = outServiceTimeRange;
        this.flywheelRange = flywheelRange;
        this.showNoMiss = showNoMiss;
        this.bikeVersion = bikeVersion;
        this.zeroRange = zeroRange;
        // Read once, at construction, from "last_city_guid", with an empty string when the key is
        // missing. A city change after this point is not seen by this instance.
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
    }

    @Override
    protected void handleSuccess(GetEvParkingBikeListResponse response) {
        // Data is passed through unchanged. No failure hook is overridden, so the listener is only
        // called on success.
        presenter.onParkingBikeListLoaded(response.getData());
    }

    @Override
    protected void executeWithLogin(final LoginInfo loginInfo, ApiCallback<GetEvParkingBikeListResponse> callback) {
        GetEvParkingBikeListRequest request = new GetEvParkingBikeListRequest();

        request.setAbnormalTypes(abnormalTypes);
        request.setFieldRange(fieldRange);
        request.setUserFaults(userFaults);
        request.setMissTimes(missTimes);
        request.setNoUseTimes(noUseTimes);
        request.setBikeStatus(bikeStatus);
        request.setAlertTypes(alertTypes);
        // parkingGuid is what narrows the results to one parking spot. The filter lists apply
        // within it.
        request.setParkingGuid(parkingGuid);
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
        // Sends the city guid captured in the constructor, not a value read fresh at this point.
        request.setCityGuid(cityGuid);
        // Reads the low-power mode flag on every run, with false as the default. The city, by
        // contrast, is fixed at construction.
        request.setShowLowPower(PreferencesHelper.getPreferences(context).getBoolean("is_check_change_battery_mode", false));
        // Sent to the same API path as the other commands, with the callback passed through
        // unchanged.
        PlatformManager.getPlatform().getService().send(ApiPaths.getApiPath(), request, callback);
    }
}
