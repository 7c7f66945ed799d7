/*
 * Abstract binding for a layout with seven RelativeLayout cells, carrying a position and a
 * StorageInfo as bindable variables for subclasses to bind; it declares no setters or binding
 * logic of its own.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;

public abstract class StorageGridBinding
  extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout cellLayout1;
  @NonNull
  public final RelativeLayout cellLayout2;
  @NonNull
  public final RelativeLayout cellLayout3;
  @NonNull
  public final RelativeLayout cellLayout4;
  @NonNull
  public final RelativeLayout cellLayout5;
  @NonNull
  public final RelativeLayout cellLayout6;
  @NonNull
  public final RelativeLayout cellLayout7;
  /**
   * Both variables are protected, so only subclass or package code can read or set them.
   */
  @Bindable
  protected Integer position;
  @Bindable
  protected StorageInfo storageInfo;
  
  /**
   * The seven layouts are stored in argument order, so the nth argument becomes cellLayoutN;
   * paramInt goes to ViewDataBinding as the number of observable fields.
   */
  protected StorageGridBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3, RelativeLayout paramRelativeLayout4, RelativeLayout paramRelativeLayout5, RelativeLayout paramRelativeLayout6, RelativeLayout paramRelativeLayout7)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.cellLayout1 = paramRelativeLayout1;
    this.cellLayout2 = paramRelativeLayout2;
    this.cellLayout3 = paramRelativeLayout3;
    this.cellLayout4 = paramRelativeLayout4;
    this.cellLayout5 = paramRelativeLayout5;
    this.cellLayout6 = paramRelativeLayout6;
    this.cellLayout7 = paramRelativeLayout7;
  }
}
