/*
 * Abstract data-binding base for one item of the dispatch main list. It holds an allocation order
 * and the list's view model as bindable variables, which a generated subclass reads when it binds
 * the item's views.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderMainListViewModel;

public abstract class BusinessEvehicleDispatchMainItemBinding extends ViewDataBinding
{

  @Bindable
  protected AllocationOrder allocationOrder;

  @Bindable
  protected EvehicleAllocationOrderMainListViewModel viewModel;

  /**
   * The constructor passes localFieldCount unchanged to ViewDataBinding, which uses it to size its
   * tracking of observable fields.
   */
  protected BusinessEvehicleDispatchMainItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
