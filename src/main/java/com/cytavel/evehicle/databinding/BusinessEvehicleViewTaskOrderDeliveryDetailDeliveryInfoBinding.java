/*
 * Declares a base binding type for a delivery-info view that adds nothing to ViewDataBinding. Its
 * only constructor forwards the component, root view and local field count unchanged.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BusinessEvehicleViewTaskOrderDeliveryDetailDeliveryInfoBinding extends ViewDataBinding
{

    protected BusinessEvehicleViewTaskOrderDeliveryDetailDeliveryInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }
}
