/*
 * Holds the views of one repair-order item layout, plus two bindable variables: an
 * IRepairItemProvider item and a RepairOrderItemCallback. A concrete subclass looks up the views
 * and passes them in through the constructor. It then receives the variables through the two
 * abstract setters and writes their values into the views. Callers reach the views directly
 * through the public final fields, which are fixed once construction finishes.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairItemProvider;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderItemCallback;

/**
 * Abstract so that view lookup and variable-to-view updates live in a subclass, while every
 * binding of this layout exposes the same typed view fields.
 */
public abstract class RepairOrderProcessBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView costLabel;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;

    /**
     * Bindable item whose values are shown in the views. It is protected, so outside code changes
     * it only through setRepairItemProvider, which accepts null.
     */
    @Bindable
    protected IRepairItemProvider repairItem;
    /**
     * Bindable callback that receives actions on the item; its setter also accepts null.
     */
    @Bindable
    protected RepairOrderItemCallback repairOrderViewModel;

    /**
     * Passes the binding component, root view and number of observed local fields to
     * ViewDataBinding, then stores each view in the field of the same name. Several arguments
     * share the TextView type, so swapping two of them at a call site still compiles but binds the
     * wrong view.
     */
    protected RepairOrderProcessBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount,
                                        CardView cardView,
                                        View divider,
                                        TextView costLabel,
                                        TextView nameView,
                                        TextView typeView,
                                        TextView statusView,
                                        LinearLayout contentLayout, TextView valueView,
                                        LinearLayout actionLayout,
                                        TextView hintView,
                                        TextView priceView,
                                        TextView amountView,
                                        TextView detailView,
                                        TextView subtitleView,
                                        TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.costLabel = costLabel;
        this.nameView = nameView;
        this.typeView = typeView;
        this.statusView = statusView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.actionLayout = actionLayout;
        this.hintView = hintView;
        this.priceView = priceView;
        this.amountView = amountView;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setRepairItemProvider(@Nullable IRepairItemProvider repairItem);

    /**
     * Takes the action callback for this item; null is allowed, so implementations must not assume
     * a callback is present.
     */
    public abstract void setRepairOrderViewModel(@Nullable RepairOrderItemCallback repairOrderViewModel);
}
