/*
 * Abstract binding for a layout with a left and a right button, holding the
 * EvehicleStopDunConfirmModel variable that StopDunConfirmBindingImpl sets and binds.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.cytavel.android.bos.evehicle.model.entity.EvehicleStopDunConfirmModel;

public abstract class StopDunConfirmBinding
  extends ViewDataBinding
{
  @Bindable
  protected EvehicleStopDunConfirmModel model;
  @NonNull
  public final Button leftButton;
  @NonNull
  public final Button rightButton;
  
  /**
   * paramInt goes to ViewDataBinding as the count of observable fields; the buttons are kept in
   * the order passed, the first as leftButton.
   */
  protected StopDunConfirmBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Button paramButton1, Button paramButton2)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.leftButton = paramButton1;
    this.rightButton = paramButton2;
  }
  
  public abstract void setModel(@Nullable EvehicleStopDunConfirmModel paramEvehicleStopDunConfirmModel);
}
