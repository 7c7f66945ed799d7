/*
 * Declares the view references and the bindable view model for a two-tab header, where each side
 * has a container, a count text and a title text inside a constraint-layout root. The protected
 * constructor sets every view field once and passes the root and the observed-field count up to
 * ViewDataBinding. The view model is only stored through the abstract setter, so the concrete
 * subclass decides how its values reach the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;

public abstract class PickUpTabBinding extends ViewDataBinding {
    @Bindable
    protected EVehicleRecipientOrderDetailViewModel viewModel;
    @NonNull
    public final LinearLayout tabLeft;
    @NonNull
    public final TextView tabLeftCount;
    @NonNull
    public final TextView tabLeftTitle;
    @NonNull
    public final LinearLayout tabRight;
    @NonNull
    public final TextView tabRightCount;
    @NonNull
    public final TextView tabRightTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    protected PickUpTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout tabLeft, TextView tabLeftCount, TextView tabLeftTitle, LinearLayout tabRight, TextView tabRightCount, TextView tabRightTitle, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLeft = tabLeft;
        this.tabLeftCount = tabLeftCount;
        this.tabLeftTitle = tabLeftTitle;
        this.tabRight = tabRight;
        this.tabRightCount = tabRightCount;
        this.tabRightTitle = tabRightTitle;
        this.rootLayout = rootLayout;
    }
    /**
     * Accepts null; PickUpTabBindingImpl then binds default values, with zero counts and the right
     * indicator shown.
     */
    public abstract void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel viewModel);

}
