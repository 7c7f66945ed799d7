/*
 * Abstract base for the order-statistics binding: it holds the @Bindable EVehicleAllDataInfoModel
 * that the subclass stores in setDataInfo and reads on each rebind, and it forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.order.model.EVehicleAllDataInfoModel;

public abstract class OrderDataInfoBaseBinding extends ViewDataBinding {
  @Bindable
  protected EVehicleAllDataInfoModel dataInfo;

  protected OrderDataInfoBaseBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

}
