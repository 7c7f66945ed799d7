/*
 * Looks up VisitingRecordView's name TextView and root FrameLayout by id and assigns them to its
 * fields, then on unbind clears both fields and drops the target. The one-argument constructor
 * searches the target's own view tree, and unbind may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VisitingRecordView_ViewBinding implements Unbinder {
  private VisitingRecordView target;

  @UiThread
  public VisitingRecordView_ViewBinding(VisitingRecordView target) {
    this(target, target);
  }

  @UiThread
  public VisitingRecordView_ViewBinding(VisitingRecordView target, View source) {
    AppMethodBeat.i(95900);
    this.target = target;

    // Each lookup throws if the id is absent from source or the found view is not the requested
    // type, naming the field in the message.
    target
        .inspectName =
        Utils.findRequiredViewAsType(source, R.id.inspect_name, "field 'inspectName'", TextView.class);
    target
        .rootLay =
        Utils.findRequiredViewAsType(source, R.id.root_lay, "field 'rootLay'", FrameLayout.class);
    AppMethodBeat.o(95900);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95901);
    VisitingRecordView target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of doing nothing.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95901);
      throw illegalStateException;
    }
    this.target = null;

    target.inspectName = null;
    target.rootLay = null;
    AppMethodBeat.o(95901);
  }
}
