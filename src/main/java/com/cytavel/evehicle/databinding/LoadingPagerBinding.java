/*
 * Abstract binding base holding a bindable BaseLoadingPagerViewModel. LoadingPagerTextBinding
 * implements setViewModel to store it and schedule a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.base.BaseLoadingPagerViewModel;

public abstract class LoadingPagerBinding extends ViewDataBinding
{

  @Bindable
  protected BaseLoadingPagerViewModel viewModel;

  protected LoadingPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseLoadingPagerViewModel paramBaseLoadingPagerViewModel);
}
