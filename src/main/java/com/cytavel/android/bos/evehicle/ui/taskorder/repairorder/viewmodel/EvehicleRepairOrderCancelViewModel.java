/*
 * Backs the screen that cancels a repair order. Each change to remark recomputes the valid flag.
 * submit pairs the order id with the remark and fires a request that the repository handles
 * through updateRepairOrder; cancelRequest exposes the result.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;

import javax.inject.Inject;

public class EvehicleRepairOrderCancelViewModel extends BaseViewModel
{
    @Inject
    RepairOrderRepository repository;

    public ObservableField<String> remark = new ObservableField<String>()
    {
        @Override
        public void notifyChange()
        {
            // Every set on remark ends here, so valid tracks the text. valid is declared later,
            // but it is only touched once set runs after construction.
            super.notifyChange();
            valid.set(isRemarkValid());
        }
    };
    public ObservableBoolean valid = new ObservableBoolean(false);

    public String orderId;

    public final LiveDataProvider<Pair<String, String>, Object> cancelRequest;

    private final RequestTrigger<Pair<String, String>> cancelTrigger;

    @Inject
    public EvehicleRepairOrderCancelViewModel(@NonNull Application application)
    {
        super(application);
        cancelRequest = new LiveDataProvider.Builder<Pair<String, String>, Object>()
                .setDataSource(new LiveDataProvider.DataSource<Pair<String, String>, Object>()
                {
                    @Override
                    public LiveData<Resource<Object>> load(Pair<String, String> s)
                    {
                        // Runs only when the trigger fires, after field injection has filled
                        // repository. first is the order id and second is the remark.
                        return repository.updateRepairOrder(s.first, s.second);
                    }
                }).build();
        cancelTrigger = cancelRequest.createRequestTrigger();
    }

    private boolean isRemarkValid()
    {
        // Null, and whitespace-only text such as three spaces (which trims to empty), both count
        // as invalid.
        return remark.get() != null && !remark.get().trim().isEmpty();
    }

    public void submit()
    {
        // orderId must be set beforehand, and the remark is sent untrimmed.
        cancelTrigger.trigger(new Pair<>(orderId, remark.get()));
    }
}
