/*
 * Declares the binding type for the dispatch tab screen. It exposes a TabLayout, the ViewPager it
 * pairs with, and a divider view, and holds no bindable variables.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class DispatchTabPagerBinding
  extends ViewDataBinding
{
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final View spaceLine;
  @NonNull
  public final ViewPager viewPager;
  
  /**
   * The view arguments come in tab, pager, divider order, which differs from the field order.
   */
  protected DispatchTabPagerBinding(DataBindingComponent parame, View paramView, int paramInt, TabLayout paramTabLayout, ViewPager paramViewPager, View paramView1)
  {
    super(parame, paramView, paramInt);
    this.tabLayout = paramTabLayout;
    this.viewPager = paramViewPager;
    this.spaceLine = paramView1;
  }
}
