/*
 * Connects the fields of AssignedTaskAllFragment to views in its layout and routes their clicks to
 * its handler methods; unbind undoes all of it. The constructor looks up each id and assigns the
 * field. It keeps its own reference to each view that gets a listener, so unbind can detach it
 * later. Plain buttons use DebouncingOnClickListener, while the list uses an item listener that
 * also reports to ClickTracker. It must be built after the layout is inflated, and unbind may
 * succeed only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTaskItemView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskAllFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared for any later call.
     */
    private AssignedTaskAllFragment target;
    /**
     * Each of these fields is kept only because its view has a listener that unbind must remove.
     */
    private View addAssignedTaskView;
    private View assignedTaskView;
    private View filterWithAssignedUserView;
    private View filterWithTaskTypeView;
    private View taskListView;
    private View helpView;
    private View taskDoneView;

    @UiThread
    public AssignedTaskAllFragment_ViewBinding(final AssignedTaskAllFragment target, View source) {
        AppMethodBeat.i(95232);
        this.target = target;

        View view;
        target.roleLayout = Utils.findRequiredViewAsType(source, R.id.role_layout, "field 'roleLayout'", RelativeLayout.class);
        target.roleNameTV = Utils.findRequiredViewAsType(source, R.id.role_name, "field 'roleNameTV'", TextView.class);
        // The view is fetched untyped first, because it serves both as the cast field value and as
        // the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.assigned_task, "field 'undoTaskItem' and method 'assignedTaskClick'");
        target.undoTaskItem = Utils.castView(view, R.id.assigned_task, "field 'undoTaskItem'", DailyWorkTaskItemView.class);
        assignedTaskView = view;
        // The debouncing listener collapses rapid repeated clicks, so the presenter is not asked
        // to switch tabs twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95225);
                target.assignedTaskClick();
                AppMethodBeat.o(95225);
            }
        });
        view = Utils.findRequiredView(source, R.id.task_done, "field 'taskDoneItem' and method 'taskDoneClick'");
        target.taskDoneItem = Utils.castView(view, R.id.task_done, "field 'taskDoneItem'", DailyWorkTaskItemView.class);
        taskDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95226);
                target.taskDoneClick();
                AppMethodBeat.o(95226);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_with_assigned_user, "field 'filterWithAssignedUserTV' and method 'filterWithAssignedUserClick'");
        target.filterWithAssignedUserTV = Utils.castView(view, R.id.filter_with_assigned_user, "field 'filterWithAssignedUserTV'", TextView.class);
        filterWithAssignedUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95227);
                target.filterWithAssignedUserClick();
                AppMethodBeat.o(95227);
            }
        });
        view = Utils.findRequiredView(source, R.id.filer_with_task_type, "field 'filterWithTaskTypeTV' and method 'filterWithTaskTypeClick'");
        target.filterWithTaskTypeTV = Utils.castView(view, R.id.filer_with_task_type, "field 'filterWithTaskTypeTV'", TextView.class);
        filterWithTaskTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95228);
                target.filterWithTaskTypeClick();
                AppMethodBeat.o(95228);
            }
        });
        view = Utils.findRequiredView(source, R.id.task_list, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.task_list, "field 'listView'", ListView.class);
        taskListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(95229);
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onItemClick(position);
                AppMethodBeat.o(95229);
            }
        });
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_assigned_task, "field 'addAssignedTaskTV' and method 'addAssignedTaskClick'");
        target.addAssignedTaskTV = Utils.castView(view, R.id.add_assigned_task, "field 'addAssignedTaskTV'", TextView.class);
        addAssignedTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95230);
                target.addAssignedTaskClick();
                AppMethodBeat.o(95230);
            }
        });
        // The help view has a click handler but no field, so only this class keeps a reference to
        // it.
        view = Utils.findRequiredView(source, R.id.help, "method 'onHelpClick'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95231);
                target.onHelpClick();
                AppMethodBeat.o(95231);
            }
        });
        AppMethodBeat.o(95232);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95233);
        AssignedTaskAllFragment target = this.target;
        if (target == null) {
            IllegalStateException exp = new IllegalStateException("Bindings already cleared.");
            // AppMethodBeat.o runs before the throw, so every entry mark with this id still gets a
            // matching exit.
            AppMethodBeat.o(95233);
            throw exp;
        } else {
            // target is cleared before the work below, so a repeated call is rejected even if
            // something later in this branch fails.
            this.target = null;

            // Nulling the fields stops the fragment from holding views after they are detached.
            target.roleLayout = null;
            target.roleNameTV = null;
            target.undoTaskItem = null;
            target.taskDoneItem = null;
            target.filterWithAssignedUserTV = null;
            target.filterWithTaskTypeTV = null;
            target.listView = null;
            target.listEmptyMsgTV = null;
            target.addAssignedTaskTV = null;

            // Removing each listener drops the view's reference to the anonymous listener, which
            // holds the fragment.
            assignedTaskView.setOnClickListener(null);
            assignedTaskView = null;
            taskDoneView.setOnClickListener(null);
            taskDoneView = null;
            filterWithAssignedUserView.setOnClickListener(null);
            filterWithAssignedUserView = null;
            filterWithTaskTypeView.setOnClickListener(null);
            filterWithTaskTypeView = null;
            ((AdapterView<?>) taskListView).setOnItemClickListener(null);
            taskListView = null;
            addAssignedTaskView.setOnClickListener(null);
            addAssignedTaskView = null;
            helpView.setOnClickListener(null);
            helpView = null;
            AppMethodBeat.o(95233);
        }
    }
}
