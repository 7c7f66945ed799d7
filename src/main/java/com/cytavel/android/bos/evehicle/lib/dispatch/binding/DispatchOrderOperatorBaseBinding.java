/*
 * Holds references to the submit button, bike list, toolbar, tip text and divider views of a
 * dispatch order operator screen, plus a bindable view model field, for a concrete binding
 * subclass to fill in.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel;

public abstract class DispatchOrderOperatorBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView btnSubmit;
  @NonNull
  public final RecyclerView sanBikeList;
  @NonNull
  public final View toolbar;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final View lineView;
  /**
   * Marked bindable so that a subclass setter can call notifyPropertyChanged for it; this class
   * declares no setter of its own.
   */
  @Bindable
  protected EvehicleDispatchOrderOperatorViewModel viewModel;
  
  protected DispatchOrderOperatorBaseBinding(DataBindingComponent parame, View paramView, int paramInt, TextView paramTextView1, RecyclerView paramRecyclerView, View paramView1, TextView paramTextView2, View paramView2)
  {
    super(parame, paramView, paramInt);
    this.btnSubmit = paramTextView1;
    this.sanBikeList = paramRecyclerView;
    this.toolbar = paramView1;
    this.tipText = paramTextView2;
    this.lineView = paramView2;
  }
}
