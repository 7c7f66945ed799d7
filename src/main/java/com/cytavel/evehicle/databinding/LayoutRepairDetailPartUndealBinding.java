/*
 * Declares the binding type for a repair order detail layout. It holds one bindable view model
 * property, and leaves setViewModel to a concrete subclass, which stores the value and schedules a
 * rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;

public abstract class LayoutRepairDetailPartUndealBinding extends ViewDataBinding {

    @Bindable
    protected EvehicleRepairOrderDetailViewModel mViewModel;

    protected LayoutRepairDetailPartUndealBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EvehicleRepairOrderDetailViewModel viewModel);

}
