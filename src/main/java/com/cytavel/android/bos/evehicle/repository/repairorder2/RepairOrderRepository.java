/*
 * Declares the repair-order operations as a PagedQuery that returns pages of
 * EvehicleRepairOrderBean for a RepairOrderListRequestBody. Every method returns LiveData of a
 * Resource, so results arrive asynchronously for the caller to observe. RepairOrderRepositoryImpl
 * implements it.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder2;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.RepairOrderListRequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.RepairOrderCheckBikeResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.EvehicleRepairOrderBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;

import java.util.List;

public interface RepairOrderRepository extends PagedQuery<RepairOrderListRequestBody, EvehicleRepairOrderBean> {
    LiveData<Resource<EmptyApiResponse>> dealRepairOrder(String orderGuid);

    LiveData<Resource<EmptyApiResponse>> receiveRepairOrder(String orderGuid, String location);

    /**
     * The result type is Resource<Object> because the create response is passed through untyped.
     */
    LiveData<Resource<Object>> createRepairOrder(String bikeNo, String contactTel, String desc, List<Integer> tagIds, List<String> imgUrls, String cityGuid);

    LiveData<Resource<List<ImageItem>>> uploadImages(List<String> images);

    /**
     * In RepairOrderRepositoryImpl, every value written after the request carries the bikeNo
     * passed here, on success and on failure.
     */
    LiveData<Resource<RepairOrderCheckBikeResponse>> validateRepairCarStatus(String bikeNo, String cityCode);
}
