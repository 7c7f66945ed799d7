/*
 * Abstract binding for a filter row layout. It exposes four child views as public final fields and
 * holds two bindable variables, a filter item and an action listener. Subclasses implement the
 * setters for those variables.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.widget.CleanableFilterArgumentLayout;

public abstract class CleanableFilterArgumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView inputView;
  @NonNull
  public final TextView unitView;
  /**
   * Protected so the implementing subclass can read the current item both when it applies values
   * to the views and when edits flow back into it.
   */
  @Bindable
  protected CleanableFilterArgumentLayout.FilterItem item;
  /**
   * Read by the subclass when a click arrives rather than when views are updated.
   */
  @Bindable
  protected CleanableFilterArgumentLayout.ActionListener listener;

  protected CleanableFilterArgumentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageButton clearButton, TextView titleView, TextView inputView, TextView unitView) {
    super(bindingComponent, root, localFieldCount);
    this.clearButton = clearButton;
    this.titleView = titleView;
    this.inputView = inputView;
    this.unitView = unitView;
  }

  /**
   * In the implementation shown, the setter stores the item, observes it and schedules a rebind;
   * null is accepted.
   */
  public abstract void setItem(@Nullable CleanableFilterArgumentLayout.FilterItem item);

  public abstract void setListener(@Nullable CleanableFilterArgumentLayout.ActionListener listener);
}
