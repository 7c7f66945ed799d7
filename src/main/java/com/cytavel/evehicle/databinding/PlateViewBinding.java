/*
 * Declares the binding contract for the plate view layout. It exposes one extra view, boundView,
 * received at construction, holds the bindable PlateViewModel and leaves setViewModel to the
 * subclass that fills in the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.plate.PlateViewModel;

public abstract class PlateViewBinding extends ViewDataBinding {
    @NonNull
    public final View boundView;
    @Bindable
    protected PlateViewModel viewModel;
    protected PlateViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View boundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boundView = boundView;
    }
    public abstract void setViewModel(@Nullable PlateViewModel viewModel);
}
