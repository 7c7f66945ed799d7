/*
 * Binds OnWorkView's annotated fields to child views found by resource id, and clears them again
 * on unbind. The constructor runs once per binding, and unbind may be called only once after it,
 * since a second call throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OnWorkView_ViewBinding implements Unbinder {
    private OnWorkView target;

    @UiThread
    public OnWorkView_ViewBinding(OnWorkView target) {
        // The view itself serves as the root searched for its children.
        this(target, target);
    }

    @UiThread
    public OnWorkView_ViewBinding(OnWorkView target, View source) {
        AppMethodBeat.i(54331);
        this.target = target;
        // Each lookup is required: a child missing from source, or of another type, makes the call
        // fail, and the quoted field text names which field it was.
        target.messageBoardTV = Utils.findRequiredViewAsType(source, R.id.message_board, "field 'messageBoardTV'", TextView.class);
        target.targetLayout = Utils.findRequiredViewAsType(source, R.id.target_layout, "field 'targetLayout'", ViewGroup.class);
        target.targetDoneCountTV = Utils.findRequiredViewAsType(source, R.id.target_done_count, "field 'targetDoneCountTV'", TextView.class);
        target.targetTotalCountTV = Utils.findRequiredViewAsType(source, R.id.target_total_count, "field 'targetTotalCountTV'", TextView.class);
        target.assignedTaskLayout = Utils.findRequiredViewAsType(source, R.id.assigned_task_layout, "field 'assignedTaskLayout'", ViewGroup.class);
        target.assignedTaskDoneCountTV = Utils.findRequiredViewAsType(source, R.id.assigned_task_done_count, "field 'assignedTaskDoneCountTV'", TextView.class);
        target.assignedTaskTotalCountTV = Utils.findRequiredViewAsType(source, R.id.assigned_task_total_count, "field 'assignedTaskTotalCountTV'", TextView.class);
        target.workTimeTV = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTimeTV'", TextView.class);
        AppMethodBeat.o(54331);
    }

    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54332);
        OnWorkView target = this.target;
        // A null target means unbind already ran, so a repeat call throws IllegalStateException.
        // The exit mark is recorded before the throw to keep it paired with the entry mark.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54332);
            throw illegalStateException;
        }
        // Dropping the target first sends later calls to the error path; nulling each field
        // releases the child views from the OnWorkView.
        this.target = null;
        target.messageBoardTV = null;
        target.targetLayout = null;
        target.targetDoneCountTV = null;
        target.targetTotalCountTV = null;
        target.assignedTaskLayout = null;
        target.assignedTaskDoneCountTV = null;
        target.assignedTaskTotalCountTV = null;
        target.workTimeTV = null;
        AppMethodBeat.o(54332);
    }
}
