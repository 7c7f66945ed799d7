package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract base of the export-bill email dialog (layout evehicle_dialog_revenue_export_bill): the
 * input step and the confirm step, with the views in the order of their ids. BR.enabled drives the
 * next-step text, BR.clickListener the five clickable views.
 */
public abstract class ExportBillEmailBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ObservableBoolean enabled;
  @Bindable
  protected View.OnClickListener clickListener;

  protected ExportBillEmailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      View backgroundView, ImageView confirmCloseImageView, ConstraintLayout confirmStepLayout,
      ImageView closeImageView, TextView emailTitleText, EditText emailInput, TextView confirmTextView,
      ConstraintLayout inputStepLayout, TextView sendTextView, TextView emailTipText,
      TextView confirmEmailText, TextView cancelTextView) {
    super(bindingComponent, root, localFieldCount);
    this.backgroundView = backgroundView;
    this.confirmCloseImageView = confirmCloseImageView;
    this.confirmStepLayout = confirmStepLayout;
    this.closeImageView = closeImageView;
    this.emailTitleText = emailTitleText;
    this.emailInput = emailInput;
    this.confirmTextView = confirmTextView;
    this.inputStepLayout = inputStepLayout;
    this.sendTextView = sendTextView;
    this.emailTipText = emailTipText;
    this.confirmEmailText = confirmEmailText;
    this.cancelTextView = cancelTextView;
  }

  public abstract void setEnabled(@Nullable ObservableBoolean enabled);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public final View backgroundView;
  @NonNull
  public final ImageView confirmCloseImageView;
  @NonNull
  public final ConstraintLayout confirmStepLayout;
  @NonNull
  public final ImageView closeImageView;
  @NonNull
  public final TextView emailTitleText;
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final TextView confirmTextView;
  @NonNull
  public final ConstraintLayout inputStepLayout;
  @NonNull
  public final TextView sendTextView;
  @NonNull
  public final TextView emailTipText;
  @NonNull
  public final TextView confirmEmailText;
  @NonNull
  public final TextView cancelTextView;
}
