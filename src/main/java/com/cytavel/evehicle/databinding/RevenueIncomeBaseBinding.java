/*
 * Abstract base binding for a revenue-income row. It holds one public icon view supplied by a
 * subclass and a bindable IRevenueIncomeItemInfo, and declares no setter.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.IRevenueIncomeItemInfo;

public abstract class RevenueIncomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Marked Bindable so changes to it can be reported to observers.
   */
  @Bindable
  protected IRevenueIncomeItemInfo revenueItemInfo;

  protected RevenueIncomeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = imageView;
  }
}
