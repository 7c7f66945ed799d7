/*
 * Declares the binding contract for the plate replacement layout. It holds the bindable
 * PlateReplacementViewModel and leaves setViewModel to a subclass, which also passes in how many
 * observable fields it tracks.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.plate.PlateReplacementViewModel;

public abstract class PlateReplacementBinding extends ViewDataBinding {
    @Bindable
    protected PlateReplacementViewModel viewModel;
    protected PlateReplacementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable PlateReplacementViewModel viewModel);
}
