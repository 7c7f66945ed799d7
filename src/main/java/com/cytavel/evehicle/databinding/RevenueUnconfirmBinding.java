/*
 * Abstract binding for the unconfirmed revenue list. It exposes a SmartRefreshLayout and a
 * RecyclerView as public fields, plus two bindable variables: a nullable Boolean selected flag and
 * a RevenueUnconfirmBean. RevenueUnconfirmBindingImpl implements the setters, which store the
 * value and schedule a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RevenueUnconfirmBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @Bindable
  protected Boolean selected;
  @Bindable
  protected RevenueUnconfirmBean unconfirmBean;
  
  protected RevenueUnconfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView)
  {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
  
  /**
   * A null value is bound as false.
   */
  public abstract void setSelected(@Nullable Boolean selected);
  
  public abstract void setUnconfirmBean(@Nullable RevenueUnconfirmBean unconfirmBean);
}
