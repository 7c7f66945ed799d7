/*
 * Abstract binding that only holds three views of the revenue tab layout: a TabLayout, a
 * NoScrollViewPager and a divider, each assigned once in the constructor. It declares no bindable
 * variables, so it has no setters, and the concrete binding logic must come from a subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.widget.NoScrollViewPager;

public abstract class RevenueManagementTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View divider;

  protected RevenueManagementTabsBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, TabLayout tabLayout, NoScrollViewPager viewPager, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.divider = divider;
  }
}
