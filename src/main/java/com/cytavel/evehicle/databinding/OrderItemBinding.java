package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IEvehicleOrderItemInfo;

/**
 * Base of one order of the order list (business_evehicle_item_order_list); the subclass binds the order's item info.
 */
public abstract class OrderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView receiverPhoneCallView;

    @NonNull
    public final ImageView rentPhoneCallView;

    @NonNull
    public final LinearLayout bikeNumRow;

    @NonNull
    public final LinearLayout llOrderItemOrderBikeSpec;

    @NonNull
    public final LinearLayout bikeStatusRow;

    @NonNull
    public final LinearLayout cancelTimeRow;

    @NonNull
    public final LinearLayout llOrderItemOrderDeliveryAddress;

    @NonNull
    public final LinearLayout dueTimeRow;

    @NonNull
    public final LinearLayout returnTimeRow;

    @NonNull
    public final TextView deliveryWayView;

    @NonNull
    public final TextView bikeNumView;

    @NonNull
    public final TextView bikeDetailView;

    @NonNull
    public final TextView bikeSpecValue;

    @NonNull
    public final TextView cancelTimeView;

    @NonNull
    public final TextView deliveryAddressView;

    @NonNull
    public final TextView receiverNameView;

    @NonNull
    public final TextView renterNameView;

    @NonNull
    public final TextView rentStatusView;

    @NonNull
    public final TextView returnTimeView;

    @NonNull
    public final TextView orderStatusView;

    @NonNull
    public final TextView orderTimeView;

    @NonNull
    public final TextView bikeStatusView;

    @NonNull
    public final TextView dueTimeView;

    @Bindable
    protected IEvehicleOrderItemInfo mOrderItemInfo;

    protected OrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView receiverPhoneCallView
            , ImageView rentPhoneCallView
            , LinearLayout bikeNumRow
            , LinearLayout llOrderItemOrderBikeSpec
            , LinearLayout bikeStatusRow
            , LinearLayout cancelTimeRow
            , LinearLayout llOrderItemOrderDeliveryAddress
            , LinearLayout dueTimeRow
            , LinearLayout returnTimeRow
            , TextView deliveryWayView
            , TextView bikeNumView
            , TextView bikeDetailView
            , TextView bikeSpecValue
            , TextView cancelTimeView
            , TextView deliveryAddressView
            , TextView receiverNameView
            , TextView renterNameView
            , TextView rentStatusView
            , TextView returnTimeView
            , TextView orderStatusView
            , TextView orderTimeView
            , TextView bikeStatusView
            , TextView dueTimeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.receiverPhoneCallView = receiverPhoneCallView;
        this.rentPhoneCallView = rentPhoneCallView;
        this.bikeNumRow = bikeNumRow;
        this.llOrderItemOrderBikeSpec = llOrderItemOrderBikeSpec;
        this.bikeStatusRow = bikeStatusRow;
        this.cancelTimeRow = cancelTimeRow;
        this.llOrderItemOrderDeliveryAddress = llOrderItemOrderDeliveryAddress;
        this.dueTimeRow = dueTimeRow;
        this.returnTimeRow = returnTimeRow;
        this.deliveryWayView = deliveryWayView;
        this.bikeNumView = bikeNumView;
        this.bikeDetailView = bikeDetailView;
        this.bikeSpecValue = bikeSpecValue;
        this.cancelTimeView = cancelTimeView;
        this.deliveryAddressView = deliveryAddressView;
        this.receiverNameView = receiverNameView;
        this.renterNameView = renterNameView;
        this.rentStatusView = rentStatusView;
        this.returnTimeView = returnTimeView;
        this.orderStatusView = orderStatusView;
        this.orderTimeView = orderTimeView;
        this.bikeStatusView = bikeStatusView;
        this.dueTimeView = dueTimeView;
    }

    public abstract void setOrderItemInfo(@Nullable IEvehicleOrderItemInfo orderItemInfo);

}
