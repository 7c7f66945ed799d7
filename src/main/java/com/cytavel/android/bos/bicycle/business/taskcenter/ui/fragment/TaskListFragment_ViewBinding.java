/*
 * Fills the fragment's view fields from its inflated layout and wires two click handlers, returned
 * as the Unbinder when the fragment calls ButterKnife.bind. Each required view is looked up by id
 * and type-checked, and the select-all checkbox and next-step button get debouncing listeners that
 * call onSelectAllClick and onNextStepClick. unbind undoes this: it nulls every field and detaches
 * both listeners, and a second call throws.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskFilterGroupView;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskListFragment_ViewBinding implements Unbinder {
    private TaskListFragment target;

    @UiThread
    public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
        AppMethodBeat.i(85315);
        this.target = target;

        // findRequiredViewAsType fails with the given description when the id is missing or has
        // the wrong type, which points straight at the affected field.
        target.mTaskListView = Utils.findRequiredViewAsType(source, R.id.plrv_task_list, "field 'mTaskListView'", PullLoadRecyclerView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'mBottomLayout'", ViewGroup.class);
        target.mSelectCountText = Utils.findRequiredViewAsType(source, R.id.tv_task_select_count_text, "field 'mSelectCountText'", TextView.class);
        // The view is kept in selectAllView so unbind can remove its click listener later.
        View view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'mSelectAll' and method 'onSelectAllClick'");
        target.mSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'mSelectAll'", CheckBox.class);
        selectAllView = view;
        // The debouncing listener collapses rapid repeated taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(85313);
                target.onSelectAllClick();
                AppMethodBeat.o(85313);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_reassign_next_step_btn, "field 'mTvReassignNextStepBtn' and method 'onNextStepClick'");
        target.mTvReassignNextStepBtn = Utils.castView(view, R.id.tv_reassign_next_step_btn, "field 'mTvReassignNextStepBtn'",
                TextView.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(85314);
                target.onNextStepClick();
                AppMethodBeat.o(85314);
            }
        });

        target.mFilterGroup = Utils.findRequiredViewAsType(source, R.id.tfgv_task_filter, "field 'mFilterGroup'", TaskFilterGroupView.class);

        AppMethodBeat.o(85315);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(85316);
        TaskListFragment target = this.target;
        // A null target means unbind has already run; the trace exit is recorded before throwing
        // so entries and exits stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(85316);
            throw exception;
        }
        // Cleared first, so any later unbind call hits the exception above.
        this.target = null;

        target.mTaskListView = null;
        target.mBottomLayout = null;
        target.mSelectCountText = null;
        target.mSelectAll = null;
        target.mTvReassignNextStepBtn = null;
        target.mFilterGroup = null;

        // Detaching the listeners stops the views from calling back into a fragment whose fields
        // are now null.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;

        AppMethodBeat.o(85316);
    }

    /**
     * Held only so unbind can detach their click listeners.
     */
    private View selectAllView;
    private View nextStepView;
}
