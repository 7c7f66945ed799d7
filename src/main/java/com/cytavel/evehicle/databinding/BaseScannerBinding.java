/*
 * Declares the abstract base for the scanner screen binding, holding final references to six views
 * of the layout: toolbar, bottom include, alpha line, entering-bike RecyclerView and two
 * TextViews, with no bindable variables.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class BaseScannerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomInclude;

  @NonNull
  public final View alphaLine;

  @NonNull
  public final RecyclerView enteringBikeList;

  @NonNull
  public final TextView deprecatedText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View toolbar;

  /**
   * The subclass resolves these views from its mapBindings array before calling here; only the
   * first three arguments go on to ViewDataBinding.
   */
  protected BaseScannerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View bottomInclude, View alphaLine, RecyclerView enteringBikeList,
      TextView deprecatedText, TextView tipsText, View toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.bottomInclude = bottomInclude;
    this.alphaLine = alphaLine;
    this.enteringBikeList = enteringBikeList;
    this.deprecatedText = deprecatedText;
    this.tipsText = tipsText;
    this.toolbar = toolbar;
  }
}
