/*
 * Abstract binding base for the park point drawing screen: the constructor stores four views that
 * a concrete binding finds and passes in. setViewModel is left for that binding to implement
 * against the @Bindable view model field.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationDrawViewModel;

public abstract class ParkPointDrawBinding
  extends ViewDataBinding
{
  @Bindable
  protected EVehicleParkPointCreationDrawViewModel viewModel;
  @NonNull
  public final View overlayView;
  @NonNull
  public final FrameLayout mapContainer;
  @NonNull
  public final FrameLayout drawContainer;
  @NonNull
  public final TextView confirmText;
  
  /**
   * localFieldCount goes straight to ViewDataBinding and sets how many observable local fields the
   * concrete binding may register.
   */
  protected ParkPointDrawBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View overlayView, FrameLayout mapContainer, FrameLayout drawContainer, TextView confirmText)
  {
    super(bindingComponent, root, localFieldCount);
    this.overlayView = overlayView;
    this.mapContainer = mapContainer;
    this.drawContainer = drawContainer;
    this.confirmText = confirmText;
  }
  
  public abstract void setViewModel(@Nullable EVehicleParkPointCreationDrawViewModel viewModel);
}
