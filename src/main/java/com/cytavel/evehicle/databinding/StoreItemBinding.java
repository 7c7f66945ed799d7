/*
 * Base binding for an item view with address, name and count TextViews, which the subclass
 * constructor supplies, plus a StoreInfo variable that the subclass stores and applies.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;

public abstract class StoreItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected StoreInfo storeInfo;

  protected StoreItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView addressView, TextView nameView, TextView countView) {
    super(bindingComponent, root, localFieldCount);
    this.addressView = addressView;
    this.nameView = nameView;
    this.countView = countView;
  }

  @NonNull
  public final TextView addressView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView countView;
}
