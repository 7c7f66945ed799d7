/*
 * Declares the binding for the repaired-parts section of the repair detail layout. It holds the
 * view model as a @Bindable property and final references to the part-cost view and root layout,
 * which a subclass passes in through the constructor. The subclass supplies setViewModel and the
 * bind logic.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LayoutRepairDetailPartRepairedBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel viewModel;
    @NonNull
    public final com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikePartCostView partCostView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected LayoutRepairDetailPartRepairedBinding(android.databinding.DataBindingComponent bindingComponent, View root_
            , int localFieldCount, com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikePartCostView partCostView
            , android.widget.LinearLayout rootLayout) {
        // The subclass chooses localFieldCount, which sizes the observed-field slots in the base
        // binding.
        super(bindingComponent, root_, localFieldCount);
        this.partCostView = partCostView;
        this.rootLayout = rootLayout;
    }


    /**
     * Implementations store the model and schedule a rebind; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel ViewModel);

}
