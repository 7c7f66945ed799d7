/*
 * Declares an abstract binding with one bike number text view and a bindable StoreBikeInfo; a
 * subclass passes in the view found in the layout and fills its text whenever the bike info is
 * set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.StoreBikeInfo;

public abstract class BikeNoBinding
  extends ViewDataBinding
{
  @Bindable
  protected StoreBikeInfo bikeInfo;
  @NonNull
  public final TextView bikeNoText;
  
  protected BikeNoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView bikeNoText)
  {
    super(bindingComponent, root, localFieldCount);
    this.bikeNoText = bikeNoText;
  }
}
