/*
 * Base binding for the repair-order cancel screen that exposes the reason input view and holds the
 * bindable view model. It declares setViewModel abstract so code holding only this type can attach
 * a view model. Storage of the view model and the rebinding are left to the implementing class.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCancelViewModel;

public abstract class RepairOrderCancelBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithNum reasonInput;

    @Bindable
    protected EvehicleRepairOrderCancelViewModel mViewModel;

    protected RepairOrderCancelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditTextWithNum reasonInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Supplied by the subclass from its mapped view array.
        this.reasonInput = reasonInput;
    }

    public abstract void setViewModel(@Nullable EvehicleRepairOrderCancelViewModel ViewModel);

}
