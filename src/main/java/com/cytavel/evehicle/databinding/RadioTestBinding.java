/*
 * Declares the binding for a RadioTestViewModel layout that exposes no view fields. It holds the
 * @Bindable viewModel, and RadioTestBindingImpl implements setViewModel to store it and schedule a
 * rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.radio.RadioTestViewModel;

public abstract class RadioTestBinding extends ViewDataBinding {
    public abstract void setViewModel(@Nullable RadioTestViewModel radioTestViewModel);

    @Bindable
    protected RadioTestViewModel viewModel;

    protected RadioTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
