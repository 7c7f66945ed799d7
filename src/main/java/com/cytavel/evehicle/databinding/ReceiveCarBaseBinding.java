/*
 * Abstract binding base for a layout with a receive-order image, a case image and text, a back
 * text and a picture grid. It keeps those views as public final fields and declares two bindable
 * variables, an order detail and a PickUpMessageCallback view model. Concrete subclasses implement
 * their setters.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpMessageCallback;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ReceiveCarBaseBinding extends ViewDataBinding
{

  @NonNull
  public final FlexboxLayout additionPicsLayout;
  @NonNull
  public final TextView backText;
  @NonNull
  public final TextView caseText;
  @NonNull
  public final RoundedImageView caseImage;
  @NonNull
  public final RoundedImageView receiveOrderImage;
  /**
   * Source of the pictures a subclass shows; only subclasses assign it, through setOrderDetail.
   */
  @Bindable
  protected EVehicleRecipientOrderDetail orderDetail;
  /**
   * Read by ReceiveCarBaseBindingImpl only when a picture is tapped, not while views are bound.
   */
  @Bindable
  protected PickUpMessageCallback viewModel;

  protected ReceiveCarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RoundedImageView receiveOrderImage, TextView backText, TextView caseText, RoundedImageView caseImage, FlexboxLayout additionPicsLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.receiveOrderImage = receiveOrderImage;
    this.backText = backText;
    this.caseText = caseText;
    this.caseImage = caseImage;
    this.additionPicsLayout = additionPicsLayout;
  }

  /**
   * In ReceiveCarBaseBindingImpl this stores the value, marks it dirty and requests a rebind; null
   * is accepted.
   */
  public abstract void setOrderDetail(@Nullable EVehicleRecipientOrderDetail orderDetail);

  public abstract void setViewModel(@Nullable PickUpMessageCallback viewModel);
}
