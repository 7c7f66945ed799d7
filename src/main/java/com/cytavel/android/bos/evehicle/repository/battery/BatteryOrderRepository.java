package com.cytavel.android.bos.evehicle.repository.battery;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderDetail;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderLockArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderLockResult;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderUploadArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderUploadResult;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryResult;

/**
 * 换电任务
 */
public interface BatteryOrderRepository {

    /**
     * 开锁换电
     */
    LiveData<Resource<EVehicleBatterOrderLockResult>> lockBattery(EVehicleBatterOrderLockArgs args);

    /**
     * 上报换电信息
     */
    LiveData<Resource<EVehicleBatterOrderUploadResult>> uploadBatteryOrder(EVehicleBatterOrderUploadArgs args);

    /**
     * 查询换电列表
     */
    LiveData<Resource<EVehicleBatteryOrderQueryResult>> queryBatteryOrders(EVehicleBatteryOrderQueryArgs args);

    /**
     * 获取车辆信息
     */
    LiveData<Resource<EVehicleBatteryOrderBikeInfo>> getBikeInfo(String bikeNo);

    /**
     * 获取换电详情
     */
    LiveData<Resource<EVehicleBatteryOrderDetail>> getOrderDetail(String orderId);

}
