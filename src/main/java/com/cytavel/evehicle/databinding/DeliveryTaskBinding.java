/*
 * Declares the binding for a delivery task item. It holds five public view references, fixed at
 * construction: the scan and action buttons, the vehicle image, and the number and type texts. It
 * also holds a bindable VehicleInfoListener view model that subclasses render.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.VehicleInfoListener;

public abstract class DeliveryTaskBinding extends ViewDataBinding {

    @Bindable
    protected VehicleInfoListener viewModel;
    @NonNull
    public final TextView scanButton;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView vehicleImage;
    @NonNull
    public final TextView vehicleNumberText;
    @NonNull
    public final TextView vehicleTypeText;

    /**
     * Subclasses pass the views they mapped. The base only stores them and forwards the local
     * field count.
     */
    protected DeliveryTaskBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView scanButton
            , TextView actionButton
            , ImageView vehicleImage
            , TextView vehicleNumberText
            , TextView vehicleTypeText) {
        super(bindingComponent, root, localFieldCount);
        this.scanButton = scanButton;
        this.actionButton = actionButton;
        this.vehicleImage = vehicleImage;
        this.vehicleNumberText = vehicleNumberText;
        this.vehicleTypeText = vehicleTypeText;
    }

    /**
     * The implementation in this package stores the model, notifies deliveryViewModel and
     * schedules a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable VehicleInfoListener viewModel);
}
