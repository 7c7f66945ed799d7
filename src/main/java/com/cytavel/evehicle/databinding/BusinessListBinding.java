/*
 * Abstract binding for a layout with a RecyclerView and an included bottom-button header binding.
 * Subclasses pass in the already-mapped views, and they are kept as public final fields.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BusinessListBinding
  extends ViewDataBinding
{
  @NonNull
  public final BottomButtonBaseBinding headerBinding;
  @NonNull
  public final RecyclerView recyclerView;
  
  protected BusinessListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, BottomButtonBaseBinding headerBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    // Registers this binding as the header binding's container.
    setContainedBinding(this.headerBinding);
  }
}
