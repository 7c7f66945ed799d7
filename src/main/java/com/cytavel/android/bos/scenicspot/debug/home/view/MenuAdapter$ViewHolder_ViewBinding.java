/*
 * Fills and clears the three view fields of MenuAdapter.ViewHolder. The constructor looks up each
 * required view by id inside source and assigns it with its expected type, and unbind sets the
 * fields back to null. The holder is referenced only until the first unbind, and a second call
 * throws.
 */
package com.cytavel.android.bos.scenicspot.debug.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ViewHolder target;

  @UiThread
  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    AppMethodBeat.i(3669);
    this.target = target;

    // ButterKnife uses the quoted field name to describe the view if this lookup fails.
    target.menuIconIV = Utils.findRequiredViewAsType(source, AppResources.id2.menu_icon, "field 'menuIconIV'", ImageView.class);
    target.menuTV = Utils.findRequiredViewAsType(source, AppResources.id2.menu_txt, "field 'menuTV'", TextView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, AppResources.id2.red_point, "field 'redPoint'", ImageView.class);
    AppMethodBeat.o(3669);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(3670);
    MenuAdapter.ViewHolder target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(3670);
      throw exception;
    }
    // Clearing target before the fields means any later unbind call reaches the throw above.
    this.target = null;

    target.menuIconIV = null;
    target.menuTV = null;
    target.redPoint = null;
    AppMethodBeat.o(3670);
  }
}
