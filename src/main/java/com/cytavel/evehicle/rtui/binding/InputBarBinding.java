/*
 * Abstract base of a data-binding class for an input bar. The constructor stores five resolved
 * views in public final fields, and subclasses implement setViewModel to bind a QueryKeywordHost.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.QueryKeywordHost;

public abstract class InputBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText inputField;
    /**
     * The bar's model, assigned by subclass setViewModel implementations; it may be null.
     */
    @Bindable
    protected QueryKeywordHost viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the subclass's count of observable
     * slots.
     */
    protected InputBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleText
            , ConstraintLayout rootLayout
            , ImageButton clearButton
            , ImageView iconView
            , EditText inputField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.inputField = inputField;
    }

    public abstract void setViewModel(@Nullable QueryKeywordHost ViewModel);
}
