/*
 * Declares the battery operations, each returning LiveData of Resource so that callers observe the
 * outcome instead of receiving it directly. It extends BikeInfoRepository, so implementations also
 * serve that contract.
 */
package com.cytavel.android.bos.evehicle.repository.battery2;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.battery.EVehicleChangeBatteryBikeInfo;
import com.cytavel.android.bos.evehicle.repository.bike.BikeInfoRepository;

public interface BatteryRepository extends BikeInfoRepository {

    /**
     * 检查电池编号
     */
    LiveData<Resource<Boolean>> checkBatteryNo(String batteryNo);

    /**
     * In BatteryRepositoryProxy, this is the only operation gated by an auth check.
     */
    LiveData<Resource<Boolean>> verifyBatteryBinding(String bikeNo, String batteryNo);

    LiveData<Resource<EmptyApiResponse>> unbindBattery(String batteryNo);

    /**
     * 识别电池
     */
    LiveData<Resource<EmptyApiResponse>> identifyBattery(String bikeNo, String batteryNo);

    /**
     * 获取换电车况信息
     */
    LiveData<Resource<EVehicleChangeBatteryBikeInfo>> getChangeBatteryBikeInfo(String bikeNo);

    /**
     * 获取电池识别状态
     */
    LiveData<Resource<Object>> getBatteryIdentifyStatus(String batteryNo);
}
