/*
 * Abstract base for the pickup tab toolbar binding: it keeps the root layout, each tab's layout,
 * title and count views, and the bindable view model that the subclass sets and reads when
 * binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;

public abstract class PickUpTabBarBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabLeftLayout;

  @NonNull
  public final TextView tabLeftCount;

  @NonNull
  public final TextView tabLeftTitle;

  @NonNull
  public final LinearLayout tabRightLayout;

  @NonNull
  public final TextView tabRightCount;

  @NonNull
  public final TextView tabRightTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Set only through setViewModel; the subclass reads it in executeBindings, where null is treated
   * as no selection and zero counts.
   */
  @Bindable
  protected EVehiclePickUpOrderDetailViewModel viewModel;

  /**
   * Stores the views the subclass unpacked from its mapped binding slots in a fixed order; the
   * field count tells ViewDataBinding how many observables the subclass registers.
   */
  protected PickUpTabBarBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLeftLayout, TextView tabLeftCount, TextView tabLeftTitle,
      LinearLayout tabRightLayout, TextView tabRightCount, TextView tabRightTitle,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLeftLayout = tabLeftLayout;
    this.tabLeftCount = tabLeftCount;
    this.tabLeftTitle = tabLeftTitle;
    this.tabRightLayout = tabRightLayout;
    this.tabRightCount = tabRightCount;
    this.tabRightTitle = tabRightTitle;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, and are also reached
   * through setVariable with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel viewModel);
}
