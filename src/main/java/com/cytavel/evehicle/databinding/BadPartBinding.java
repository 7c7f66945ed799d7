/*
 * Holds typed references to the views of a form layout (a container, a label, a hint, an image
 * adder, a counter, a number edit text and a submit text), plus a bindable BadPart view model. A
 * concrete subclass passes the inflated views in through the protected constructor and implements
 * setViewModel to push the model into those views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.widget.part.badpart.BadPart;

public abstract class BadPartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final ImgAdderView imageAdder;
    @NonNull
    public final TextView counterTextView;
    @NonNull
    public final EditTextWithNum editText;
    @NonNull
    public final TextView submitTextView;
    @Bindable
    protected BadPart mViewModel;

    protected BadPartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, TextView labelTextView, RelativeLayout contentLayout, TextView hintTextView, ImgAdderView imageAdder, TextView counterTextView, EditTextWithNum editText, TextView submitTextView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.labelTextView = labelTextView;
        this.contentLayout = contentLayout;
        this.hintTextView = hintTextView;
        this.imageAdder = imageAdder;
        this.counterTextView = counterTextView;
        this.editText = editText;
        this.submitTextView = submitTextView;
    }

    /**
     * Accepts null, so the subclass must handle a missing model when it fills the views.
     */
    public abstract void setViewModel(@Nullable BadPart viewModel);
}
