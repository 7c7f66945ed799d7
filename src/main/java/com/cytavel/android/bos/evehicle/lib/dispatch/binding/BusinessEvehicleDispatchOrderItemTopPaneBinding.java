/*
 * Declares the binding type for an allocation-order list row header. It holds two bindable
 * variables, the row's AllocationOrder and the shared list view model.
 * AllocationOrderItemBindingImpl implements the setters, each setting its own dirty bit.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderMainListViewModel;

public abstract class BusinessEvehicleDispatchOrderItemTopPaneBinding
  extends ViewDataBinding
{
  @Bindable
  protected AllocationOrder allocationOrder;
  @Bindable
  protected EvehicleAllocationOrderMainListViewModel viewModel;
  
  protected BusinessEvehicleDispatchOrderItemTopPaneBinding(DataBindingComponent parame, View paramView, int paramInt)
  {
    super(parame, paramView, paramInt);
  }
  
  public abstract void setAllocationOrder(@Nullable AllocationOrder paramAllocationOrder);
  
  public abstract void setViewModel(@Nullable EvehicleAllocationOrderMainListViewModel paramEvehicleAllocationOrderMainListViewModel);
}
