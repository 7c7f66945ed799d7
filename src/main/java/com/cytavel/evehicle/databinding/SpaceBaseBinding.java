/*
 * Abstract binding base with no variables; its constructor only passes the component, root view
 * and observable slot count to ViewDataBinding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SpaceBaseBinding extends ViewDataBinding {
 

  protected SpaceBaseBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
