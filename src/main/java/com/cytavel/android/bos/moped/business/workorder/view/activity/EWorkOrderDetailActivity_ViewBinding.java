/*
 * Connects EWorkOrderDetailActivity's two @BindView fields to their views, and clears them again.
 * The one-argument constructor searches the window's decor view, the two-argument one searches any
 * given root. unbind nulls both fields and may be called only once.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EWorkOrderDetailActivity_ViewBinding implements Unbinder {
  private EWorkOrderDetailActivity target;

  @UiThread
  public EWorkOrderDetailActivity_ViewBinding(EWorkOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(50752);
    AppMethodBeat.o(50752);
  }

  @UiThread
  public EWorkOrderDetailActivity_ViewBinding(EWorkOrderDetailActivity target, View source) {
    AppMethodBeat.i(50753);
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the requested type. The quoted
    // field name only appears in the error raised when the view is missing or of another type.
    target.workOrderDetailTV = Utils.findRequiredViewAsType(source, R.id.work_order_detail, "field 'workOrderDetailTV'", TextView.class);
    target.topBarRv = Utils.findRequiredViewAsType(source, R.id.top_bar_rv, "field 'topBarRv'", RecyclerView.class);
    AppMethodBeat.o(50753);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(50754);
    EWorkOrderDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(50754);
      throw e;
    }
    this.target = null;

    target.workOrderDetailTV = null;
    target.topBarRv = null;
    AppMethodBeat.o(50754);

  }
}
