/*
 * Declares the binding type for a repair-order info layout: it exposes five final, non-null views
 * handed in by a subclass constructor, plus a bindable bikeInfo bean that subclasses read when
 * filling those views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.IEvehicleBikeInfoBean;

public abstract class BaseRepairOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView createInfo;
    @Bindable
    protected IEvehicleBikeInfoBean bikeInfo;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView renterName;
    @NonNull
    public final TextView renterInfo;
    @NonNull
    public final LinearLayout renterPane;

    /**
     * The views arrive already located by the subclass from its mapped bindings array;
     * localFieldCount is how many observable slots the parent tracks, which RepairOrderInfoBinding
     * passes as 0.
     */
    protected BaseRepairOrderInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView createInfo, ConstraintLayout rootLayout, TextView renterName, TextView renterInfo, LinearLayout renterPane) {
        super(bindingComponent, root, localFieldCount);
        this.createInfo = createInfo;
        this.rootLayout = rootLayout;
        this.renterName = renterName;
        this.renterInfo = renterInfo;
        this.renterPane = renterPane;
    }
}
