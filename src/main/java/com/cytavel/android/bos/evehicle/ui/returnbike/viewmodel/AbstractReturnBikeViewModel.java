package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpController;
import com.cytavel.android.bos.evehicle.ui.base.scarp.ScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.viewModel.AbstractCompleteOrScarpViewModel;

/**
 * 还车 viewmodel
 */
public abstract class AbstractReturnBikeViewModel<T> extends AbstractCompleteOrScarpViewModel<T> {

    /**
     * Setting a value here is what starts an overdue query. The number posted is separate from the
     * orderNo field that setOrderNo fills.
     */
    private MutableLiveData<String> orderNoTrigger = new MutableLiveData<>();

    /**
     * Each posted order number is handed to queryOrderOverDue, so observers see the subclass's
     * repository result for the latest number posted.
     */
    private LiveData<Resource<OrderOverDueBean>> overdueOrderLiveData = Transformations.switchMap(orderNoTrigger, new Function<String, LiveData<Resource<OrderOverDueBean>>>() {
        @Override
        public LiveData<Resource<OrderOverDueBean>> apply(String input) {
            return queryOrderOverDue(input);
        }
    });

    /**
     * Receives whatever string was posted, null included.
     */
    protected abstract LiveData<Resource<OrderOverDueBean>> queryOrderOverDue(String orderNo);

    private MutableLiveData<Resource<T>> resultLiveData = new MutableLiveData<>();

    protected ScarpController completeOrScarp;

    protected String orderNo;

    public AbstractReturnBikeViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCompleteOrScarp(ScarpController completeOrScarp) {
        this.completeOrScarp = completeOrScarp;
    }

    public void postOrderNo(String orderNo) {
        // Uses setValue, so callers must be on the main thread.
        orderNoTrigger.setValue(orderNo);
    }

    public AbstractReturnBikeViewModel setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public MutableLiveData<Resource<T>> getResultLiveData() {
        return resultLiveData;
    }


    /**
     * Null until setCompleteOrScarp has supplied a controller.
     */
    public ScarpView getScarpInfo() {
        return completeOrScarp == null ? null : completeOrScarp.getCurrentView();
    }

    public LiveData<Resource<OrderOverDueBean>> getOverdueOrderLiveData() {
        return overdueOrderLiveData;
    }
}
