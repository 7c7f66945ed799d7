/*
 * Connects ChangeBatteryHistoryNodeView.countTv to the TextView with id tv_count found under a
 * source view, and releases that reference on unbind. The one-argument constructor uses the target
 * itself as the source. Each instance can be unbound only once.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeBatteryHistoryNodeView_ViewBinding implements Unbinder {
  private ChangeBatteryHistoryNodeView target;

  @UiThread
  public ChangeBatteryHistoryNodeView_ViewBinding(ChangeBatteryHistoryNodeView target) {
    this(target, target);
  }

  @UiThread
  public ChangeBatteryHistoryNodeView_ViewBinding(ChangeBatteryHistoryNodeView target, View source) {
      AppMethodBeat.i(45089);
    this.target = target;

    // Throws at bind time, with a message naming field 'countTv', if the id is missing or the view
    // is not a TextView.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTv'", TextView.class);
      AppMethodBeat.o(45089);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(45090);
    ChangeBatteryHistoryNodeView target = this.target;
    // The first unbind nulls target, so a second call lands here and throws. AppMethodBeat.o is
    // emitted before the throw so the trace brackets stay paired.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(45090);
      throw e;
    }
    this.target = null;

    target.countTv = null;
    AppMethodBeat.o(45090);
  }
}
