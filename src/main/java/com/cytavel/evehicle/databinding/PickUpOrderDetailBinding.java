/*
 * Declares the pick-up order detail layout binding. Its only view field is a nested
 * PickUpListBinding for an included layout, and it has a view model that a subclass sets.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;

public abstract class PickUpOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final PickUpListBinding mIncludedDetail;
    @Bindable
    protected EVehiclePickUpOrderDetailViewModel mViewModel;

    public abstract void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel eVehiclePickUpOrderDetailViewModel);

    protected PickUpOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PickUpListBinding included) {
        super(bindingComponent, root, localFieldCount);
        this.mIncludedDetail = included;
        // Attaches the included binding to this one, so it is rebound together with the parent's
        // pending bindings.
        setContainedBinding(this.mIncludedDetail);
    }
}
