/*
 * Abstract binding base for a single bottom button layout; the concrete subclass supplies the
 * button's text view through the constructor, exposed here as a public final field.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class BottomButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomButton;

    protected BottomButtonBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView bottomButton) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButton = bottomButton;
    }
}
