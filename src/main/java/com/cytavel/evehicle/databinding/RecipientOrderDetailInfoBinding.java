/*
 * Holds references to the views of an order-detail info layout. These are text views for order
 * number, status, bike number, car model, store, recipient name and time, remark and price, plus
 * five guidelines and two included bindings. The constructor stores every view it receives and
 * registers both included bindings as children of this one. The order detail is a bindable field
 * set through the abstract setOrderDetail.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

public abstract class RecipientOrderDetailInfoBinding extends ViewDataBinding {

    /**
     * Bindable, so setting it can notify observers under its BR id; subclasses read it when
     * binding.
     */
    @Bindable
    protected EVehicleRecipientOrderDetail orderDetail;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvBikeNo;

    @NonNull
    public final TextView tvCarModel;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvRecipientName;

    @NonNull
    public final TextView tvRecipientTime;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final RecipientOrderContactBinding includedTitleBinding;

    @NonNull
    public final ReceiveCarBaseBinding includedNoteBinding;

    protected RecipientOrderDetailInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvOrderNo
            , TextView tvOrderStatus
            , TextView tvBikeNo
            , TextView tvCarModel
            , TextView tvStoreName
            , TextView tvRecipientName
            , TextView tvRecipientTime
            , TextView tvRemark
            , Guideline guidelineLeft
            , Guideline guidelineRight
            , Guideline guidelineTop
            , Guideline guidelineBottom
            , Guideline guidelineCenter
            , TextView tvPrice
            , RecipientOrderContactBinding includedTitleBinding
            , ReceiveCarBaseBinding includedNoteBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvBikeNo = tvBikeNo;
        this.tvCarModel = tvCarModel;
        this.tvStoreName = tvStoreName;
        this.tvRecipientName = tvRecipientName;
        this.tvRecipientTime = tvRecipientTime;
        this.tvRemark = tvRemark;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.tvPrice = tvPrice;
        this.includedTitleBinding = includedTitleBinding;
        // setContainedBinding makes this binding the container of each include, so a rebind
        // requested by an include is routed through this binding.
        setContainedBinding(this.includedTitleBinding);
        this.includedNoteBinding = includedNoteBinding;
        setContainedBinding(this.includedNoteBinding);
    }

    /**
     * Implementations store the detail and schedule a rebind; null is accepted.
     */
    public abstract void setOrderDetail(@Nullable EVehicleRecipientOrderDetail orderDetail);
}
