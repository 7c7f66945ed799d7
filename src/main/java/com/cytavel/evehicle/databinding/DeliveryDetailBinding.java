package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskDetailViewModel;

/**
 * Base of the delivery task detail screen (business_evehicle_activity_task_order_delivery_detail):
 * its status, order, vehicle and delivery rows with their buttons; the subclass binds the view model.
 */
public abstract class DeliveryDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelOrderButton;

    @NonNull
    public final TextView secondCancelOrderButton;

    @NonNull
    public final TextView confirmArriveButton;

    @NonNull
    public final TextView scanDeliveryOrderButton;

    @NonNull
    public final ConstraintLayout bottomButtonLayout;

    @NonNull
    public final ConstraintLayout taskOrderDeliveryLayoutDeliveryInfo;

    @NonNull
    public final View taskOrderDeliveryLayoutDeliveryInfoSplit;

    @NonNull
    public final TextView taskOrderDeliveryLayoutDeliveryInfoTitle;

    @NonNull
    public final TextView stateFiveDescText;

    @NonNull
    public final TextView stateThreeDescText;

    @NonNull
    public final TextView hiddenStateDescText;

    @NonNull
    public final TextView stateFourDescText;

    @NonNull
    public final TextView stateTwoDescText;

    @NonNull
    public final ConstraintLayout taskOrderDeliveryLayoutOrderInfo;

    @NonNull
    public final View taskOrderDeliveryLayoutOrderInfoSplit;

    @NonNull
    public final TextView taskOrderDeliveryLayoutOrderInfoTitle;

    @NonNull
    public final TextView deliveryAddressLabel;

    @NonNull
    public final TextView orderTimeLabel;

    @NonNull
    public final TextView cancelTimeLabel;

    @NonNull
    public final TextView cancelReasonLabel;

    @NonNull
    public final TextView cancelManLabel;

    @NonNull
    public final TextView cancelTypeLabel;

    @NonNull
    public final TextView consigneeLabel;

    @NonNull
    public final TextView arrivalTimeLabel;

    @NonNull
    public final TextView deliveryTimeLabel;

    @NonNull
    public final TextView courierLabel;

    @NonNull
    public final TextView deliveryFeeLabel;

    @NonNull
    public final TextView deliveryOrderIdLabel;

    @NonNull
    public final TextView deliveryRemarkLabel;

    @NonNull
    public final TextView stateOneDescLabel;

    @NonNull
    public final TextView taskOrderDeliveryTvDeliveryInfoKeyStoreName;

    @NonNull
    public final TextView bikeNoLabel;

    @NonNull
    public final TextView navigationButton;

    @NonNull
    public final TextView deliveryAddressText;

    @NonNull
    public final TextView cancelReasonText;

    @NonNull
    public final TextView cancelManText;

    @NonNull
    public final View cancelManDivider;

    @NonNull
    public final TextView consigneeText;

    @NonNull
    public final View consigneeDivider;

    @NonNull
    public final TextView courierText;

    @NonNull
    public final View courierDivider;

    @NonNull
    public final TextView deliveryRemarkText;

    @NonNull
    public final TextView deliveryStoreNameText;

    @NonNull
    public final TextView bikeNoText;

    @NonNull
    public final TextView scanBikeButton;

    @NonNull
    public final TextView orderDetailButton;

    @NonNull
    public final TextView orderInfoTimeLabel;

    @NonNull
    public final TextView newBikeDescLabel;

    @NonNull
    public final TextView orderIdLabel;

    @NonNull
    public final TextView bikeModelSpecLabel;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final View orderIdDivider;

    @NonNull
    public final View scanBikeDivider;

    @NonNull
    public final View toolbar;

    @Bindable
    protected DeliveryTaskDetailViewModel viewModel;

    protected DeliveryDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView cancelOrderButton
            , TextView secondCancelOrderButton
            , TextView confirmArriveButton
            , TextView scanDeliveryOrderButton
            , ConstraintLayout bottomButtonLayout
            , ConstraintLayout taskOrderDeliveryLayoutDeliveryInfo
            , View taskOrderDeliveryLayoutDeliveryInfoSplit
            , TextView taskOrderDeliveryLayoutDeliveryInfoTitle
            , TextView stateFiveDescText
            , TextView stateThreeDescText
            , TextView hiddenStateDescText
            , TextView stateFourDescText
            , TextView stateTwoDescText
            , ConstraintLayout taskOrderDeliveryLayoutOrderInfo
            , View taskOrderDeliveryLayoutOrderInfoSplit
            , TextView taskOrderDeliveryLayoutOrderInfoTitle
            , TextView deliveryAddressLabel
            , TextView orderTimeLabel
            , TextView cancelTimeLabel
            , TextView cancelReasonLabel
            , TextView cancelManLabel
            , TextView cancelTypeLabel
            , TextView consigneeLabel
            , TextView arrivalTimeLabel
            , TextView deliveryTimeLabel
            , TextView courierLabel
            , TextView deliveryFeeLabel
            , TextView deliveryOrderIdLabel
            , TextView deliveryRemarkLabel
            , TextView stateOneDescLabel
            , TextView taskOrderDeliveryTvDeliveryInfoKeyStoreName
            , TextView bikeNoLabel
            , TextView navigationButton
            , TextView deliveryAddressText
            , TextView cancelReasonText
            , TextView cancelManText
            , View cancelManDivider
            , TextView consigneeText
            , View consigneeDivider
            , TextView courierText
            , View courierDivider
            , TextView deliveryRemarkText
            , TextView deliveryStoreNameText
            , TextView bikeNoText
            , TextView scanBikeButton
            , TextView orderDetailButton
            , TextView orderInfoTimeLabel
            , TextView newBikeDescLabel
            , TextView orderIdLabel
            , TextView bikeModelSpecLabel
            , TextView orderIdText
            , View orderIdDivider
            , View scanBikeDivider
            , View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelOrderButton = cancelOrderButton;
        this.secondCancelOrderButton = secondCancelOrderButton;
        this.confirmArriveButton = confirmArriveButton;
        this.scanDeliveryOrderButton = scanDeliveryOrderButton;
        this.bottomButtonLayout = bottomButtonLayout;
        this.taskOrderDeliveryLayoutDeliveryInfo = taskOrderDeliveryLayoutDeliveryInfo;
        this.taskOrderDeliveryLayoutDeliveryInfoSplit = taskOrderDeliveryLayoutDeliveryInfoSplit;
        this.taskOrderDeliveryLayoutDeliveryInfoTitle = taskOrderDeliveryLayoutDeliveryInfoTitle;
        this.stateFiveDescText = stateFiveDescText;
        this.stateThreeDescText = stateThreeDescText;
        this.hiddenStateDescText = hiddenStateDescText;
        this.stateFourDescText = stateFourDescText;
        this.stateTwoDescText = stateTwoDescText;
        this.taskOrderDeliveryLayoutOrderInfo = taskOrderDeliveryLayoutOrderInfo;
        this.taskOrderDeliveryLayoutOrderInfoSplit = taskOrderDeliveryLayoutOrderInfoSplit;
        this.taskOrderDeliveryLayoutOrderInfoTitle = taskOrderDeliveryLayoutOrderInfoTitle;
        this.deliveryAddressLabel = deliveryAddressLabel;
        this.orderTimeLabel = orderTimeLabel;
        this.cancelTimeLabel = cancelTimeLabel;
        this.cancelReasonLabel = cancelReasonLabel;
        this.cancelManLabel = cancelManLabel;
        this.cancelTypeLabel = cancelTypeLabel;
        this.consigneeLabel = consigneeLabel;
        this.arrivalTimeLabel = arrivalTimeLabel;
        this.deliveryTimeLabel = deliveryTimeLabel;
        this.courierLabel = courierLabel;
        this.deliveryFeeLabel = deliveryFeeLabel;
        this.deliveryOrderIdLabel = deliveryOrderIdLabel;
        this.deliveryRemarkLabel = deliveryRemarkLabel;
        this.stateOneDescLabel = stateOneDescLabel;
        this.taskOrderDeliveryTvDeliveryInfoKeyStoreName = taskOrderDeliveryTvDeliveryInfoKeyStoreName;
        this.bikeNoLabel = bikeNoLabel;
        this.navigationButton = navigationButton;
        this.deliveryAddressText = deliveryAddressText;
        this.cancelReasonText = cancelReasonText;
        this.cancelManText = cancelManText;
        this.cancelManDivider = cancelManDivider;
        this.consigneeText = consigneeText;
        this.consigneeDivider = consigneeDivider;
        this.courierText = courierText;
        this.courierDivider = courierDivider;
        this.deliveryRemarkText = deliveryRemarkText;
        this.deliveryStoreNameText = deliveryStoreNameText;
        this.bikeNoText = bikeNoText;
        this.scanBikeButton = scanBikeButton;
        this.orderDetailButton = orderDetailButton;
        this.orderInfoTimeLabel = orderInfoTimeLabel;
        this.newBikeDescLabel = newBikeDescLabel;
        this.orderIdLabel = orderIdLabel;
        this.bikeModelSpecLabel = bikeModelSpecLabel;
        this.orderIdText = orderIdText;
        this.orderIdDivider = orderIdDivider;
        this.scanBikeDivider = scanBikeDivider;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable DeliveryTaskDetailViewModel viewModel);

}
