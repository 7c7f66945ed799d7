/*
 * Declares the view handles for a layout whose root LinearLayout holds four included bindings
 * (order note, image adder, overdue fee and way choice) plus a plain divider view, along with a
 * bindable view model slot. A subclass maps the inflated views and passes them in. The constructor
 * stores each one and attaches every included binding to this binding as a child.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;

public abstract class BusinessEvehicleReturnBikeOrderCompleteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EvehicleOrderNoteBinding decPane;
    @NonNull
    public final ImageAdderBinding uploadPic;
    @NonNull
    public final View divider;
    @NonNull
    public final ReturnBikeOverdueFeeBinding overdueFee;
    @NonNull
    public final WayChoiceBaseBinding wayPane;

    @Bindable
    protected AbstractReturnBikeViewModel viewModel;

    protected BusinessEvehicleReturnBikeOrderCompleteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , EvehicleOrderNoteBinding decPane
            , ImageAdderBinding uploadPic
            , View divider
            , ReturnBikeOverdueFeeBinding overdueFee
            , WayChoiceBaseBinding wayPane
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.decPane = decPane;
        // Each included binding is registered as contained as soon as it is stored. The plain
        // views container and divider are not bindings, so they are only stored.
        setContainedBinding(this.decPane);
        this.uploadPic = uploadPic;
        setContainedBinding(this.uploadPic);
        this.divider = divider;
        this.overdueFee = overdueFee;
        setContainedBinding(this.overdueFee);
        this.wayPane = wayPane;
        setContainedBinding(this.wayPane);
    }

}
