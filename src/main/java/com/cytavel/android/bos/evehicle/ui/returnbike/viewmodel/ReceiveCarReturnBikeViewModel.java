/*
 * Return-bike view model for the receive-car flow, backed by the order package's
 * ReturnBikeRepository. Overdue charges come from fetchOrderOverDue, and reload submits through
 * submitReturn. Unlike the order variant, it passes loadingState unchanged, reads the overdue fee
 * from the controller instead of the current view, and sends no return way.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.repository.order.ReturnBikeRepository;

import javax.inject.Inject;

import dagger.Lazy;

public class ReceiveCarReturnBikeViewModel extends AbstractReturnBikeViewModel<Boolean> {


    @Inject
    Lazy<ReturnBikeRepository> repositoryProvider;

    @Inject
    public ReceiveCarReturnBikeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected LiveData<Resource<OrderOverDueBean>> queryOrderOverDue(String orderNo) {
        return repositoryProvider.get().fetchOrderOverDue(orderNo);
    }

    @Override
    public void reload() {
        getResultLiveData().setValue(Resource.<Boolean>success(null));
        // Requires setCompleteOrScarp and setOrderNo beforehand. A null success is posted first
        // and is overwritten when the callback arrives.
        repositoryProvider.get().submitReturn(orderNo, loadingState.get(), completeOrScarp.getOverdueFeeInput(),
                completeOrScarp.getIntactInfo(), completeOrScarp.getDamagedParts(), new ApiCallback<String>() {

                    public void handleSuccess(String result) {
                        // Tells listeners on the receive-order refresh channel that a return went
                        // through. A failure instead posts false with the server message.
                        LiveDataBus.getChannel("request_code_receive_order_refresh")
                                .setValue(true);
                        getResultLiveData().setValue(Resource.loading(true));
                    }

                    @Override
                    public void onApiSuccess(String result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        getResultLiveData().setValue(Resource.errorWithMessage(false, msg));
                    }

                    @Override
                    public void onCanceled() {
                    }
                });
    }
}
