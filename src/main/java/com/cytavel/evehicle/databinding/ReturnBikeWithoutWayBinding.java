/*
 * Declares the handles for a return-bike layout whose root LinearLayout holds three included
 * bindings (order note, image adder and overdue-fee pane) plus a bindable view model slot. A
 * subclass supplies the views. The constructor stores each one and registers every included
 * binding as a child as soon as it is stored.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;

/**
 * Same as BusinessEvehicleReturnBikeOrderCompleteBinding but without the way pane and divider.
 */
public abstract class ReturnBikeWithoutWayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EvehicleOrderNoteBinding decPane;
    @NonNull
    public final ImageAdderBinding uploadPic;
    @NonNull
    public final ReturnBikeOverdueFeeBinding overdueFee;

    @Bindable
    protected AbstractReturnBikeViewModel viewModel;

    protected ReturnBikeWithoutWayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , EvehicleOrderNoteBinding decPane
            , ImageAdderBinding uploadPic
            , ReturnBikeOverdueFeeBinding overdueFee
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.decPane = decPane;
        // Registration links each child to this binding as its parent. The container is a plain
        // view and is only stored.
        setContainedBinding(this.decPane);
        this.uploadPic = uploadPic;
        setContainedBinding(this.uploadPic);
        this.overdueFee = overdueFee;
        setContainedBinding(this.overdueFee);
    }

}
