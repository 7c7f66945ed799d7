/*
 * Serves the recipient order flow through three independent calls, each returning a LiveData that
 * callers observe for the outcome. submitOrderDetail asks the ComponentProvider for a
 * RecipientOrderView, hands it the detail, registers a callback and runs it. getOrderDetail sends
 * a RecipientOrderDetailRequest keyed by batch id, and uploadImage3 forwards to the shared
 * ImageUploadRepository. Both dependencies are dagger Lazy wrappers, so neither is resolved until
 * the first method that needs it runs.
 */
package com.cytavel.android.bos.evehicle.repository.recipient.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.storage2.RecipientOrderView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.recipient.RecipientOrderDetailRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.repository.recipient.RecipientOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 领取订单流程仓库
 */

public class RecipientOrderRepositoryImpl implements RecipientOrderRepository {
    /**
     * The Lazy resolves the ComponentProvider on its first get and returns that same instance on
     * later calls.
     */
    @Inject
    Lazy<ComponentProvider> httpClient;

    @Inject
    Lazy<ImageUploadRepository> imageUploadRepository;


    @Inject
    public RecipientOrderRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<EVehicleRecipientOrderDetail>> submitOrderDetail(
            EVehicleRecipientOrderDetail orderDetail) {
        AppMethodBeat.i(124015);
        // Each call gets its own component and its own result holder, so concurrent submits do not
        // share state.
        final MutableLiveData<Resource<EVehicleRecipientOrderDetail>> result = new MutableLiveData<>();
        RecipientOrderView view = httpClient.get().getComponent(RecipientOrderView.class);
        view.showOrderDetail(orderDetail);
        // The callback is registered before execute, so any result the view reports has a listener
        // to reach result.
        view.setCallback32(new RecipientOrderView.RecipientOrderCallback() {
            @Override
            public void onDetailLoaded(EVehicleRecipientOrderDetail detail) {
                AppMethodBeat.i(124012);
                // The posted data is the orderDetail that was submitted, wrapped with loading
                // status.
                result.postValue(Resource.loading(orderDetail));
                AppMethodBeat.o(124012);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124013);
                // Cancel and failure both keep the submitted orderDetail as data; cancel carries
                // no message, and failure carries errorMsg but drops errorCode.
                result.postValue(Resource.errorWithoutMessage(orderDetail));
                AppMethodBeat.o(124013);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124011);
                result.postValue(Resource.errorWithMessage(orderDetail, errorMsg));
                AppMethodBeat.o(124011);
            }
        });
        view.execute();
        AppMethodBeat.o(124015);
        return result;
    }

    @Override
    public LiveData<Resource<EVehicleRecipientOrderDetail>> getOrderDetail(String batchId) {
        AppMethodBeat.i(124014);
        final MutableLiveData<Resource<EVehicleRecipientOrderDetail>> result = new MutableLiveData<>();
        // Observers see success with null data at once, before the request finishes; setValue
        // requires this method to be called on the main thread.
        result.setValue(Resource.success((null)));
        new RecipientOrderDetailRequest().setBatchId(batchId).buildCmd(new ApiCallback<EVehicleRecipientOrderDetail>() {

            @Override
            public void onApiSuccess(EVehicleRecipientOrderDetail data) {
                AppMethodBeat.i(124010);
                onSuccess(data);
                AppMethodBeat.o(124010);
            }

            public void onSuccess(EVehicleRecipientOrderDetail eVehicleRecipientOrderDetail) {
                AppMethodBeat.i(124008);
                // LiveData.setValue throws off the main thread, so this path depends on
                // ApiCallback delivering its replies on the main thread.
                result.setValue(Resource.loading(eVehicleRecipientOrderDetail));
                AppMethodBeat.o(124008);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124009);
                // A null or empty errorMsg is replaced with "" before it is posted, and no data is
                // attached.
                result.setValue(Resource.errorWithMessage((null), TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124009);
            }

            @Override
            public void onCanceled() {

            }
        }).execute();
        AppMethodBeat.o(124014);
        return result;
    }

    @Override
    public LiveData<Resource<ImageItem>> uploadImage3(String filePath) {
        AppMethodBeat.i(124016);
        // The path and the fixed value 41 go to ImageUploadRepository.uploadImage, and its
        // LiveData is returned as is, so all upload status comes from that repository.
        LiveData<Resource<ImageItem>> data = imageUploadRepository.get().uploadImage(filePath, 41);
        AppMethodBeat.o(124016);
        return data;
    }
}
