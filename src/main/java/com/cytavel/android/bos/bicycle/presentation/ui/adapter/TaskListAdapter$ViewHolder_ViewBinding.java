/*
 * Binds the name, progress and date text views and the more icon of TaskListAdapter.ViewHolder to
 * an inflated task row, then releases them on unbind. Lookups run in field order and stop at the
 * first missing or mistyped view, with an exception naming that field. After unbind the holder's
 * fields are null, and a second unbind throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TaskListAdapter.ViewHolder target;

    @UiThread
    public TaskListAdapter$ViewHolder_ViewBinding(TaskListAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94858);
        this.target = viewHolder;
        viewHolder.taskNameTV = Utils.findRequiredViewAsType(view, R.id.task_name, "field 'taskNameTV'", TextView.class);
        viewHolder.taskProgressTV = Utils.findRequiredViewAsType(view, R.id.task_progress, "field 'taskProgressTV'", TextView.class);
        viewHolder.taskDateTV = Utils.findRequiredViewAsType(view, R.id.task_date, "field 'taskDateTV'", TextView.class);
        // moreImageView must be an ImageView. The adapter changes its visibility on each bind.
        viewHolder.moreImageView = Utils.findRequiredViewAsType(view, R.id.more, "field 'moreImageView'", ImageView.class);
        AppMethodBeat.o(94858);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94859);
        TaskListAdapter.ViewHolder viewHolder = this.target;
        // Nulling target first is what lets the next call detect that the bindings were already
        // cleared.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.taskNameTV = null;
            viewHolder.taskProgressTV = null;
            viewHolder.taskDateTV = null;
            viewHolder.moreImageView = null;
            AppMethodBeat.o(94859);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94859);
        throw illegalStateException;
    }
}
