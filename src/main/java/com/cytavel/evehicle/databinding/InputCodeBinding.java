/*
 * Base binding for the code-input layout, holding only a bindable view model and no view fields.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;

public abstract class InputCodeBinding extends ViewDataBinding {

    @Bindable
    protected InputCodeViewModel viewModel;

    protected InputCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
