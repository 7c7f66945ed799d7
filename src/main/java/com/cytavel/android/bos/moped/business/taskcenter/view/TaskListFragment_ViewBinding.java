/*
 * Binds the task-list fragment's filter bar, list, counter and next-step views into fields of a
 * TaskListFragment, wires four debounced click handlers to it, and clears both in unbind(). Only a
 * two-argument constructor exists, so the caller must pass the root view to search. The fragment's
 * fields are unset until this constructor runs and are null again after unbind().
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskListFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; null after unbind(), which is how a repeated unbind() is detected.
     */
    private TaskListFragment target;
    /**
     * This field and the next three hold only the views that got listeners, so unbind() can detach
     * them.
     */
    private View filterTypeView;
    private View filterStatusView;
    private View filterTimeView;
    private View nextView;

    @UiThread
    public TaskListFragment_ViewBinding(final TaskListFragment taskListFragment, View view) {
        AppMethodBeat.i(48943);
        this.target = taskListFragment;
        // Lookup throws IllegalStateException if the id is missing, and castView throws if the
        // view is not a FrameLayout; earlier bindings are left in place.
        View filterTypeView = Utils.findRequiredView(view, R.id.rl_filter_type, "field 'rlFilterType' and method 'onTypeClick'");
        taskListFragment.rlFilterType = Utils.castView(filterTypeView, R.id.rl_filter_type, "field 'rlFilterType'", FrameLayout.class);
        this.filterTypeView = filterTypeView;
        // Each handler here passes the clicked view on to the fragment method.
        filterTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48939);
                taskListFragment.onTypeClick(view2);
                AppMethodBeat.o(48939);
            }
        });
        View filterStatusView = Utils.findRequiredView(view, R.id.rl_filter_status, "field 'rlFilterStatus' and method 'onStatusClick'");
        taskListFragment.rlFilterStatus = Utils.castView(filterStatusView, R.id.rl_filter_status, "field 'rlFilterStatus'", FrameLayout.class);
        this.filterStatusView = filterStatusView;
        filterStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48940);
                taskListFragment.onStatusClick(view2);
                AppMethodBeat.o(48940);
            }
        });
        // Label views get fields only, with no listener.
        taskListFragment.tvTimeFilter = Utils.findRequiredViewAsType(view, R.id.tv_time_filter, "field 'tvTimeFilter'", TextView.class);
        View filterTimeView = Utils.findRequiredView(view, R.id.rl_filter_time, "field 'rlFilterTime' and method 'onTimeClick'");
        taskListFragment.rlFilterTime = Utils.castView(filterTimeView, R.id.rl_filter_time, "field 'rlFilterTime'", FrameLayout.class);
        this.filterTimeView = filterTimeView;
        filterTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48941);
                taskListFragment.onTimeClick(view2);
                AppMethodBeat.o(48941);
            }
        });
        taskListFragment.tvStatusFilter = Utils.findRequiredViewAsType(view, R.id.tv_status_filter, "field 'tvStatusFilter'", TextView.class);
        taskListFragment.tvTask = Utils.findRequiredViewAsType(view, R.id.tv_task, "field 'tvTask'", TextView.class);
        taskListFragment.recyclerTaskList = Utils.findRequiredViewAsType(view, R.id.recycler_task_list, "field 'recyclerTaskList'", PullLoadRecyclerView.class);
        taskListFragment.layoutCount = Utils.findRequiredViewAsType(view, R.id.layout_count, "field 'layoutCount'", FrameLayout.class);
        taskListFragment.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        View nextView = Utils.findRequiredView(view, R.id.tv_next, "field 'tvNext' and method 'onSelectedNextStep'");
        taskListFragment.tvNext = Utils.castView(nextView, R.id.tv_next, "field 'tvNext'", TextView.class);
        this.nextView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AppMethodBeat.i(48942);
                taskListFragment.onSelectedNextStep(view2);
                AppMethodBeat.o(48942);
            }
        });
        // Bound with findRequiredView and no cast, so any view type is accepted for llTop.
        taskListFragment.llTop = Utils.findRequiredView(view, R.id.ll_top_filter, "field 'llTop'");
        // This exit marker is skipped if any lookup above throws.
        AppMethodBeat.o(48943);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(48944);
        TaskListFragment taskListFragment = this.target;
        // The exit marker is recorded before throwing so the trace span stays paired.
        if (taskListFragment == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(48944);
            throw illegalStateException;
        }
        // Cleared first so any later unbind() fails fast.
        this.target = null;
        taskListFragment.rlFilterType = null;
        taskListFragment.rlFilterStatus = null;
        taskListFragment.tvTimeFilter = null;
        taskListFragment.rlFilterTime = null;
        taskListFragment.tvStatusFilter = null;
        taskListFragment.tvTask = null;
        taskListFragment.recyclerTaskList = null;
        taskListFragment.layoutCount = null;
        taskListFragment.tvCount = null;
        taskListFragment.tvNext = null;
        taskListFragment.llTop = null;
        // Listeners are removed before the stored views are nulled, since each removal needs the
        // view, and doing so drops the listener's captured fragment reference.
        this.filterTypeView.setOnClickListener(null);
        this.filterTypeView = null;
        this.filterStatusView.setOnClickListener(null);
        this.filterStatusView = null;
        this.filterTimeView.setOnClickListener(null);
        this.filterTimeView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        AppMethodBeat.o(48944);
    }
}
