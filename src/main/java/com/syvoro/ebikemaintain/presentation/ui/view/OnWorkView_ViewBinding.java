/*
 * Fills and clears the eight view fields of an OnWorkView. The constructor looks each id up in the
 * source tree and assigns the result to the matching package-private field. unbind nulls the same
 * fields and clears the stored target, so it can run only once per binding.
 */
package com.syvoro.ebikemaintain.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OnWorkView_ViewBinding implements Unbinder {
  private OnWorkView target;

  @UiThread
  public OnWorkView_ViewBinding(OnWorkView target, View source) {
    AppMethodBeat.i(135262);
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted text names the field in that error.
    target.messageBoardTV = Utils.findRequiredViewAsType(source, R.id.message_board, "field 'messageBoardTV'", TextView.class);
    target.targetLayout = Utils.findRequiredViewAsType(source, R.id.target_layout, "field 'targetLayout'", ViewGroup.class);
    target.targetDoneCountTV = Utils.findRequiredViewAsType(source, R.id.target_done_count, "field 'targetDoneCountTV'", TextView.class);
    target.targetTotalCountTV = Utils.findRequiredViewAsType(source, R.id.target_total_count, "field 'targetTotalCountTV'", TextView.class);
    target.assignedTaskLayout = Utils.findRequiredViewAsType(source, R.id.assigned_task_layout, "field 'assignedTaskLayout'", ViewGroup.class);
    target.assignedTaskDoneCountTV = Utils.findRequiredViewAsType(source, R.id.assigned_task_done_count, "field 'assignedTaskDoneCountTV'", TextView.class);
    target.assignedTaskTotalCountTV = Utils.findRequiredViewAsType(source, R.id.assigned_task_total_count, "field 'assignedTaskTotalCountTV'", TextView.class);
    target.workTimeTV = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTimeTV'", TextView.class);
    AppMethodBeat.o(135262);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(135263);
    OnWorkView target = this.target;
    // A second call finds target null and throws. The trace exit is recorded before the throw, so
    // the entry marker still has its matching exit.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(135263);
      throw localIllegalStateException;
    }
    this.target = null;

    // Nulling each field drops the view's references to its children, so reading any of these
    // fields after unbind gives null.
    target.messageBoardTV = null;
    target.targetLayout = null;
    target.targetDoneCountTV = null;
    target.targetTotalCountTV = null;
    target.assignedTaskLayout = null;
    target.assignedTaskDoneCountTV = null;
    target.assignedTaskTotalCountTV = null;
    target.workTimeTV = null;
    AppMethodBeat.o(135263);
  }
}
