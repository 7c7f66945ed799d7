/*
 * Declares an abstract binding for a store options layout. It exposes nine RelativeLayout option
 * rows as public final fields and holds three bindable inputs, a StorageInfo, an Integer count and
 * a CityStoreManagerOptionViewModel, which a subclass turns into text. The constructor stores each
 * row exactly as passed, so a subclass must supply the views in the same order as the parameters.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreManagerOptionViewModel;

public abstract class StoreOptionBinding
  extends ViewDataBinding
{
  @Bindable
  protected StorageInfo storageInfo;
  /**
   * The subclass sets this through the BR.pendingCount variable id, not through an id named after
   * the field.
   */
  @Bindable
  protected Integer count;
  @NonNull
  public final RelativeLayout pendingHandlerCount;
  @NonNull
  public final RelativeLayout optionCount;
  @NonNull
  public final RelativeLayout outToParkPoint;
  @NonNull
  public final RelativeLayout outToStorage;
  @NonNull
  public final RelativeLayout storeInfo;
  @NonNull
  public final RelativeLayout storeOnSell;
  @NonNull
  public final RelativeLayout optionIn;
  @NonNull
  public final RelativeLayout optionOutToUser;
  @NonNull
  public final RelativeLayout outToStore;
  /**
   * The subclass also listens to this view model's count field and rebinds whenever that field
   * notifies.
   */
  @Bindable
  protected CityStoreManagerOptionViewModel viewModel;
  
  protected StoreOptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout pendingHandlerCount, RelativeLayout optionCount, RelativeLayout outToParkPoint, RelativeLayout outToStorage, RelativeLayout storeInfo, RelativeLayout storeOnSell, RelativeLayout optionIn, RelativeLayout optionOutToUser, RelativeLayout outToStore)
  {
    super(bindingComponent, root, localFieldCount);
    this.pendingHandlerCount = pendingHandlerCount;
    this.optionCount = optionCount;
    this.outToParkPoint = outToParkPoint;
    this.outToStorage = outToStorage;
    this.storeInfo = storeInfo;
    this.storeOnSell = storeOnSell;
    this.optionIn = optionIn;
    this.optionOutToUser = optionOutToUser;
    this.outToStore = outToStore;
  }
}
