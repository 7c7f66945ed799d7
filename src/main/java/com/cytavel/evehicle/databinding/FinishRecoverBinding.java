/*
 * Abstract binding base that stores the views a concrete binding passes in and exposes them as
 * public final fields. It also keeps one bindable AbstractReturnBikeViewModel for subclasses to
 * bind. It declares no binding logic of its own.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget.FinishRecoverCompleteView;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget.FinishRecoverScarpView;

public abstract class FinishRecoverBinding extends ViewDataBinding
{

  @NonNull
  public final FinishRecoverCompleteView completeView;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final TextView submitText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final FinishRecoverScarpView scrapView;
  @NonNull
  public final ReturnBikeTopPaneBaseBinding includedTitleBar;
  @NonNull
  public final View divider;
  /**
   * Protected and without a setter in this class, so only subclasses can assign or read it.
   */
  @Bindable
  protected AbstractReturnBikeViewModel viewModel;

  /**
   * Each view argument is stored as given, and localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected FinishRecoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout contentLayout, TextView submitText, NestedScrollView scrollView, FinishRecoverCompleteView completeView, FinishRecoverScarpView scrapView, ReturnBikeTopPaneBaseBinding includedTitleBar, TextView footerText, View divider)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.submitText = submitText;
    this.scrollView = scrollView;
    this.completeView = completeView;
    this.scrapView = scrapView;
    this.includedTitleBar = includedTitleBar;
    // Registers the included title bar as a child binding, so rebind requests from the title bar
    // are routed to this binding instead of running on their own.
    setContainedBinding(this.includedTitleBar);
    this.footerText = footerText;
    this.divider = divider;
  }
}
