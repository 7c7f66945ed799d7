package com.cytavel.android.bos.evehicle.repository.parkpoint;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.ValidateBikeRentStatusResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;

import java.util.List;

/**
 * 在泊车点车辆操作相关Repository
 */
public interface ParkPointBikeRepository {

    /**
     * 加载停车点内车辆列表
     * @param uploadEntity 待上传数据
     * @return 车辆列表
     */
    LiveData<Resource<List<String>>> loadEnteringBikes(HttpEnteringBike uploadEntity);

    /**
     * 校验车辆的可用性
     * @param bikeNo 车辆编号
     * @return 校验响应实体
     */
    LiveData<Resource<ValidateBikeRentStatusResponse>> validateBikeRentStatus(String bikeNo, String cityCode);

    /**
     * 同步一次车停车点车辆
     * @param adCode 停车点code
     * @param cityCode 实际城市City Code
     * @param tabCityCode 用户城市City Code
     * @param isLoading 是否展示Loading框
     */
    LiveData<Resource<Boolean>> updateBikeStatus(String adCode, String cityCode, String tabCityCode, Boolean isLoading);

}
