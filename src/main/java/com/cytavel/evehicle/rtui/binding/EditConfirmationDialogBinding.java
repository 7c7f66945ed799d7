/*
 * Declares the binding type for the edit confirmation dialog. It holds the dialog's five views as
 * final fields that the constructor sets once. It also holds a bindable EditDialogViewModel, which
 * a subclass stores and applies through setDialogModel.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.EditDialogViewModel;

public abstract class EditConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final TextView cancelButton;
  @NonNull
  public final EditText editText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout container;
  @Bindable
  protected EditDialogViewModel dialogModel;

  /**
   * localFieldCount goes straight to ViewDataBinding and fixes how many observable slots a
   * subclass may register. The view arguments feed fields annotated NonNull.
   */
  protected EditConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView confirmButton
      , TextView cancelButton, EditText editText, TextView titleText, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.editText = editText;
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setDialogModel(@Nullable EditDialogViewModel dialogModel);
}
