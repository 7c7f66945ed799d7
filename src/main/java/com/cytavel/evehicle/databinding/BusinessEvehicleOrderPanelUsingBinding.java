/*
 * Declares the data-binding base for a statistics panel, which holds one bindable
 * IAllOrderStatisticsDataInfo view model. OrderStatisticsBindingImpl extends it and turns each
 * view model assignment into a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo;

public abstract class BusinessEvehicleOrderPanelUsingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected IAllOrderStatisticsDataInfo viewModel;

    protected BusinessEvehicleOrderPanelUsingBinding(DataBindingComponent bindingComponent, View root,
                             int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations store the value and schedule a rebind. A null view model makes the panel
     * show its default values.
     */
    public abstract void setViewModel(@Nullable IAllOrderStatisticsDataInfo viewModel);

}
