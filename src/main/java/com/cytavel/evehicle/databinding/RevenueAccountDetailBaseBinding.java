/*
 * Abstract binding that holds the two bindable variables of a revenue detail row, the data item
 * and the click listener, for a subclass to read when it binds.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueAccountDetail;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.callback.RevenueDetailClickListener;

public abstract class RevenueAccountDetailBaseBinding extends ViewDataBinding {
    /**
     * Set only through the subclass setters, which also mark the binding dirty.
     */
    @Bindable
    protected RevenueAccountDetail detail;
    @Bindable
    protected RevenueDetailClickListener presenter;

    protected RevenueAccountDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
