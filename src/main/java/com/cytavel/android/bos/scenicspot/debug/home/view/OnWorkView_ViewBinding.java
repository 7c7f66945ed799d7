/*
 * Binds and releases the eight views of OnWorkView. The constructor looks up each required view by
 * id under source and assigns it, with its expected type, to the matching package-visible field.
 * unbind nulls all eight fields, and the target reference is dropped on the first unbind.
 */
package com.cytavel.android.bos.scenicspot.debug.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OnWorkView_ViewBinding implements Unbinder {
  private OnWorkView target;

  /**
   * Passes the target as its own lookup source, matching how OnWorkView inflates its layout into
   * itself.
   */
  @UiThread
  public OnWorkView_ViewBinding(OnWorkView target) {
    this(target, target);
  }

  @UiThread
  public OnWorkView_ViewBinding(OnWorkView target, View source) {
    AppMethodBeat.i(3686);
    this.target = target;

    // Each description string names the field in the error ButterKnife raises if that id is
    // missing or the view has another type.
    target.messageBoardTV = Utils.findRequiredViewAsType(source, AppResources.id2.message_board, "field 'messageBoardTV'", TextView.class);
    target.targetLayout = Utils.findRequiredViewAsType(source, AppResources.id2.target_layout, "field 'targetLayout'", ViewGroup.class);
    target.targetDoneCountTV = Utils.findRequiredViewAsType(source, AppResources.id2.target_done_count, "field 'targetDoneCountTV'", TextView.class);
    target.targetTotalCountTV = Utils.findRequiredViewAsType(source, AppResources.id2.target_total_count, "field 'targetTotalCountTV'", TextView.class);
    target.assignedTaskLayout = Utils.findRequiredViewAsType(source, AppResources.id2.assigned_task_layout, "field 'assignedTaskLayout'", ViewGroup.class);
    target.assignedTaskDoneCountTV = Utils.findRequiredViewAsType(source, AppResources.id2.assigned_task_done_count, "field 'assignedTaskDoneCountTV'", TextView.class);
    target.assignedTaskTotalCountTV = Utils.findRequiredViewAsType(source, AppResources.id2.assigned_task_total_count, "field 'assignedTaskTotalCountTV'", TextView.class);
    target.workTimeTV = Utils.findRequiredViewAsType(source, AppResources.id2.work_time, "field 'workTimeTV'", TextView.class);
    AppMethodBeat.o(3686);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(3687);
    OnWorkView target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(3687);
      throw exception;
    }
    this.target = null;

    // Nulling the fields means the OnWorkView no longer holds references to these child views
    // after unbinding.
    target.messageBoardTV = null;
    target.targetLayout = null;
    target.targetDoneCountTV = null;
    target.targetTotalCountTV = null;
    target.assignedTaskLayout = null;
    target.assignedTaskDoneCountTV = null;
    target.assignedTaskTotalCountTV = null;
    target.workTimeTV = null;
    AppMethodBeat.o(3687);
  }
}
