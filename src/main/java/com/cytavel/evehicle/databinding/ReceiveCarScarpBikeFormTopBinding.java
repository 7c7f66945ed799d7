/*
 * Holds the top section of the scrap-bike receive form, made up of a title text, a hint text and
 * their containing layout, plus the bindable view model. setViewModel is left to the concrete
 * generated binding, and the parent form binding calls it whenever it receives a new model or is
 * fully invalidated.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EvehicleReceiveCarScarpBikeFormViewModel;

public abstract class ReceiveCarScarpBikeFormTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout topFormLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected EvehicleReceiveCarScarpBikeFormViewModel viewModel;

    protected ReceiveCarScarpBikeFormTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout topFormLayout, TextView titleText
            , TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.topFormLayout = topFormLayout;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable EvehicleReceiveCarScarpBikeFormViewModel evehicleReceiveCarScarpBikeFormViewModel);
}
