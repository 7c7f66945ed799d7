/*
 * Declares the recipient order operations: submit a detail, fetch one by string key, and upload an
 * image from a path, each answered through a LiveData.
 */
package com.cytavel.android.bos.evehicle.repository.recipient;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

/**
 * 领取订单流程仓库
 */

public interface RecipientOrderRepository {


    /**
     * 提交领取详情
     *
     * @param orderDetail 待提交的领取详情
     * @return 提交后订单的数据集
     */
    LiveData<Resource<EVehicleRecipientOrderDetail>> submitOrderDetail(EVehicleRecipientOrderDetail orderDetail);

    /**
     * RecipientOrderRepositoryImpl passes this argument to setBatchId and treats it as a batch id.
     */
    LiveData<Resource<EVehicleRecipientOrderDetail>> getOrderDetail(String orderDetailNo);

    LiveData<Resource<ImageItem>> uploadImage3(String filePath);
}
