/*
 * Declares the views and the bindable view-model slot for the revenue export layout. The
 * constructor takes eleven views and keeps each one as a final field. setViewModel is left to
 * RevenueManagementExportBindingImpl, which maps the layout's views into these fields and keeps
 * the text and click handling in step with the view model.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementExportViewModel;

public abstract class RevenueManagementExportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final View statusSplit;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView infoContentText;

  @NonNull
  public final TextView infoDateText;

  @NonNull
  public final TextView infoMailText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolbar;

  /**
   * Nullable. It is set only through the subclass's setViewModel, which also schedules the rebind
   * that copies the model's export fields into infoText1 to infoText3.
   */
  @Bindable
  protected RevenueManagementExportViewModel viewModel;

  /**
   * localFieldCount is the number of observable slots the subclass registers; the Impl passes 3.
   */
  protected RevenueManagementExportBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView doneIcon, View statusSplit, TextView contentText,
      TextView infoContentText, TextView infoDateText, TextView infoMailText, TextView infoText1,
      TextView infoText2, TextView infoText3, TextView titleText, View toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.doneIcon = doneIcon;
    this.statusSplit = statusSplit;
    this.contentText = contentText;
    this.infoContentText = infoContentText;
    this.infoDateText = infoDateText;
    this.infoMailText = infoMailText;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RevenueManagementExportViewModel viewModel);
}
