/*
 * Declares the binding for a battery change screen. A subclass passes in the confirm button taken
 * from the mapped layout views. It must implement setArgs, which stores the bindable args field
 * and brings the views up to date.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;

public abstract class BatteryOrderChangeBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    /**
     * Written only through setArgs. The implementation reads it once per binding pass.
     */
    @Bindable
    protected BatteryOrderChangeArgs args;

    protected BatteryOrderChangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;

    }
    public abstract void setArgs(@Nullable BatteryOrderChangeArgs args);

}
