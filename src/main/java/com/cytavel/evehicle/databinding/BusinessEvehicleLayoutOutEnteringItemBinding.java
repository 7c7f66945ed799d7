/*
 * Base binding for an entering-bike list item, holding its three text views and the bindable
 * EvehicleEnteringBike. It declares no setter for the bike, so callers set it through the concrete
 * subclass or through setVariable.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;

public abstract class BusinessEvehicleLayoutOutEnteringItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView bikeCodeView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView enteringNumberView;

  /**
   * Read in the subclass's executeBindings to fill the bike code text and choose the cancel label.
   */
  @Bindable
  protected EvehicleEnteringBike mEnteringBike;

  protected BusinessEvehicleLayoutOutEnteringItemBinding(DataBindingComponent _bindingComponent, View _root,
  int _localFieldCount,
  TextView bikeCodeView,
  TextView cancelView,
  TextView enteringNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeCodeView = bikeCodeView;
    this.cancelView = cancelView;
    this.enteringNumberView = enteringNumberView;
  }

}
