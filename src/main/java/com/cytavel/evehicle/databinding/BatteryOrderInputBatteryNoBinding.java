/*
 * Declares the abstract binding for the battery-number input screen: it holds the submit button
 * and a bindable view model, and leaves setViewModel to a generated subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderInputBatteryNoViewModel;

public abstract class BatteryOrderInputBatteryNoBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @Bindable
    protected BatteryOrderInputBatteryNoViewModel viewModel;

    protected BatteryOrderInputBatteryNoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
    }

    /**
     * Implementations store the view model and request a rebind so the bound views read from it.
     */
    public abstract void setViewModel(@Nullable BatteryOrderInputBatteryNoViewModel viewModel);

}
