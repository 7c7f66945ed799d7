/*
 * Declares the base binding for the recover-money input layout, exposing the amount edit text, its
 * title and the root linear layout. RecoverMoneyBinding fills them from its mapped views, and
 * ReturnBikeBinding holds one as an included layout.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;

public abstract class RecoverMoneyBaseBinding extends ViewDataBinding {

    @NonNull
    public final FixedCursorBigDecimalEditText amountInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout layoutRoot;

    protected RecoverMoneyBaseBinding(android.databinding.DataBindingComponent bindingComponent, View view, int i, FixedCursorBigDecimalEditText fixedCursorBigDecimalEditText, TextView textView, LinearLayout linearLayout) {
        super(bindingComponent, view, i);
        this.amountInput = fixedCursorBigDecimalEditText;
        this.titleText = textView;
        this.layoutRoot = linearLayout;
    }
}
