/*
 * Declares the abstract binding for the pick-up detail layout: it holds final references to the
 * text views, the phone icon and the five guidelines, each set once in the constructor from views
 * the subclass locates. The one bindable variable, detail, lives in a protected field and is
 * supplied through the subclass's setDetail, which triggers the rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

public abstract class PickUpDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView bikePlate;
  @NonNull
  public final TextView driverPhone;
  @NonNull
  public final TextView operateTime;
  @NonNull
  public final TextView operator;
  @NonNull
  public final ImageView operatorPhoneIcon;
  @NonNull
  public final Guideline guideBottom;
  @NonNull
  public final Guideline guideEnd;
  @NonNull
  public final Guideline guideStart;
  @NonNull
  public final Guideline guideStartTwo;
  @NonNull
  public final Guideline guideTop;
  /**
   * Protected so the subclass can read it in executeBindings; it stays null until setDetail is
   * called.
   */
  @Bindable
  protected EVehiclePickUpOrderDetail detail;

  protected PickUpDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView BikePlate, TextView DriverPhone, TextView OperateTime,
      TextView Operator, ImageView OperatorPhoneIcon, Guideline guideBottom, Guideline guideEnd,
      Guideline guideStart, Guideline guideStartTwo, Guideline guideTop) {
    // The local field count sets how many observable fields the base tracks; the subclass passes
    // 0, so there are none to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikePlate = BikePlate;
    this.driverPhone = DriverPhone;
    this.operateTime = OperateTime;
    this.operator = Operator;
    this.operatorPhoneIcon = OperatorPhoneIcon;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideStartTwo = guideStartTwo;
    this.guideTop = guideTop;
  }

  public abstract void setDetail(@Nullable EVehiclePickUpOrderDetail Detail);
}
