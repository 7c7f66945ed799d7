/*
 * Holds the three views of an overdue-fee row: a root LinearLayout, a title TextView and a decimal
 * amount input. There are no bindable variables. A subclass locates the views and passes them in,
 * and this constructor only stores them, so the fields are set once.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;

public abstract class OverdueFeeBaseBinding extends ViewDataBinding {

    @NonNull
    public final FixedCursorBigDecimalEditText amountInput;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout container;


    protected OverdueFeeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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
