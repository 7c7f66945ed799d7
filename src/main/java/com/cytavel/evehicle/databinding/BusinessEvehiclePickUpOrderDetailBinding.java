package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

/**
 * Base of the pick-up order detail panel (business_evehicle_pick_up_order_detail), included by the
 * pick-up order and the receive-car form; the subclass binds the order detail's texts.
 */
public abstract class BusinessEvehiclePickUpOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView businessEvehicleBikePickUpBatchNo;

    @NonNull
    public final TextView businessEvehicleBikePickUpDestAddress;

    @NonNull
    public final TextView receiveAddressText;

    @NonNull
    public final TextView businessEvehicleBikePickUpDestStorage;

    @NonNull
    public final TextView businessEvehicleBikePickUpManufacture;

    @NonNull
    public final TextView businessEvehicleBikePickUpOriginCity;

    @NonNull
    public final TextView businessEvehicleBikePickUpPostAt;

    @NonNull
    public final Guideline businessEvehicleGuideBottom;

    @NonNull
    public final Guideline businessEvehicleGuideEnd;

    @NonNull
    public final Guideline businessEvehicleGuideStart;

    @NonNull
    public final Guideline businessEvehicleGuideStartTwo;

    @NonNull
    public final Guideline businessEvehicleGuideTop;

    @Bindable
    protected EVehiclePickUpOrderDetail orderDetail;

    protected BusinessEvehiclePickUpOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView businessEvehicleBikePickUpBatchNo
            , TextView businessEvehicleBikePickUpDestAddress
            , TextView receiveAddressText
            , TextView businessEvehicleBikePickUpDestStorage
            , TextView businessEvehicleBikePickUpManufacture
            , TextView businessEvehicleBikePickUpOriginCity
            , TextView businessEvehicleBikePickUpPostAt
            , Guideline businessEvehicleGuideBottom
            , Guideline businessEvehicleGuideEnd
            , Guideline businessEvehicleGuideStart
            , Guideline businessEvehicleGuideStartTwo
            , Guideline businessEvehicleGuideTop
    ) {
        super(bindingComponent, root, localFieldCount);
        this.businessEvehicleBikePickUpBatchNo = businessEvehicleBikePickUpBatchNo;
        this.businessEvehicleBikePickUpDestAddress = businessEvehicleBikePickUpDestAddress;
        this.receiveAddressText = receiveAddressText;
        this.businessEvehicleBikePickUpDestStorage = businessEvehicleBikePickUpDestStorage;
        this.businessEvehicleBikePickUpManufacture = businessEvehicleBikePickUpManufacture;
        this.businessEvehicleBikePickUpOriginCity = businessEvehicleBikePickUpOriginCity;
        this.businessEvehicleBikePickUpPostAt = businessEvehicleBikePickUpPostAt;
        this.businessEvehicleGuideBottom = businessEvehicleGuideBottom;
        this.businessEvehicleGuideEnd = businessEvehicleGuideEnd;
        this.businessEvehicleGuideStart = businessEvehicleGuideStart;
        this.businessEvehicleGuideStartTwo = businessEvehicleGuideStartTwo;
        this.businessEvehicleGuideTop = businessEvehicleGuideTop;
    }

    public abstract void setOrderDetail(@Nullable EVehiclePickUpOrderDetail orderDetail);

}
