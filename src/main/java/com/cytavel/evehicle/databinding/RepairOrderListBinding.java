/*
 * Abstract binding for a screen with a TabLayout, a ViewPager and a top divider view. It has no
 * bindable variables; subclasses hand in the mapped views, which the constructor stores as public
 * final fields for callers to use directly.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class RepairOrderListBinding
  extends ViewDataBinding
{
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final View topSpaceLine;
  @NonNull
  public final ViewPager viewPager;
  
  protected RepairOrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager, View topSpaceLine)
  {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.topSpaceLine = topSpaceLine;
  }
}
