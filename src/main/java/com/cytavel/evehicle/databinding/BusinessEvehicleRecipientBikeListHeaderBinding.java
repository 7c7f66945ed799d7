/*
 * Abstract binding for the recipient order list header. It holds the title view and a bindable
 * order detail that a concrete subclass stores and binds. The constructor only keeps the title
 * view and forwards everything else to ViewDataBinding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

/**
 * 接车单详情的content布局
 */
public abstract class BusinessEvehicleRecipientBikeListHeaderBinding extends ViewDataBinding {

    @Bindable
    protected EVehicleRecipientOrderDetail orderDetail;
    @NonNull
    public final TextView titleText;

    protected BusinessEvehicleRecipientBikeListHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
