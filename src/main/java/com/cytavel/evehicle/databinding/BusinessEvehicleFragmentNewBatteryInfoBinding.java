/*
 * Abstract base for the new battery info layout, holding the bindable BatteryReplacementViewModel;
 * BatteryReplacementInfoBinding supplies the views and implements setViewModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.battery.BatteryReplacementViewModel;

public abstract class BusinessEvehicleFragmentNewBatteryInfoBinding extends ViewDataBinding {

    @Bindable
    protected BatteryReplacementViewModel viewModel;

    /**
     * No view references are passed up here; the subclass keeps its own.
     */
    protected BusinessEvehicleFragmentNewBatteryInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable BatteryReplacementViewModel viewModel);

}
