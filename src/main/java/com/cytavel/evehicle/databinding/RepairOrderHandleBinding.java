/*
 * Holds the views and model field behind a repair-order handling layout that has cancel, confirm
 * and tip text views. The constructor only stores the views it is given, and a concrete subclass
 * must provide setHandleModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderSummary;

public abstract class RepairOrderHandleBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView tipText;

    @Bindable
    protected RepairOrderSummary handleModel;


    protected RepairOrderHandleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView cancelText
            , TextView confirmText
            , TextView tipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tipText = tipText;
    }

    public abstract void setHandleModel(@Nullable RepairOrderSummary handleModel);

}
