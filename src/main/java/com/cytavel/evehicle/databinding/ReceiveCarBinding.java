package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpSelectCallback;

/**
 * Abstract binding base for a receive-car row. It holds a title, a value and an action text view
 * from the subclass constructor, plus three bindable variables: a PickUpSelectCallback and two
 * strings. Their setters are left abstract for a subclass to implement.
 */
public abstract class ReceiveCarBinding extends ViewDataBinding {
    @Bindable
    protected PickUpSelectCallback carModel;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected String firstValue;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView actionText;
    @Bindable
    protected String secondValue;

    public abstract void setCarModel(@Nullable PickUpSelectCallback pickUpSelectCallback);

    public abstract void setFirstValue(@Nullable String str);

    public abstract void setSecondValue(@Nullable String str);

    /**
     * The second text view arrives as value and is exposed as valueText; the other two keep their
     * names.
     */
    protected ReceiveCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView value, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = value;
        this.actionText = actionText;
    }
}
