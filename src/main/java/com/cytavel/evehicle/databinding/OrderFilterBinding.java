/*
 * Declares the view handles and the two bindable variables for an order filter screen. The handles
 * are six NormalTagFlowLayout tag groups, a time selector, a bottom button row and two text
 * buttons; the variables are a listener and a view model. A subclass inflates the layout and hands
 * the located views to the protected constructor. It also implements the setters, so that
 * assigning a variable marks the binding dirty and schedules a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderFilterActivity;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EvehicleOrderFilterViewModel;
import com.cytavel.android.bos.evehicle.ui.order.widget.EvchicleOrderTimeSelectView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;

public abstract class OrderFilterBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout buttonBottom;
  @NonNull
  public final NormalTagFlowLayout cityTags;
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final LinearLayout filterContent;
  @Bindable
  protected EvehicleOrderFilterActivity.FilterActions listener;
  /**
   * Read during each binding pass to fill the tag groups; it is addressed through the BR.viewModel
   * id.
   */
  @Bindable
  protected EvehicleOrderFilterViewModel viewModel;
  @NonNull
  public final NormalTagFlowLayout sortTags;
  @NonNull
  public final NormalTagFlowLayout statusTags;
  @NonNull
  public final NormalTagFlowLayout brandTags;
  @NonNull
  public final NormalTagFlowLayout seriesTags;
  @NonNull
  public final NormalTagFlowLayout timeTags;
  @NonNull
  public final EvchicleOrderTimeSelectView timeSelector;
  @NonNull
  public final TextView resetButton;
  
  /**
   * The parameter order differs from the field declaration order, so a subclass must pass each
   * view in the position named here. localFieldCount sizes ViewDataBinding's table of observed
   * fields.
   */
  protected OrderFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout filterContent, NormalTagFlowLayout statusTags, NormalTagFlowLayout brandTags, NormalTagFlowLayout seriesTags, NormalTagFlowLayout cityTags, NormalTagFlowLayout timeTags, NormalTagFlowLayout sortTags, EvchicleOrderTimeSelectView timeSelector, LinearLayout buttonBottom, TextView resetButton, TextView confirmButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.filterContent = filterContent;
    this.statusTags = statusTags;
    this.brandTags = brandTags;
    this.seriesTags = seriesTags;
    this.cityTags = cityTags;
    this.timeTags = timeTags;
    this.sortTags = sortTags;
    this.timeSelector = timeSelector;
    this.buttonBottom = buttonBottom;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
  }
  
  /**
   * Null is accepted; the implementation stores the value and requests a rebind.
   */
  public abstract void setListener(@Nullable EvehicleOrderFilterActivity.FilterActions listener);
  
  public abstract void setViewModel(@Nullable EvehicleOrderFilterViewModel viewModel);
}
