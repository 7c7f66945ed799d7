/*
 * Declares the abstract binding for a repair order detail layout. It keeps the root LinearLayout
 * as a public field and the view model as a bindable protected field, and leaves setViewModel to
 * the implementation below.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;

public abstract class LayoutRepairDetailPartUnreceiveBinding extends ViewDataBinding {

    @Bindable
    protected EvehicleRepairOrderDetailViewModel viewModel;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The implementation stores the model, including null, marks its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable EvehicleRepairOrderDetailViewModel viewModel);

    protected LayoutRepairDetailPartUnreceiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
