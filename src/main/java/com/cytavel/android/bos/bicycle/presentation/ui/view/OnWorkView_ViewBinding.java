/*
 * Binds the eight views of an OnWorkView from a source view into its fields and releases them on
 * unbind. Every lookup is required, so a layout missing one of these ids, or holding another view
 * type, throws during construction. The fields after the failing lookup are then left unassigned.
 * unbind clears target before the fields, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OnWorkView_ViewBinding
  implements Unbinder
{
  private OnWorkView target;

  @UiThread
  public OnWorkView_ViewBinding(OnWorkView paramOnWorkView)
  {
    // Uses the view itself as the source, so lookups search its inflated children.
    this(paramOnWorkView, paramOnWorkView);
  }

  @UiThread
  public OnWorkView_ViewBinding(OnWorkView paramOnWorkView, View paramView)
  {
    AppMethodBeat.i(95804);
    this.target = paramOnWorkView;
    // Each lookup stands alone and their order does not matter, but an exception stops every
    // lookup after it.
    paramOnWorkView.messageBoardTV = Utils.findRequiredViewAsType(paramView, R.id.message_board, "field 'messageBoardTV'", TextView.class);
    paramOnWorkView.targetLayout = Utils.findRequiredViewAsType(paramView, R.id.target_layout, "field 'targetLayout'", ViewGroup.class);
    paramOnWorkView.targetDoneCountTV = Utils.findRequiredViewAsType(paramView, R.id.target_done_count, "field 'targetDoneCountTV'", TextView.class);
    paramOnWorkView.targetTotalCountTV = Utils.findRequiredViewAsType(paramView, R.id.target_total_count, "field 'targetTotalCountTV'", TextView.class);
    paramOnWorkView.assignedTaskLayout = Utils.findRequiredViewAsType(paramView, R.id.assigned_task_layout, "field 'assignedTaskLayout'", ViewGroup.class);
    paramOnWorkView.assignedTaskDoneCountTV = Utils.findRequiredViewAsType(paramView, R.id.assigned_task_done_count, "field 'assignedTaskDoneCountTV'", TextView.class);
    paramOnWorkView.assignedTaskTotalCountTV = Utils.findRequiredViewAsType(paramView, R.id.assigned_task_total_count, "field 'assignedTaskTotalCountTV'", TextView.class);
    paramOnWorkView.workTimeTV = Utils.findRequiredViewAsType(paramView, R.id.work_time, "field 'workTimeTV'", TextView.class);
    AppMethodBeat.o(95804);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95805);
    OnWorkView localOnWorkView = this.target;
    if (localOnWorkView == null)
    {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the exception leaves the method.
      AppMethodBeat.o(95805);
      throw localIllegalStateException;
    }
    // Nulling target first is what makes a repeated unbind fail, not run twice.
    this.target = null;
    localOnWorkView.messageBoardTV = null;
    localOnWorkView.targetLayout = null;
    localOnWorkView.targetDoneCountTV = null;
    localOnWorkView.targetTotalCountTV = null;
    localOnWorkView.assignedTaskLayout = null;
    localOnWorkView.assignedTaskDoneCountTV = null;
    localOnWorkView.assignedTaskTotalCountTV = null;
    localOnWorkView.workTimeTV = null;
    AppMethodBeat.o(95805);
  }
}
