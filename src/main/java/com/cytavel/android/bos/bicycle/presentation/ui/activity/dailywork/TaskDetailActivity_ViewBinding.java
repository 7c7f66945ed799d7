/*
 * Binds the eight view fields of TaskDetailActivity with ButterKnife and clears them on unbind. No
 * click listeners are wired here, because the only clickable element, the load-more footer, is
 * created in code by the activity. Paired AppMethodBeat i/o calls bracket each method for Matrix
 * tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTaskItemView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private TaskDetailActivity target;

    @UiThread
    public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
        AppMethodBeat.i(92844);
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds another view type, so a layout
        // change breaks binding at once rather than at first use.
        target.taskStatusLayout = Utils.findRequiredViewAsType(source, R.id.task_status_layout, "field 'taskStatusLayout'", LinearLayout.class);
        target.assignedTaskItem = Utils.findRequiredViewAsType(source, R.id.assigned_task, "field 'assignedTaskItem'", DailyWorkTaskItemView.class);
        target.taskDoneItem = Utils.findRequiredViewAsType(source, R.id.task_done, "field 'taskDoneItem'", DailyWorkTaskItemView.class);
        target.listTitleTV_1 = Utils.findRequiredViewAsType(source, R.id.list_title_1, "field 'listTitleTV_1'", TextView.class);
        target.listTitleTV_2 = Utils.findRequiredViewAsType(source, R.id.list_title_2, "field 'listTitleTV_2'", TextView.class);
        target.listTitleTV_3 = Utils.findRequiredViewAsType(source, R.id.list_title_3, "field 'listTitleTV_3'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.task_list, "field 'listView'", ListView.class);
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        AppMethodBeat.o(92844);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92845);
        TaskDetailActivity target = this.target;
        // A repeated unbind throws; the o call before the throw keeps the trace pair balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92845);
            throw exception;
        }
        this.target = null;

        // Nulling the fields stops the activity from holding its destroyed views; a callback
        // arriving after unbind would hit a null field.
        target.taskStatusLayout = null;
        target.assignedTaskItem = null;
        target.taskDoneItem = null;
        target.listTitleTV_1 = null;
        target.listTitleTV_2 = null;
        target.listTitleTV_3 = null;
        target.listView = null;
        target.listEmptyMsgTV = null;
        AppMethodBeat.o(92845);
    }
}
