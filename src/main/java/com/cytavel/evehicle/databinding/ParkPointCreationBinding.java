/*
 * Abstract binding base for the park point creation screen: it holds the map container and park
 * button views that a subclass passes in, plus the bindable view model that setViewModel fills.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationViewModel;

public abstract class ParkPointCreationBinding
  extends ViewDataBinding
{
  /**
   * ParkPointMapBinding writes this field in setViewModel and reads it in executeBindings and in
   * its click handler.
   */
  @Bindable
  protected EVehicleParkPointCreationViewModel viewModel;
  @NonNull
  public final FrameLayout mapContainer;
  @NonNull
  public final LinearLayout parkButton;
  
  protected ParkPointCreationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout mapContainer, LinearLayout parkButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.mapContainer = mapContainer;
    this.parkButton = parkButton;
  }
  
  public abstract void setViewModel(@Nullable EVehicleParkPointCreationViewModel viewModel);
}
