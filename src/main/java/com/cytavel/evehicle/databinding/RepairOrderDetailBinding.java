/*
 * Base binding for the repair-order detail screen that holds no view references, only the bindable
 * view model. Its abstract setViewModel lets code holding this type attach a view model, and the
 * implementing class decides how it is stored and rebound.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;

public abstract class RepairOrderDetailBinding extends ViewDataBinding {

    @Bindable
    protected EvehicleRepairOrderDetailViewModel mViewModel;

    protected RepairOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EvehicleRepairOrderDetailViewModel ViewModel);

}
