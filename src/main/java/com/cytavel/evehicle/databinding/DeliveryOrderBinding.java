/*
 * Declares the binding base for a layout with a TabLayout and a ViewPager: the constructor stores
 * both views, and a concrete subclass fills the bindable EvehicleDeliveryOrderViewModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderViewModel;

public abstract class DeliveryOrderBinding
  extends ViewDataBinding
{
  @NonNull
  public final TabLayout tabLayout;
  @Bindable
  protected EvehicleDeliveryOrderViewModel viewModel;
  @NonNull
  public final ViewPager viewPager;
  
  protected DeliveryOrderBinding(DataBindingComponent paramE, View paramView, int paramInt, TabLayout paramTabLayout, ViewPager paramViewPager)
  {
    super(paramE, paramView, paramInt);
    this.tabLayout = paramTabLayout;
    this.viewPager = paramViewPager;
  }
}
