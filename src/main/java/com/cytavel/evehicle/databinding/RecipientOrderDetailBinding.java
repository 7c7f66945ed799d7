/*
 * Base binding for the recipient order detail screen, wrapping an included
 * RecipientOrderListBinding and exposing a view model setter for a subclass to implement.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;

public abstract class RecipientOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecipientOrderListBinding recipientOrderDetailView;

  @Bindable
  protected EVehicleRecipientOrderDetailViewModel viewModel;

  protected RecipientOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
  int _localFieldCount,
  RecipientOrderListBinding recipientOrderDetailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientOrderDetailView = recipientOrderDetailView;
    // Marks the included binding as contained by this one, so its rebinds are driven through this
    // binding.
    setContainedBinding(this.recipientOrderDetailView);
  }

  public abstract void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel viewModel);

}
