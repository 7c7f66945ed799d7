/*
 * Abstract binding for the batch take-down screen that holds the included bottom-button binding,
 * the list and the toolbar view as final public fields.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class TakeDownBatchBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final BottomButtonBaseBinding bottomButton;
  @NonNull
  public final RecyclerView batchList;
  @NonNull
  public final View toolbar;
  
  protected TakeDownBatchBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, BottomButtonBaseBinding bottomButton, RecyclerView batchList, View toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.bottomButton = bottomButton;
    // Registering the included binding makes it a child of this one, so the subclass can rebind
    // and invalidate it along with the parent.
    setContainedBinding(this.bottomButton);
    this.batchList = batchList;
    this.toolbar = toolbar;
  }
}
