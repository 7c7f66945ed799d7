package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Adds nothing to ViewDataBinding and passes localFieldCount through unchanged.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding
{

    protected ViewDataBindingBase2(DataBindingComponent bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }
}
