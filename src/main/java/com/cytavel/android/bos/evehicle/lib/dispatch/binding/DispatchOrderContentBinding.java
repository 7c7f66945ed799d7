/*
 * Declares the binding contract for a dispatch order content layout. It carries the order detail
 * and the order action listener as bindable variables. A concrete subclass implements the two
 * setters, which store each value and schedule the layout's views to be refreshed from it.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;

public abstract class DispatchOrderContentBinding extends ViewDataBinding {
  @Bindable
  protected DispatchOrderDetail detail;
  @Bindable
  protected OrderActionListener presenter;

  protected DispatchOrderContentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setDetail(@Nullable DispatchOrderDetail detail);

  public abstract void setPresenter(@Nullable OrderActionListener presenter);

}
