/*
 * Abstract base for the battery replacement input binding. It holds the @Bindable view model that
 * BatteryInputBinding reads in executeBindings, and it declares the setter that stores that model
 * and schedules a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.battery.BatteryReplacementViewModel;

public abstract class BatteryReplacementBinding extends ViewDataBinding {
    @Bindable
    protected BatteryReplacementViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots a subclass may register.
     */
    protected BatteryReplacementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable BatteryReplacementViewModel batteryReplacementViewModel);
}
