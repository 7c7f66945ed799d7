/*
 * Declares the abstract row binding shared by dispatch order items. It holds a check box view plus
 * two bindable fields, the operator view model and the scanned bike. Subclasses fill these fields
 * in their setters and read them when binding.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel;

public abstract class DispatchOrderItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected EvehicleDispatchOrderOperatorViewModel viewModel;
    @NonNull
    public final CheckBox checkBox;
    /**
     * Subclasses write this field in their setter before marking it dirty, so executeBindings
     * always reads the latest bike.
     */
    @Bindable
    protected DispatchOrderScanBike scanBike;

    protected DispatchOrderItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
