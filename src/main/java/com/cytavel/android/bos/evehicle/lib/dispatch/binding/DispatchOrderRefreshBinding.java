/*
 * Declares the binding contract for a pull-to-refresh dispatch order layout. It holds the order
 * detail and the action listener as bindable variables, and a concrete subclass implements their
 * setters. The subclass's constructor must supply the refresh container, which is then fixed for
 * the binding's life.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DispatchOrderRefreshBinding extends ViewDataBinding {
  /**
   * Pull-to-refresh container taken from the layout, assigned once in the constructor and exposed
   * publicly so callers can reach it directly rather than through a bound variable.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @Bindable
  protected DispatchOrderDetail detail;
  @Bindable
  protected OrderActionListener presenter;

  protected DispatchOrderRefreshBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setDetail(@Nullable DispatchOrderDetail detail);

  public abstract void setPresenter(@Nullable OrderActionListener presenter);

}
