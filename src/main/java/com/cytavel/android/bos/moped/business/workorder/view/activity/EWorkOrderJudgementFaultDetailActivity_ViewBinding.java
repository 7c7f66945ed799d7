/*
 * Connects EWorkOrderJudgementFaultDetailActivity's single MaintainHistoryView field to
 * R.id.mhv_detail and clears it again. The one-argument constructor searches the window's decor
 * view. unbind nulls the field and fails if called twice.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.MaintainHistoryView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EWorkOrderJudgementFaultDetailActivity_ViewBinding implements Unbinder {
  private EWorkOrderJudgementFaultDetailActivity target;

  @UiThread
  public EWorkOrderJudgementFaultDetailActivity_ViewBinding(
      EWorkOrderJudgementFaultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(50760);
    AppMethodBeat.o(50760);
  }

  @UiThread
  public EWorkOrderJudgementFaultDetailActivity_ViewBinding(
      EWorkOrderJudgementFaultDetailActivity target, View source) {
    AppMethodBeat.i(50761);
    this.target = target;

    // A missing view, or one that is not a MaintainHistoryView, raises an error naming
    // 'detailView' rather than leaving the field null.
    target.detailView = Utils.findRequiredViewAsType(source, R.id.mhv_detail, "field 'detailView'", MaintainHistoryView.class);
    AppMethodBeat.o(50761);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(50762);
    EWorkOrderJudgementFaultDetailActivity target = this.target;
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(50762);
      throw e;
    }
    // The target reference is dropped before the field is cleared, so any later unbind sees null
    // and throws.
    this.target = null;

    target.detailView = null;
    AppMethodBeat.o(50762);

  }
}
