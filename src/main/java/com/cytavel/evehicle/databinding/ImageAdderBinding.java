/*
 * Abstract binding for an image-adder layout: it stores final references to the image adder widget
 * and its enclosing linear layout, which a subclass passes in after mapping the views, and it
 * declares no bindable variable.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;

public abstract class ImageAdderBinding extends ViewDataBinding
{

  @NonNull
  public final ImgAdderView imageAdder;

  @NonNull
  public final LinearLayout rootLayout;

  protected ImageAdderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImgAdderView imageAdder, LinearLayout rootLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.imageAdder = imageAdder;
    this.rootLayout = rootLayout;
  }
}
