/*
 * Wires the worker-detail screen's views and its help button to
 * AddAssignedTaskWorkerDetailActivity through ButterKnife's Unbinder contract. The constructor
 * runs once against the activity's root view: it looks up seven required views by id, stores each
 * in a field of the activity, and attaches a debounced click listener that forwards to
 * onHelpClick. unbind reverses this exactly once, clearing the activity fields and detaching the
 * listener. Calling unbind a second time throws instead of silently doing nothing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTaskItemView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddAssignedTaskWorkerDetailActivity_ViewBinding implements Unbinder {
    private AddAssignedTaskWorkerDetailActivity target;
    /**
     * Kept only so unbind can detach the click listener later; none of the activity's fields holds
     * this view.
     */
    private View helpView;

    @UiThread
    public AddAssignedTaskWorkerDetailActivity_ViewBinding(final AddAssignedTaskWorkerDetailActivity addAssignedTaskWorkerDetailActivity, View view) {
        // The AppMethodBeat.i/o pair brackets the method for Matrix method tracing; every exit
        // path, including the throw in unbind, must call o with the same id to keep the trace
        // balanced.
        AppMethodBeat.i(92768);
        this.target = addAssignedTaskWorkerDetailActivity;
        // findRequiredViewAsType fails with an IllegalStateException naming the quoted field if
        // the id is missing from the layout or the view is not of the requested class, so a layout
        // change surfaces at bind time rather than as a later NullPointerException.
        addAssignedTaskWorkerDetailActivity.roleNameTV = Utils.findRequiredViewAsType(view, R.id.role_name, "field 'roleNameTV'", TextView.class);
        addAssignedTaskWorkerDetailActivity.taskDoneItem = Utils.findRequiredViewAsType(view, R.id.task_done, "field 'taskDoneItem'", DailyWorkTaskItemView.class);
        addAssignedTaskWorkerDetailActivity.totalCountItem = Utils.findRequiredViewAsType(view, R.id.total_count, "field 'totalCountItem'", DailyWorkTaskItemView.class);
        addAssignedTaskWorkerDetailActivity.taskPercentItem = Utils.findRequiredViewAsType(view, R.id.task_percent, "field 'taskPercentItem'", DailyWorkTaskItemView.class);
        addAssignedTaskWorkerDetailActivity.percentStatusImageView = Utils.findRequiredViewAsType(view, R.id.percent_status, "field 'percentStatusImageView'", ImageView.class);
        addAssignedTaskWorkerDetailActivity.listView = Utils.findRequiredViewAsType(view, R.id.worker_list, "field 'listView'", ListView.class);
        addAssignedTaskWorkerDetailActivity.listEmptyMsgTV = Utils.findRequiredViewAsType(view, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        // The quoted text names the target method and appears in the error thrown if R.id.help is
        // absent.
        View clickView = Utils.findRequiredView(view, R.id.help, "method 'onHelpClick'");
        this.helpView = clickView;
        // DebouncingOnClickListener drops further clicks until its reset is posted to the main
        // thread, so a quick double tap calls onHelpClick once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(92767);
                addAssignedTaskWorkerDetailActivity.onHelpClick();
                AppMethodBeat.o(92767);
            }
        });
        AppMethodBeat.o(92768);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92769);
        AddAssignedTaskWorkerDetailActivity addAssignedTaskWorkerDetailActivity = this.target;
        // A null target means unbind already ran; throwing here makes a repeated unbind an error
        // rather than a silent no-op.
        if (addAssignedTaskWorkerDetailActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92769);
            throw illegalStateException;
        }
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;
        addAssignedTaskWorkerDetailActivity.roleNameTV = null;
        addAssignedTaskWorkerDetailActivity.taskDoneItem = null;
        addAssignedTaskWorkerDetailActivity.totalCountItem = null;
        addAssignedTaskWorkerDetailActivity.taskPercentItem = null;
        addAssignedTaskWorkerDetailActivity.percentStatusImageView = null;
        addAssignedTaskWorkerDetailActivity.listView = null;
        addAssignedTaskWorkerDetailActivity.listEmptyMsgTV = null;
        // Removing the listener drops the anonymous class's reference to the activity, so the help
        // view no longer keeps the activity alive.
        this.helpView.setOnClickListener(null);
        this.helpView = null;
        AppMethodBeat.o(92769);
    }
}
