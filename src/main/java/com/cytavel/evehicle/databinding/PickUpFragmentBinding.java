/*
 * Declares the binding for the pick-up list fragment: a frame layout, a refresh layout, a
 * RecyclerView and an included tab bar binding, driven by one EVehiclePickUpOrderDetailViewModel
 * whose setter a concrete subclass supplies.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PickUpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentLayout;
    @NonNull
    public final PickUpTabBarBindingBase tabInclude;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected EVehiclePickUpOrderDetailViewModel viewModel;

    protected PickUpFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentLayout, PickUpTabBarBindingBase tabInclude, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayout = fragmentLayout;
        this.tabInclude = tabInclude;
        // Registers the tab bar as contained in this binding, so its rebinds run through this one
        // rather than on their own.
        setContainedBinding(this.tabInclude);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

  public abstract void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel viewModel);
}
