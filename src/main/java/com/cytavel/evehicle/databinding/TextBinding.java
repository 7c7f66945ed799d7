/*
 * Holds the single TextView of a text layout and the bindable String that a subclass such as
 * ConstraintTextBinding copies into it during binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends ViewDataBinding
{

    protected TextBinding(DataBindingComponent bindingComponent, View view, int i, TextView titleView)
    {
        super(bindingComponent, view, i);
        this.titleView = titleView;
    }

    @Bindable
    protected String text;
    @NonNull
    public final TextView titleView;
}
