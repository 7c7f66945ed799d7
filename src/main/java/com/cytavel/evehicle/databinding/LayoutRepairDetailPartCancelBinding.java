/*
 * Abstract binding for a repair-detail cancel section that exposes its root LinearLayout and holds
 * one bindable repair-order view model, whose setter a subclass implements.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;

public abstract class LayoutRepairDetailPartCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Protected so an implementing subclass can read the view model when it updates views.
   */
  @Bindable
  protected EvehicleRepairOrderDetailViewModel viewModel;

  protected LayoutRepairDetailPartCancelBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(
      @Nullable EvehicleRepairOrderDetailViewModel viewModel);
}
