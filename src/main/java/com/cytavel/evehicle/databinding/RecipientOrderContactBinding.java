/*
 * Abstract contact-section binding that holds final references to the sender, receiver, phone,
 * address and time rows, a call icon, an arrow icon and a title text. It also holds the order
 * detail to show. The constructor stores every view once and hands the root and observed-field
 * count to ViewDataBinding.
 */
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

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

public abstract class RecipientOrderContactBinding extends ViewDataBinding {
    /**
     * Bindable order detail; the abstract setOrderDetail is the only way this class changes it.
     */
    @Bindable
    protected EVehicleRecipientOrderDetail orderDetail;
    @NonNull
    public final LinearLayout layoutSender;
    @NonNull
    public final LinearLayout layoutReceiver;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final ImageView imageCall;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final TextView textTitle;
    protected RecipientOrderContactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout layoutSender, LinearLayout layoutReceiver, LinearLayout layoutPhone, ImageView imageCall, LinearLayout layoutAddress, LinearLayout layoutTime, ImageView imageArrow, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSender = layoutSender;
        this.layoutReceiver = layoutReceiver;
        this.layoutPhone = layoutPhone;
        this.imageCall = imageCall;
        this.layoutAddress = layoutAddress;
        this.layoutTime = layoutTime;
        this.imageArrow = imageArrow;
        this.textTitle = textTitle;
    }
    /**
     * Null is allowed by the signature. RecipientOrderDetailBindingImpl builds one of these from
     * its slot-8 included layout.
     */
    public abstract void setOrderDetail(@Nullable EVehicleRecipientOrderDetail orderDetail);

}
