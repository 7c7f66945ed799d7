/*
 * Abstract binding base exposing a numText TextView, a tagLayout NormalTagFlowLayout and a
 * bindable EVehicleOrderNumModel. setModel is left for a subclass to store the model and request a
 * rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.order.model.EVehicleOrderNumModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;

public abstract class OrderNumBinding extends ViewDataBinding
{

  @NonNull
  public final TextView numText;

  @NonNull
  public final NormalTagFlowLayout tagLayout;

  @Bindable
  protected EVehicleOrderNumModel model;

  /**
   * tagLayout comes before numText here, the reverse of the field order, so arguments must follow
   * this list.
   */
  protected OrderNumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NormalTagFlowLayout tagLayout, TextView numText)
  {
    super(bindingComponent, root, localFieldCount);
    this.tagLayout = tagLayout;
    this.numText = numText;
  }

  public abstract void setModel(@Nullable EVehicleOrderNumModel paramEVehicleOrderNumModel);
}
