/*
 * Declares the binding type for the allocation-order list screen. It exposes the RecyclerView and
 * the SmartRefreshLayout that wraps it, which callers reach directly for adapters and refresh
 * handling. It also holds one bindable variable, an EvehicleAllocationOrderMainListViewModel,
 * stored through the abstract setViewModel.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderMainListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AllocationOrderListBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /**
   * Subclasses write this field in setViewModel before requesting a rebind.
   */
  @Bindable
  protected EvehicleAllocationOrderMainListViewModel viewModel;
  
  /**
   * paramInt is the number of observable fields a concrete binding will register.
   */
  protected AllocationOrderListBinding(DataBindingComponent parame, View paramView, int paramInt, RecyclerView paramRecyclerView, SmartRefreshLayout paramSmartRefreshLayout)
  {
    super(parame, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.refreshLayout = paramSmartRefreshLayout;
  }
  
  public abstract void setViewModel(@Nullable EvehicleAllocationOrderMainListViewModel paramEvehicleAllocationOrderMainListViewModel);
}
