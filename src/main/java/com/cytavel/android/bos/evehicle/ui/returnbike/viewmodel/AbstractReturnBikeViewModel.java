/*
 * Shared state for the return-bike screens. An order number set on a trigger drives a lookup of
 * overdue charges, and subclasses write the submission outcome to a separate result LiveData.
 * completeFlag is kept as the inverse of the inherited loadingState through a property callback.
 * Subclasses supply the overdue query and override reload to submit.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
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

    private MutableLiveData<String> orderNoTrigger = new MutableLiveData<>();

    /**
     * This field must stay below orderNoTrigger, because field initialisers run in order and
     * switchMap needs the trigger already built. Each value set on the trigger swaps in the
     * LiveData returned by queryOrderOverDue. The query runs only when the trigger fires, never
     * during construction, so subclass fields injected after the constructor are ready by then.
     */
    private LiveData<Resource<OrderOverDueBean>> overdueOrderLiveData = Transformations.switchMap(orderNoTrigger, new Function<String, LiveData<Resource<OrderOverDueBean>>>() {
        @Override
        public LiveData<Resource<OrderOverDueBean>> apply(String input) {
            return queryOrderOverDue(input);
        }
    });

    protected abstract LiveData<Resource<OrderOverDueBean>> queryOrderOverDue(String orderNo);

    /**
     * Holds the submission outcome: subclasses write it in reload and the screen observes it.
     */
    private MutableLiveData<Resource<T>> resultLiveData = new MutableLiveData<>();

    protected ScarpController completeOrScarp;

    /**
     * The order that reload submits. It is set through setOrderNo, apart from postOrderNo, which
     * only feeds the overdue lookup, so one order needs both calls.
     */
    protected String orderNo;

    /** Whether the current form is complete: the screen's submit button is enabled by it. */
    private final ObservableBoolean enable = new ObservableBoolean(false);

    /** Set while the intact (complete) form is the one chosen: the opposite of the damaged flag. */
    private final ObservableBoolean completeFlag = new ObservableBoolean(true);

    public AbstractReturnBikeViewModel(@NonNull Application application) {
        super(application);
        loadingState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // completeFlag starts true and tracks the negation of loadingState only from
                // loadingState's first change onward.
                completeFlag.set(!loadingState.get());
            }
        });
    }

    public ObservableBoolean getEnable() {
        return enable;
    }

    /** The damaged (scarp) form is chosen while the loading state is set (the top pane's second radio). */
    public ObservableBoolean getScarpVisible() {
        return loadingState;
    }

    public ObservableBoolean getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteOrScarp(ScarpController completeOrScarp) {
        this.completeOrScarp = completeOrScarp;
    }

    /**
     * setValue must run on the main thread, and setting the same number again still re-runs the
     * query.
     */
    public void postOrderNo(String orderNo) {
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
     * This is null until setCompleteOrScarp has been called.
     */
    public ScarpView getScarpInfo() {
        return completeOrScarp == null ? null : completeOrScarp.getCurrentView();
    }

    public LiveData<Resource<OrderOverDueBean>> getOverdueOrderLiveData() {
        return overdueOrderLiveData;
    }
}
