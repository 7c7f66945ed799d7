/*
 * Declares the two bindable variables of the dispatch order detail layout, an order detail and an
 * order action listener, and leaves their setters to a subclass that fills the views. Callers set
 * both variables through these abstract setters, and ViewDataBinding then rebinds the views.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;

public abstract class DispatchOrderDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DispatchOrderDetail orderDetail;
    @Bindable
    protected OrderActionListener handler;

    /**
     * The local field count passed on tells ViewDataBinding how many observable fields the
     * subclass will track.
     */
    protected DispatchOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOrderDetail(@Nullable DispatchOrderDetail orderDetail);

    public abstract void setHandler(@Nullable OrderActionListener handler);
}
