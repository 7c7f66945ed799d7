/*
 * Abstract data-binding base for a row that shows an IEvehicleDunBikeOrderItemInfo. It holds the
 * bindable item and fourteen public, final view references, which a subclass must supply through
 * the constructor once its views are mapped. Callers can reach the views through these fields,
 * while the subclass does the binding work.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.model.IEvehicleDunBikeOrderItemInfo;

public abstract class DunBikeOrderItemBinding extends ViewDataBinding {
    @Bindable
    protected IEvehicleDunBikeOrderItemInfo dunBikeOrderItem;
    @NonNull
    public final ImageView cancelPhoneIcon;
    @NonNull
    public final TextView cancelTimeText;
    @NonNull
    public final TextView deliveryTimeText;
    @NonNull
    public final ImageView deliveryPhoneIcon;
    @NonNull
    public final LinearLayout bikeNumLayout;
    @NonNull
    public final LinearLayout navigationLayout;
    @NonNull
    public final LinearLayout bikeNumText;
    @NonNull
    public final TextView bikeChangeButton;
    @NonNull
    public final TextView receiverNameText;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView orderNoText;

    /**
     * The views are passed to ViewDataBinding in this parameter order, not in the fields' declared
     * order, so a subclass must match this signature; localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected DunBikeOrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView cancelPhoneIcon, ImageView deliveryPhoneIcon, LinearLayout bikeNumLayout, LinearLayout navigationLayout, LinearLayout bikeNumText, TextView bikeChangeButton, TextView receiverNameText, TextView orderStatusText, TextView orderTimeText, TextView deliveryTimeText, TextView orderIdText, TextView remarkText, TextView cancelTimeText, TextView orderNoText) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryPhoneIcon = deliveryPhoneIcon;
        this.cancelPhoneIcon = cancelPhoneIcon;
        this.bikeNumLayout = bikeNumLayout;
        this.navigationLayout = navigationLayout;
        this.bikeNumText = bikeNumText;
        this.bikeChangeButton = bikeChangeButton;
        this.receiverNameText = receiverNameText;
        this.orderStatusText = orderStatusText;
        this.orderTimeText = orderTimeText;
        this.deliveryTimeText = deliveryTimeText;
        this.orderIdText = orderIdText;
        this.remarkText = remarkText;
        this.cancelTimeText = cancelTimeText;
        this.orderNoText = orderNoText;
    }
}
