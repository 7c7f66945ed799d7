/*
 * Declares the binding base for a layout with an ImageButton and a LinearLayout container. The
 * constructor hands the observable-field count to ViewDataBinding and stores both views. Concrete
 * subclasses implement setViewModel for the bindable SearchableMapManagerViewModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.SearchableMapManagerViewModel;

public abstract class SearchableMapManagerBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageButton button;
  @NonNull
  public final LinearLayout container;
  @Bindable
  protected SearchableMapManagerViewModel viewModel;
  
  protected SearchableMapManagerBinding(DataBindingComponent paramE, View paramView, int paramInt, ImageButton paramImageButton, LinearLayout paramLinearLayout)
  {
    super(paramE, paramView, paramInt);
    this.button = paramImageButton;
    this.container = paramLinearLayout;
  }
  
  public abstract void setViewModel(@Nullable SearchableMapManagerViewModel paramSearchableMapManagerViewModel);
}
