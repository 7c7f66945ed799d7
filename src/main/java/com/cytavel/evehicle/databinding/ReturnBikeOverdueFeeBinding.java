/*
 * Holds the three views of the overdue-fee pane that both return-bike layouts include: a root
 * LinearLayout, a title TextView and a decimal amount input. There are no bindable variables. A
 * subclass finds the views and passes them in, and the constructor only stores them, so each field
 * is assigned exactly once.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;

public abstract class ReturnBikeOverdueFeeBinding extends ViewDataBinding {

    @NonNull
    public final FixedCursorBigDecimalEditText amountInput;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout container;


    protected ReturnBikeOverdueFeeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FixedCursorBigDecimalEditText amountInput
            , TextView titleView
            , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.titleView = titleView;
        this.container = container;
    }

}
