/*
 * Base binding for a layout that shows a title view and takes a Bluetooth recognition view model;
 * a subclass fills in the title view and implements how the view model is applied.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;

public abstract class BluetoothRecognitionTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @Bindable
    protected BluetoothRecognitionFlowViewModel viewModel;

    protected BluetoothRecognitionTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                               TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable BluetoothRecognitionFlowViewModel viewModel);

}
