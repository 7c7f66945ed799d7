/*
 * Base binding for the retry layout, holding a Bluetooth recognition view model for its subclass
 * to apply. It exposes no view references of its own.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;

public abstract class BusinessEvehicleFragmentBluetoothRecognitionRetryBinding extends ViewDataBinding {

    @Bindable
    protected BluetoothRecognitionFlowViewModel viewModel;

    protected BusinessEvehicleFragmentBluetoothRecognitionRetryBinding(DataBindingComponent bindingComponent, View root,
                                           int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null is accepted; the subclass only stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BluetoothRecognitionFlowViewModel viewModel);

}
