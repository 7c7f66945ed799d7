/*
 * Declares the abstract base for the create-store search bar binding: a @Bindable
 * CreateStoreViewModel field, assigned by subclasses through setViewModel, and no view references.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.store.create.CreateStoreViewModel;

public abstract class BusinessEvehicleActivityCreateStoreSearchBarBinding extends ViewDataBinding {

    @Bindable
    protected CreateStoreViewModel viewModel;

    protected BusinessEvehicleActivityCreateStoreSearchBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Each subclass stores the model and decides how a change reaches the views; null is accepted.
     */
    public abstract void setViewModel(@Nullable CreateStoreViewModel viewModel);
}
