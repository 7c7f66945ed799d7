/*
 * Declares the base binding for the finish-recover not-found layout. It exposes a divider, a
 * FinishRecoverNotFindView, a title text and a footer view, plus a bindable view model for
 * subclasses to set. Unlike AbstractReturnBikeBinding, it marks no contained bindings, because all
 * four members are plain views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverNotFindViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget.FinishRecoverNotFindView;

public abstract class FinishRecoverNotFindBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final FinishRecoverNotFindView notFindView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View footer;

    @Bindable
    protected EvehicleFinishRecoverNotFindViewModel viewModel;

    /**
     * The int goes straight to ViewDataBinding as the number of observed fields.
     */
    protected FinishRecoverNotFindBinding(android.databinding.DataBindingComponent bindingComponent, View view, int i, View dividerView, FinishRecoverNotFindView finishRecoverNotFindView, TextView textView, View footerView) {
        super(bindingComponent, view, i);
        this.divider = dividerView;
        this.notFindView = finishRecoverNotFindView;
        this.titleText = textView;
        this.footer = footerView;
    }
}
