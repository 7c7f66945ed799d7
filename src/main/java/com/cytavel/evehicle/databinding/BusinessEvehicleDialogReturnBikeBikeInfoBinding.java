/*
 * Base binding for a view made of two text views, an image view and a nested
 * ReturnBikeValidateBinding. A subclass constructor supplies all four, and the subclass applies an
 * OrderReturnBikeValidateInfo given through setValidateInfo.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;

public abstract class BusinessEvehicleDialogReturnBikeBikeInfoBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected OrderReturnBikeValidateInfo validateInfo;

  protected BusinessEvehicleDialogReturnBikeBikeInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView titleView, TextView descriptionView, ImageView bikePicView,
      ReturnBikeValidateBinding bikeScanInfo) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.bikePicView = bikePicView;
    this.bikeScanInfo = bikeScanInfo;
    // Registers the nested binding as contained, so its rebind requests are routed through this
    // binding rather than handled on their own.
    setContainedBinding(this.bikeScanInfo);
  }

  public abstract void setValidateInfo(@Nullable OrderReturnBikeValidateInfo validateInfo);

  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView descriptionView;
  @NonNull
  public final ImageView bikePicView;
  @NonNull
  public final ReturnBikeValidateBinding bikeScanInfo;
}
