/*
 * Holds the views of the revenue home layout: five clickable LinearLayout sections and valueText,
 * each kept as a final field. It also holds two bindable variables, the home view model and an
 * Integer value. RevenueManagementHomeBindingImpl supplies setViewModel and setValue, which store
 * these variables and schedule a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel;

public abstract class RevenueManagementHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout exportLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout totalLayout;

  @Bindable
  protected EVehicleRevenueManagementHomeViewModel viewModel;

  /**
   * Nullable. The Impl's executeBindings passes it unchanged to the adapter that fills valueText.
   */
  @Bindable
  protected Integer value;

  /**
   * localFieldCount is the number of observed child fields; the Impl passes 0.
   */
  protected RevenueManagementHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout filterLayout, LinearLayout exportLayout,
      LinearLayout detailLayout, TextView valueText, LinearLayout sortLayout,
      LinearLayout totalLayout) {
    super(bindingComponent, root, localFieldCount);
    this.filterLayout = filterLayout;
    this.exportLayout = exportLayout;
    this.detailLayout = detailLayout;
    this.valueText = valueText;
    this.sortLayout = sortLayout;
    this.totalLayout = totalLayout;
  }

  public abstract void setViewModel(@Nullable EVehicleRevenueManagementHomeViewModel viewModel);

  public abstract void setValue(@Nullable Integer value);
}
