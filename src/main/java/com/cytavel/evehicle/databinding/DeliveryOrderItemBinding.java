/*
 * Holds references to the ten views of a delivery order item layout and a bindable item variable.
 * The class is abstract and leaves the binding logic to a subclass; the constructor only forwards
 * the component, root and local field count to ViewDataBinding and stores each view as given.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.entity.IEvehicleDeliveryOrderItemInfo;

public abstract class DeliveryOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout actionLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView codeText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView remarkText;
  /**
   * Item model that a subclass reads when it binds; the constructor does not set it, so it is null
   * until assigned.
   */
  @Bindable
  protected IEvehicleDeliveryOrderItemInfo deliveryOrderItem;

  /**
   * localFieldCount goes unchanged to ViewDataBinding, which sizes its observable registration
   * slots from it.
   */
  protected DeliveryOrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView titleText, ImageView statusIcon, LinearLayout contentLayout, LinearLayout actionLayout
    , TextView nameText, TextView codeText, TextView timeText, TextView priceText
    , TextView countText, TextView remarkText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.codeText = codeText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.remarkText = remarkText;
  }
}
