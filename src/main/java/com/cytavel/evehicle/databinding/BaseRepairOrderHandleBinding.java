/*
 * Declares the binding type for a repair-order handling layout with one bindable
 * BikeDetailNavigator kept in the protected handler field. Subclasses implement setHandler, and
 * the constructor passes view tracking straight to ViewDataBinding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeDetailNavigator;

public abstract class BaseRepairOrderHandleBinding extends ViewDataBinding {
    @Bindable
    protected BikeDetailNavigator handler;

    public abstract void setHandler(@Nullable BikeDetailNavigator bikeDetailNavigator);

    protected BaseRepairOrderHandleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
