/*
 * Abstract binding that holds a StorageSectionView and the bindable position and StorageInfo
 * variables; StorageSectionBindingImpl adds the setters.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.storage.widget.StorageSectionView;

public abstract class StorageSectionBinding
  extends ViewDataBinding
{
  @Bindable
  protected Integer position;
  @Bindable
  protected StorageInfo storageInfo;
  @NonNull
  public final StorageSectionView storageSection;
  
  /**
   * paramInt goes to ViewDataBinding as the observable-field count; the section view is kept as
   * passed.
   */
  protected StorageSectionBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, StorageSectionView paramStorageSectionView)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.storageSection = paramStorageSectionView;
  }
}
