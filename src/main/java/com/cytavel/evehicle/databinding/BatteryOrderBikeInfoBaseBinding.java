/*
 * Abstract binding for the battery-order bike-info layout. It holds the image adder and the remark
 * input handed in by a subclass, plus two bindable slots, one for the bike info and one for the
 * view model, which a subclass fills and renders.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel;

public abstract class BatteryOrderBikeInfoBaseBinding
  extends ViewDataBinding
{
  @Bindable
  protected EVehicleBatteryOrderBikeInfo bikeInfo;
  @NonNull
  public final ImgAdderView imageAdder;
  @NonNull
  public final EditTextWithNum remarkInput;
  @Bindable
  protected BatteryOrderViewModel viewModel;
  
  /**
   * localFieldCount goes to ViewDataBinding unchanged. The two views are stored in final fields,
   * so they stay fixed for the binding's lifetime.
   */
  protected BatteryOrderBikeInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImgAdderView imageAdder, EditTextWithNum remarkInput)
  {
    super(bindingComponent, root, localFieldCount);
    this.imageAdder = imageAdder;
    this.remarkInput = remarkInput;
  }
  
  public abstract void setBikeInfo(@Nullable EVehicleBatteryOrderBikeInfo bikeInfo);
}
