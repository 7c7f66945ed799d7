/*
 * Declares the views of a receive-car order form together with its bindable orderDetail and
 * viewModel. The views are bike number and remark inputs with labels, a photo RecyclerView, hint
 * and title texts, four dividers, a submit button and an included toolbar binding. A subclass
 * builds it through the constructor and implements setOrderDetail to push the detail into these
 * views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorEditText;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarOrderFormViewModel;

public abstract class ReceiveCarOrderFormBinding extends ViewDataBinding
{

  @NonNull
  public final TextView bikeNoLabel;

  @NonNull
  public final FixedCursorEditText bikeNoInput;

  @NonNull
  public final RelativeLayout bikeNoLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final FixedCursorEditText remarkInput;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleView;

  /**
   * This is the binding of an included layout, not a plain view, so its own variables are set
   * through its binding methods.
   */
  @NonNull
  public final ReceiveCarAdditionalBinding toolbar;

  @Bindable
  protected EVehiclePickUpOrderDetail orderDetail;

  @Bindable
  protected ReceiveCarOrderFormViewModel viewModel;

  /**
   * Arguments arrive in a different order from the field declarations: toolbar first, then the
   * label/input pairs, layouts, button, title, hint and list, with the four dividers last. A
   * subclass must pass views in exactly this order. setContainedBinding marks toolbar as owned by
   * this binding before any other field is assigned.
   */
  protected ReceiveCarOrderFormBinding(DataBindingComponent parame, View paramView, int paramInt, ReceiveCarAdditionalBinding paramReceiveCarAdditionalBinding, TextView paramTextView1, FixedCursorEditText paramFixedCursorEditText1, TextView paramTextView2, FixedCursorEditText paramFixedCursorEditText2, RelativeLayout paramRelativeLayout, Button paramButton, LinearLayout paramLinearLayout, TextView paramTextView3, TextView paramTextView4, RecyclerView paramRecyclerView, View paramView1, View paramView2, View paramView3, View paramView4)
  {
    super(parame, paramView, paramInt);
    this.toolbar = paramReceiveCarAdditionalBinding;
    setContainedBinding(this.toolbar);
    this.bikeNoLabel = paramTextView1;
    this.bikeNoInput = paramFixedCursorEditText1;
    this.remarkLabel = paramTextView2;
    this.remarkInput = paramFixedCursorEditText2;
    this.bikeNoLayout = paramRelativeLayout;
    this.submitButton = paramButton;
    this.remarkLayout = paramLinearLayout;
    this.titleView = paramTextView3;
    this.hintView = paramTextView4;
    this.photoList = paramRecyclerView;
    this.divider1 = paramView1;
    this.divider2 = paramView2;
    this.divider3 = paramView3;
    this.divider4 = paramView4;
  }

  public abstract void setOrderDetail(@Nullable EVehiclePickUpOrderDetail paramEVehiclePickUpOrderDetail);
}
