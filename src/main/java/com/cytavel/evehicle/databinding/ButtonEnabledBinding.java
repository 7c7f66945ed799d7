/*
 * Base binding for a layout whose single TextView button takes its enabled state from an
 * ObservableBoolean, which is given through setEnabledState and applied by the subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class ButtonEnabledBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ObservableBoolean enabled;

  protected ButtonEnabledBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView buttonView) {
    super(bindingComponent, root, localFieldCount);
    this.buttonView = buttonView;
  }

  public abstract void setEnabledState(@Nullable ObservableBoolean enabledState);

  @NonNull
  public final TextView buttonView;
}
