/*
 * Declares the binding type for an edit text paired with a counter view. It exposes both views as
 * final fields, plus three bindable inputs: an observable limit, a hint and a maximum length. Each
 * input has an abstract setter that a subclass supplies.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditTextWithNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;
  @NonNull
  public final TextView counter;
  @Bindable
  protected ObservableInt inputLimit;
  @Bindable
  protected String inputHint;
  /**
   * A boxed Integer, so an unset or null maximum is distinct from zero.
   */
  @Bindable
  protected Integer inputMaxLength;

  protected EditTextWithNumberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , EditText input, TextView counter) {
    super(bindingComponent, root, localFieldCount);
    this.input = input;
    this.counter = counter;
  }

  public abstract void setInputLimit(@Nullable ObservableInt inputLimit);

  public abstract void setInputHint(@Nullable String inputHint);

  public abstract void setInputMaxLength(@Nullable Integer inputMaxLength);
}
