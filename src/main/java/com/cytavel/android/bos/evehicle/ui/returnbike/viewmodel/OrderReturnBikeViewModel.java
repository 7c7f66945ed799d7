/*
 * Return-bike view model for an order, backed by the returnbike repository. Overdue charges come
 * from queryOverdueFee. reload sends the return with the order number, the condition flag, the
 * overdue fee text, the return way, and the intact or damaged details taken from the scarp
 * controller. Outcomes go to the inherited result LiveData, and a success also signals the order
 * list to refresh over LiveDataBus.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.repository.returnbike.ReturnBikeRepository;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.ReturnBikeWayProvider;

import javax.inject.Inject;

import dagger.Lazy;

public class OrderReturnBikeViewModel extends AbstractReturnBikeViewModel<Boolean> {


    @Inject
    Lazy<ReturnBikeRepository> repositoryProvider;

    @Inject
    public OrderReturnBikeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected LiveData<Resource<OrderOverDueBean>> queryOrderOverDue(String orderNo) {
        return repositoryProvider.get().queryOverdueFee(orderNo);
    }

    @Override
    public void reload() {
        // A null result is posted as success before the request goes out, and the callback later
        // overwrites it.
        getResultLiveData().setValue(Resource.<Boolean>success(null));
        // Requires setCompleteOrScarp and setOrderNo first, and the current view must implement
        // ReturnBikeWayProvider or the cast fails. The flag sent is the negated loadingState,
        // which is true when the intact form is chosen.
        repositoryProvider.get().returnBike(orderNo, !loadingState.get(), getScarpInfo().getOverdueFeeEditTextInput(),
                ((ReturnBikeWayProvider) getScarpInfo()).getReturnBikeWay(), completeOrScarp.getIntactInfo(), completeOrScarp.getDamagedParts(), new ApiCallback<String>() {

                    public void handleSuccess(String result) {
                        // Listeners on this channel name learn that a return succeeded, so the
                        // string must match theirs exactly.
                        LiveDataBus.getChannel("refresh_order_list_when_return_bike_success")
                                .setValue(true);
                        getResultLiveData().setValue(Resource.loading(true));
                    }

                    @Override
                    public void onApiSuccess(String result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // On failure, the result carries false and the server message for the
                        // screen to show.
                        getResultLiveData().setValue(Resource.errorWithMessage(false, msg));
                    }

                    @Override
                    public void onCanceled() {
                    }
                });
    }
}
