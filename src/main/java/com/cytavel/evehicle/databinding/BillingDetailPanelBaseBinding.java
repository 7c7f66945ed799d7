/*
 * Abstract data-binding base for the billing detail panel, holding the panel model that a concrete
 * subclass stores and reads when filling its views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.EVehicleBillingDetailPanelInfoModel;

public abstract class BillingDetailPanelBaseBinding extends ViewDataBinding {

    protected BillingDetailPanelBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * May be null, in which case the subclass binds null to every panel text.
     */
    @Bindable
    protected EVehicleBillingDetailPanelInfoModel panelInfoModel;
}
