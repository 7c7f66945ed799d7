/*
 * Abstract binding for a bill summary card that exposes four TextViews and a Guideline as public
 * final fields and holds one bindable RevenueBillSummary for the subclass to render.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueBillSummary;

public abstract class RevenueBillSummaryBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView incomeView;
    @NonNull
    public final TextView netIncomeView;
    @NonNull
    public final TextView billAllView;
    @NonNull
    public final TextView expendView;
    @NonNull
    public final Guideline guideline;
    /**
     * Written by the subclass setter, which then marks the binding dirty; it stays null until a
     * summary is set.
     */
    @Bindable
    protected RevenueBillSummary summary;

    /**
     * Views arrive already cast from the subclass's mapped array and are stored without null
     * checks.
     */
    protected RevenueBillSummaryBaseBinding(DataBindingComponent bindingComponent, View root,
                                            int localFieldCount,
                                            TextView incomeView, TextView netIncomeView,
                                            TextView billAllView, TextView expendView,
                                            Guideline guideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.incomeView = incomeView;
        this.netIncomeView = netIncomeView;
        this.billAllView = billAllView;
        this.expendView = expendView;
        this.guideline = guideline;
    }

}
