/*
 * Holds the views of the return-bike top pane and the bindable view model field. Those views are
 * two radio buttons, a spacer, a title and the pane view. The constructor only stores what the
 * subclass hands it. setViewModel is abstract, so each subclass decides how assigning the model
 * marks and schedules a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;

public abstract class ReturnBikeTopPaneBaseBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final Space btnSpace;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topPane;

    /**
     * The subclass reads this during executeBindings and click handling; it may be null.
     */
    @Bindable
    protected AbstractReturnBikeViewModel viewModel;
    protected ReturnBikeTopPaneBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioButton firstRadio
        , RadioButton secondRadio
        , Space btnSpace
        , TextView titleText
        , View topPane
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.btnSpace = btnSpace;
        this.titleText = titleText;
        this.topPane = topPane;
    }
    public abstract void setViewModel(@android.support.annotation.Nullable AbstractReturnBikeViewModel viewModel);

}
