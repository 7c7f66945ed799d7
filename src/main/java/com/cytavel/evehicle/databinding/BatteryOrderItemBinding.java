/*
 * Declares the binding for one battery order list item. It holds the operator row taken from the
 * mapped layout, plus the bindable item and marker listener fields that the implementation fills.
 * A subclass must implement setItem; no abstract setter is declared here for the marker listener.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderItem;

public abstract class BatteryOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final FixedMarginTitleValueLayout operatorLayout;

    @Bindable
    protected EVehicleBatteryOrderItem item;

    /**
     * Set by the implementation's setListener, which neither marks it dirty nor requests a rebind.
     */
    @Bindable
    protected FixedMarginTitleValueLayout.Marker markerListener;

    protected BatteryOrderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FixedMarginTitleValueLayout operatorLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operatorLayout = operatorLayout;
    }
    public abstract void setItem(@Nullable EVehicleBatteryOrderItem item);

}
