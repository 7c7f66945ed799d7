/*
 * Binds and unbinds the three views of a menu row holder. The constructor finds the icon, label
 * and red-dot views in the inflated row by id and stores them in the holder's fields; each lookup
 * is required, so a missing id fails at bind time. unbind clears those fields and drops the holder
 * reference.
 */
package com.syvoro.ebikemaintain.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ViewHolder target;

  @UiThread
  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    AppMethodBeat.i(135207);
    this.target = target;

    target.menuIconIV = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menuIconIV'", ImageView.class);
    target.menuTV = Utils.findRequiredViewAsType(source, R.id.menu_txt, "field 'menuTV'", TextView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    AppMethodBeat.o(135207);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(135208);
    MenuAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws. AppMethodBeat.o runs before
    // the throw so each trace enter call still has its matching exit.
    if (target == null) {
      final IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(135208);
      throw illegalStateException;
    }
    this.target = null;

    target.menuIconIV = null;
    target.menuTV = null;
    target.redPoint = null;
    AppMethodBeat.o(135208);
  }
}
