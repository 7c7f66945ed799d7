/*
 * Declares the binding for the recipient order detail screen. It holds the binding of the included
 * pager layout and the bindable view model, and leaves the view model setter to a concrete
 * subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;

public abstract class EVehicleRecipientOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecipientOrderDetailPagerBinding confirmBinding;

    @Bindable
    protected EVehicleRecipientOrderDetailViewModel viewModel;

    protected EVehicleRecipientOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecipientOrderDetailPagerBinding confirmBinding) {
        super(bindingComponent, root, localFieldCount);
        this.confirmBinding = confirmBinding;
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.confirmBinding);
    }

    public abstract void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel viewModel);
}
