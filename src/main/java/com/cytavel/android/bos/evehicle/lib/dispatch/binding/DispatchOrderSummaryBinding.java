/*
 * Declares the binding contract for a dispatch order summary row. It holds the order detail and
 * the action listener as bindable variables. Subclasses implement the two setters and must pass in
 * the row's root layout.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;

public abstract class DispatchOrderSummaryBinding extends ViewDataBinding {
  /**
   * Root row container; DispatchOrderSummaryBindingImpl hands it to
   * OrderBindingAdapters.bindOrderDetail on every rebind of the detail.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @Bindable
  protected DispatchOrderDetail detail;
  @Bindable
  protected OrderActionListener presenter;

  protected DispatchOrderSummaryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout rootLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setDetail(@Nullable DispatchOrderDetail detail);

  public abstract void setPresenter(@Nullable OrderActionListener presenter);

}
