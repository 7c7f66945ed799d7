/*
 * Abstract data-binding base for a view that shows one AllocationOrder; it holds the bindable
 * order field, which subclasses set through setAllocationOrder and read when they rebind.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder;

public abstract class AllocationOrderBinding extends ViewDataBinding {

    @Bindable
    protected AllocationOrder allocationOrder;

    protected AllocationOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAllocationOrder(@Nullable AllocationOrder allocationOrder);

}
