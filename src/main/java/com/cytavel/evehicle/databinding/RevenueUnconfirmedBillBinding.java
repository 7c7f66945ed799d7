/*
 * Holds the views of one unconfirmed revenue bill card, together with a bindable bill field. The
 * views are the card, seven text views for amount, date, count, status, name, time and type, and a
 * layout guideline. The constructor only assigns the views passed by a subclass. How the bill's
 * values reach the text views is left to that subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfrimBill;

public abstract class RevenueUnconfirmedBillBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final Guideline guideline;

    /**
     * Bindable bill of type RevenueUnconfrimBill; no setter is declared here, so a subclass must
     * assign it and request a rebind.
     */
    @Bindable
    protected RevenueUnconfrimBill revenueUnconfirmedBill;
    protected RevenueUnconfirmedBillBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , TextView amountText
        , TextView dateText
        , TextView countText
        , TextView statusText
        , TextView nameText
        , TextView timeText
        , TextView typeText
        , Guideline guideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.guideline = guideline;
    }

}
