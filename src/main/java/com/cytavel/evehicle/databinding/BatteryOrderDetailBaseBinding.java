/*
 * Abstract binding for the battery-order detail layout. It keeps a grid layout, an info
 * title/value row and a pull-to-refresh container as final public views, and declares one bindable
 * slot for the order detail, which a subclass sets and renders.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BatteryOrderDetailBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final GridLayout gridLayout;
  @NonNull
  public final FixedMarginTitleValueLayout infoItem;
  @Bindable
  protected EVehicleBatteryOrderDetail orderDetail;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  /**
   * The three views come from the subclass's view mapping; localFieldCount is passed straight
   * through to ViewDataBinding.
   */
  protected BatteryOrderDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GridLayout gridLayout, FixedMarginTitleValueLayout infoItem, SmartRefreshLayout refreshLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.gridLayout = gridLayout;
    this.infoItem = infoItem;
    this.refreshLayout = refreshLayout;
  }
  
  public abstract void setOrderDetail(@Nullable EVehicleBatteryOrderDetail orderDetail);
}
