/*
 * Declares the abstract data binding for a battery order filter screen. The constructor stores the
 * views mapped from the inflated layout as public final fields. Subclasses implement the two
 * setters that supply the listener and the view model kept in the bindable fields.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderFilterActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderFilterViewModel;
import com.cytavel.android.bos.evehicle.widget.CleanableFilterArgumentLayout;

public abstract class BatteryOrderFilterBinding extends ViewDataBinding {
    @NonNull
    public final CleanableFilterArgumentLayout batteryNoLayout;
    @NonNull
    public final CleanableFilterArgumentLayout bikeNoLayout;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final CleanableFilterArgumentLayout capacityLayout;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final CleanableFilterArgumentLayout orderNoLayout;
    @NonNull
    public final CleanableFilterArgumentLayout ownerLayout;
    @NonNull
    public final CheckedTextView onlyUnfinishedCheck;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final CleanableFilterArgumentLayout statusLayout;
    @NonNull
    public final CleanableFilterArgumentLayout timeLayout;
    /**
     * Bindable so the layout's expressions can call into the listener; it is assigned through
     * setFilterHandler.
     */
    @Bindable
    protected EVehicleBatteryOrderFilterActivity.FilterActionListener mFilterHandler;
    /**
     * Bindable view model that the layout's expressions read; it is assigned through setViewModel.
     */
    @Bindable
    protected BatteryOrderFilterViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations, and each view is assigned
     * by position. Several share the CleanableFilterArgumentLayout type, so a subclass that swaps
     * two of them still compiles but wires the wrong row.
     */
    protected BatteryOrderFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        CleanableFilterArgumentLayout batteryNoLayout, ImageButton clearButton,
                                        CleanableFilterArgumentLayout bikeNoLayout, TextView confirmText,
                                        CleanableFilterArgumentLayout capacityLayout, CleanableFilterArgumentLayout orderNoLayout,
                                        TextView resetText, CleanableFilterArgumentLayout ownerLayout,
                                        CleanableFilterArgumentLayout statusLayout, CleanableFilterArgumentLayout timeLayout,
                                        CheckedTextView onlyUnfinishedCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryNoLayout = batteryNoLayout;
        this.clearButton = clearButton;
        this.bikeNoLayout = bikeNoLayout;
        this.confirmText = confirmText;
        this.capacityLayout = capacityLayout;
        this.orderNoLayout = orderNoLayout;
        this.resetText = resetText;
        this.ownerLayout = ownerLayout;
        this.statusLayout = statusLayout;
        this.timeLayout = timeLayout;
        this.onlyUnfinishedCheck = onlyUnfinishedCheck;
    }

    /**
     * Implemented by the concrete binding; null is allowed by the annotation.
     */
    public abstract void setFilterHandler(@Nullable EVehicleBatteryOrderFilterActivity.FilterActionListener filterHandler);

    public abstract void setViewModel(@Nullable BatteryOrderFilterViewModel viewModel);

}
