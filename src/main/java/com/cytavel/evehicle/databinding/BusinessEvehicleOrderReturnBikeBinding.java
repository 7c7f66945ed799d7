/*
 * Declares the data-binding base for the return-bike screen. The constructor receives every view
 * that the generated subclass looked up, including an included top-bar binding. It also holds two
 * bindable view models: orderViewModel is set through the abstract setter declared here, and
 * viewModel is written by ReturnBikeBindingImpl's setReturnBikeViewModel. Subclasses own the dirty
 * flags and executeBindings, so this class only keeps the references.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.OrderReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.EvehicleReturnBikeOrderCompleteView;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.EvehicleReturnBikeOrderScarpView;

public abstract class BusinessEvehicleOrderReturnBikeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final TextView textTotalCost;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final EvehicleReturnBikeOrderCompleteView completeView;
    @NonNull
    public final EvehicleReturnBikeOrderScarpView scarpView;
    @NonNull
    public final ReturnBikeTopPaneBaseBinding includeTopBar;
    @NonNull
    public final TextView textReturnBikeTotalCost;
    @NonNull
    public final RelativeLayout layoutTotalCostPane;
    @NonNull
    public final View lineOrderBikeLine;
    // variables
    @Bindable
    protected OrderReturnBikeViewModel orderViewModel;
    /**
     * Written by ReturnBikeBindingImpl.setReturnBikeViewModel, which is reached through
     * BR.returnBikeViewModel. The same value is also forwarded to includeTopBar.
     */
    @Bindable
    protected AbstractReturnBikeViewModel viewModel;

    /**
     * The order of these parameters has to match the casts in ReturnBikeBindingImpl, which pulls
     * each view out of its mapBindings array slot. localFieldCount is the number of observable
     * slots that the subclass registers.
     */
    protected BusinessEvehicleOrderReturnBikeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textHeader
        , LinearLayout layoutBottom
        , TextView textTotalCost
        , NestedScrollView scrollContent
        , EvehicleReturnBikeOrderCompleteView completeView
        , EvehicleReturnBikeOrderScarpView scarpView
        , ReturnBikeTopPaneBaseBinding includeTopBar
        , TextView textReturnBikeTotalCost
        , RelativeLayout layoutTotalCostPane
        , View lineOrderBikeLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textHeader = textHeader;
        this.layoutBottom = layoutBottom;
        this.textTotalCost = textTotalCost;
        this.scrollContent = scrollContent;
        this.completeView = completeView;
        this.scarpView = scarpView;
        this.includeTopBar = includeTopBar;
        // Registers the included top-bar binding with this binding as its container, so the two
        // are rebound together rather than on their own.
        setContainedBinding(this.includeTopBar);
        this.textReturnBikeTotalCost = textReturnBikeTotalCost;
        this.layoutTotalCostPane = layoutTotalCostPane;
        this.lineOrderBikeLine = lineOrderBikeLine;
    }
    /**
     * ReturnBikeBindingImpl implements this setter.
     */
    public abstract void setOrderViewModel(@Nullable OrderReturnBikeViewModel orderViewModel);

}
