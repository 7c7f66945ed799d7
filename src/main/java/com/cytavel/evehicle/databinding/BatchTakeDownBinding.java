/*
 * Declares an abstract binding for one row with a title text, a count text and a selection check
 * box, plus a bindable BatchBikeTakeDownBean; the constructor lets the base class set up the root
 * view and field count, then keeps the three views as passed.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.takedown.BatchBikeTakeDownBean;

public abstract class BatchTakeDownBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView countText;
  @Bindable
  protected BatchBikeTakeDownBean takeDownBean;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final CheckBox selectCheckBox;
  
  protected BatchTakeDownBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, TextView countText, CheckBox selectCheckBox)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
    this.selectCheckBox = selectCheckBox;
  }
}
