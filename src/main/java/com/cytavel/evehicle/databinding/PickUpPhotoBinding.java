/*
 * Declares the views and bindable inputs of a pick-up photo section: a rounded bike photo and a
 * flexbox photo grid, fed by an order detail and a message callback. The concrete subclass
 * supplies the setters and decides how these values reach the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpMessageCallback;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PickUpPhotoBinding extends ViewDataBinding
{

  @NonNull
  public final RoundedImageView bikePhoto;

  @NonNull
  public final FlexboxLayout photoGrid;

  @Bindable
  protected EVehiclePickUpOrderDetail orderDetail;

  @Bindable
  protected PickUpMessageCallback viewModel;

  protected PickUpPhotoBinding(DataBindingComponent parame, View paramView, int paramInt, RoundedImageView paramRoundedImageView, FlexboxLayout paramFlexboxLayout)
  {
    super(parame, paramView, paramInt);
    this.bikePhoto = paramRoundedImageView;
    this.photoGrid = paramFlexboxLayout;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setOrderDetail(@Nullable EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail);

  public abstract void setViewModel(@Nullable PickUpMessageCallback paramPickUpMessageCallback);
}
