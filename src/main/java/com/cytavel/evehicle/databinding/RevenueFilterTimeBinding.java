/*
 * Holds the four views of a time-range filter as public fields: confirm and reset buttons and
 * start and end time texts. It also holds a bindable time model and leaves setTimeModel to a
 * concrete subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.RevenueFilterTimeModel;

public abstract class RevenueFilterTimeBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final TextView endTimeView;

    @Bindable
    protected RevenueFilterTimeModel timeModel;

    public abstract void setTimeModel(@Nullable RevenueFilterTimeModel timeModel);

    protected RevenueFilterTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button confirmButton, Button resetButton, TextView startTimeView, TextView endTimeView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
    }
}
