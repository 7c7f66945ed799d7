package com.cytavel.android.bos.evehicle.repository.repairorder;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.RepairOrderCheckBikeResponse;

import java.util.List;

/**
 * The repair-order actions of the scan, create and detail screens: check a scanned bike, upload
 * the pictures, create the order and take it. Each call starts its request at once and returns a
 * LiveData that reports it (success(null) at the start, the answer as loading, or an error).
 * Implemented by repairorder.impl.RepairOrderRepositoryImpl, over the fixOrder API requests.
 */
public interface RepairOrderActionRepository {

    LiveData<Resource<RepairOrderCheckBikeResponse>> validateRepairCarStatus(String bikeNo, String cityCode);

    LiveData<Resource<List<ImageItem>>> uploadImages(List<String> images);

    LiveData<Resource<Object>> createRepairOrder(String bikeNo, String cityCode, String brokenComponents,
            List<Integer> brokenReason, List<String> relatedPics, String remark);

    LiveData<Resource<EmptyApiResponse>> receiveRepairOrder(String orderId, String location);
}
