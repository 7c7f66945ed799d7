/*
 * Base binding for a refresh layout that includes the pick-up order detail view as a nested
 * PickUpFragmentBinding and exposes one view model variable for a subclass to store and push down.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;

public abstract class BusinessEvehicleLayoutPickUpRefreshLayoutBinding extends ViewDataBinding {

    @NonNull
    public final PickUpFragmentBinding pickUpOrderDetailView;

    @Bindable
    protected EVehiclePickUpOrderDetailViewModel viewModel;

    protected BusinessEvehicleLayoutPickUpRefreshLayoutBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount,
                                        PickUpFragmentBinding pickUpOrderDetailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickUpOrderDetailView = pickUpOrderDetailView;
        // Registers the included binding as contained by this one, so rebind requests from the
        // nested binding are routed through this binding.
        setContainedBinding(this.pickUpOrderDetailView);
    }

    public abstract void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel viewModel);
}
