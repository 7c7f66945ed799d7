/*
 * Abstract binding for the operator activity layout: the constructor stores seven view references
 * passed in by a subclass such as OrderOperatorActBinding, and setViewModel is left for that
 * subclass to implement, where it marks its dirty bits and requests a rebind.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel;

public abstract class OperatorActivityBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView btnSubmit;
  @NonNull
  public final TextView matchOrder;
  @NonNull
  public final TextView matchOrderPlaceholder;
  @NonNull
  public final RecyclerView sanBikeList;
  @NonNull
  public final View line1;
  @NonNull
  public final LinearLayout operatorTip;
  @NonNull
  public final View toolbar;
  @Bindable
  protected EvehicleDispatchOrderOperatorViewModel viewModel;
  
  /**
   * The int goes to ViewDataBinding as the number of observable-field slots a subclass may
   * register; OrderOperatorActBinding passes 4 and uses slots 0 to 3.
   */
  protected OperatorActivityBinding(DataBindingComponent parame, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, RecyclerView paramRecyclerView, View paramView1, LinearLayout paramLinearLayout, View paramView2)
  {
    super(parame, paramView, paramInt);
    this.btnSubmit = paramTextView1;
    this.matchOrder = paramTextView2;
    this.matchOrderPlaceholder = paramTextView3;
    this.sanBikeList = paramRecyclerView;
    this.line1 = paramView1;
    this.operatorTip = paramLinearLayout;
    this.toolbar = paramView2;
  }
  
  /**
   * Null is accepted; OrderOperatorActBinding then binds every count and the button as if their
   * fields were empty.
   */
  public abstract void setViewModel(@Nullable EvehicleDispatchOrderOperatorViewModel paramEvehicleDispatchOrderOperatorViewModel);
}
