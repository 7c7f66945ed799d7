/*
 * Declares the view references and the bindable view model for a revenue management account-of
 * row: an arrow image, two guidelines, a title text and a subtitle text. The constructor stores
 * each view after passing the binding component, the root view and the local field count to
 * ViewDataBinding. A subclass assigns the view model and writes its values into the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementItemAccountOfViewModel;

public abstract class RevenueManagementItemAccountOfBinding extends ViewDataBinding {

  @Bindable
  protected RevenueManagementItemAccountOfViewModel viewModel;

  @NonNull
  public final ImageView arrowView;
  @NonNull
  public final Guideline leftGuideline;
  @NonNull
  public final Guideline rightGuideline;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;

  /**
   * Views must be passed in this order; the two Guideline and two TextView parameters share types,
   * so a swap would compile but bind the wrong view.
   */
  protected RevenueManagementItemAccountOfBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, Guideline leftGuideline, Guideline rightGuideline, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
