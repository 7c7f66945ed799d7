/*
 * Binds the labels `pTv` and `bTv` of MapElectricBikeGroupView to the ids `tv_p` and `tv_b` of its
 * inflated layout, and sets them back to null on unbind. Both lookups are required, so a layout
 * missing either id makes the constructor throw.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapElectricBikeGroupView_ViewBinding implements Unbinder {
  private MapElectricBikeGroupView target;

  /**
   * Runs when the marker view calls `ButterKnife.bind` on its freshly inflated layout.
   */
  @UiThread
  public MapElectricBikeGroupView_ViewBinding(MapElectricBikeGroupView target, View source) {
    AppMethodBeat.i(106516);
    this.target = target;

    target.pTv = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'pTv'", TextView.class);
    target.bTv = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'bTv'", TextView.class);
    AppMethodBeat.o(106516);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds the target null and throws. The trace exit is recorded before that
    // throw.
    AppMethodBeat.i(106517);
    MapElectricBikeGroupView target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(106517);
      throw localIllegalStateException;
    }
    // Cleared first, while the local variable still reaches the view, so any repeat call hits the
    // check above.
    this.target = null;

    target.pTv = null;
    target.bTv = null;
    AppMethodBeat.o(106517);
  }
}
