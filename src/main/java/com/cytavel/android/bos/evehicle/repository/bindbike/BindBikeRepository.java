/*
 * Declares the bike-binding operations: checking a bike number, binding a bike to an order for the
 * first time, and binding again. Each method returns a LiveData of Resource that the caller
 * observes for the outcome.
 */
package com.cytavel.android.bos.evehicle.repository.bindbike;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

public interface BindBikeRepository {
    /**
     * 绑定车辆前校验车辆编号
     */
    public LiveData<Resource<BaseCheckBikeWithNoResponse>> validateBikeNo(
            String orderNo);

    /**
     * 初次绑定车辆
     */
    public LiveData<Resource<Object>> bindBikeNo(String orderId, String bikeNo);

    /**
     * 重新绑定车辆
     */
    public LiveData<Resource<Object>> rebindBikeNo(String orderId, String bikeNo);

}
