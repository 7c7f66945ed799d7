/*
 * Base for a binding that holds one bindable ModelSpec field; the concrete subclass wires the
 * views and fills the field, and the constructor only passes its arguments to ViewDataBinding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

public abstract class AbstractModelSpecBinding extends ViewDataBinding {
    @Bindable
    protected EVehiclePickUpOrderDetail.ModelSpec modelSpec;

    protected AbstractModelSpecBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
