/*
 * Declares the binding for a screen holding a RecyclerView and a SmartRefreshLayout. Both views
 * are exposed as final fields, and a concrete subclass supplies setViewModel for the @Bindable
 * ReceiveBikeOrderListViewModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BusinessEvehicleFragmentReceiveBikeOrderListBinding extends ViewDataBinding {
    public abstract void setViewModel(@Nullable ReceiveBikeOrderListViewModel receiveBikeOrderListViewModel);

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected ReceiveBikeOrderListViewModel viewModel;

    /**
     * Receives the views already located in the inflated root and keeps them. _localFieldCount
     * tells the base class how many observable fields a subclass may register.
     */
    protected BusinessEvehicleFragmentReceiveBikeOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
