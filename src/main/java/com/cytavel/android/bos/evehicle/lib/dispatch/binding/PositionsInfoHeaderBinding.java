/*
 * Declares the binding contract for a header row showing a position's details, holding the
 * PositionsInfoBean that subclasses bind into their views.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean;

public abstract class PositionsInfoHeaderBinding extends ViewDataBinding {
  @Bindable
  protected PositionsInfoBean positionsInfo;

  protected PositionsInfoHeaderBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

}
