/*
 * Base binding for a row of three TextViews handed in by the subclass constructor, which share one
 * View.OnClickListener set through setClickHandler.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected View.OnClickListener mClickHandler;

  protected DialogButtonsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView confirmView, TextView cancelView, TextView okView) {
    super(bindingComponent, root, localFieldCount);
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.okView = okView;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public final TextView confirmView;
  @NonNull
  public final TextView cancelView;
  @NonNull
  public final TextView okView;
}
