/*
 * An abstract data-binding base that holds the two bindable variables of an order detail layout,
 * the order detail and its action listener. It declares the setters a concrete binding must
 * implement to store these values and schedule a rebind.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;

public abstract class DispatchOrderDetailBaseBinding extends ViewDataBinding {

    @Bindable
    protected DispatchOrderDetail orderDetail;
    @Bindable
    protected OrderActionListener listener;

    protected DispatchOrderDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOrderDetail(@Nullable DispatchOrderDetail orderDetail);

    public abstract void setListener(@Nullable OrderActionListener listener);

}
