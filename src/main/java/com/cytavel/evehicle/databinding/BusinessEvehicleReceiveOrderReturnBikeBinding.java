/*
 * Declares the view references and the bindable view model for the return-bike page layout, and
 * leaves the binding logic to a concrete subclass. The subclass resolves each view from the
 * inflated layout and hands it to the constructor, which stores it in a final field so callers can
 * reach it directly. The top pane is a binding of its own, from an included layout. It is
 * registered as a contained binding so that it is tied to this parent.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.EvehicleReturnBikeReceiveOrderCompleteView;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.EvehicleReturnBikeReceiveOrderScarpView;

/**
 * 还车页面布局
 */
public abstract class BusinessEvehicleReceiveOrderReturnBikeBinding extends ViewDataBinding {

    /**
     * Bindable view model. The subclass setter stores it here, marks the binding dirty and later
     * passes it on to the included top pane.
     */
    @Bindable
    protected AbstractReturnBikeViewModel viewModel;
    @NonNull
    public final TextView orderBikeLine;
    @NonNull
    public final LinearLayout returnBikeBottom;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final NestedScrollView rootScroll;
    @NonNull
    public final EvehicleReturnBikeReceiveOrderCompleteView completePane;
    @NonNull
    public final EvehicleReturnBikeReceiveOrderScarpView scarpPane;
    @NonNull
    public final ReturnBikeTopPaneBaseBinding returnBikeTop;
    @NonNull
    public final TextView totalCost;
    @NonNull
    public final View toolbar;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which reserves that many observer
     * slots for the subclass to register listeners in.
     */
    protected BusinessEvehicleReceiveOrderReturnBikeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView linePaneLine
            , LinearLayout returnBikeBottom, TextView submitButton, NestedScrollView rootScroll
            , EvehicleReturnBikeReceiveOrderCompleteView completePaner, EvehicleReturnBikeReceiveOrderScarpView scarpPaner
            , ReturnBikeTopPaneBaseBinding topPane, TextView totalCost, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.orderBikeLine = linePaneLine;
        this.returnBikeBottom = returnBikeBottom;
        this.submitButton = submitButton;
        this.rootScroll = rootScroll;
        this.completePane = completePaner;
        this.scarpPane = scarpPaner;
        this.returnBikeTop = topPane;
        // Must come after the assignment above, because it passes the included binding that was
        // just stored in the field.
        setContainedBinding(this.returnBikeTop);
        this.totalCost = totalCost;
        this.toolbar = toolbar;
    }
}
