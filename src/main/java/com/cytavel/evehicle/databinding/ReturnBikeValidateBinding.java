/*
 * Declares a binding with no view fields that carries one bindable OrderReturnBikeValidateInfo.
 * Subclasses implement setValidateInfo to receive it.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;

public abstract class ReturnBikeValidateBinding extends ViewDataBinding {

    @Bindable
    protected OrderReturnBikeValidateInfo validateInfo;

    protected ReturnBikeValidateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setValidateInfo(@Nullable OrderReturnBikeValidateInfo OrderReturnBikeValidateInfo);

}
