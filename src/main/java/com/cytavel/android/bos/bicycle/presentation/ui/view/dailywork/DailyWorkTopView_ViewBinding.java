/*
 * Connects a DailyWorkTopView to the child views in its layout. The constructor looks up each
 * required child by resource id and stores it in a field of the target. For the clickable children
 * it also attaches a click or item-click listener that forwards to a handler method on the target.
 * Each view that gets a listener is also kept in a private field here, so unbind can detach the
 * listener after the target's own fields are gone. The target field is the state shared by the two
 * phases: the constructor sets it, and unbind clears it and may run only once. Each method body is
 * bracketed by AppMethodBeat.i and AppMethodBeat.o calls that carry the same id.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.component.common.widget.HorizontalListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * One instance binds exactly one target, and the owner releases it through the Unbinder contract.
 */
public class DailyWorkTopView_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, which treats null here as a sign that it has
     * already been called.
     */
    private DailyWorkTopView target;
    /**
     * These hold the same view objects as the matching target fields, kept separately because
     * unbind nulls the target fields before it removes the listeners.
     */
    private View viewTodayTaskDone;
    private View viewTodayTaskAll;
    private View viewTodayTaskUndo;
    private View viewTaskTypeList;
    private View viewTaskHandleList;
    private View viewFilterWithHandleType;
    private View viewFilterWithFaultType;
    private View viewTaskHandleList2;
    private View viewSubTaskUndo;
    private View viewSubTaskDone;

    @UiThread
    public DailyWorkTopView_ViewBinding(DailyWorkTopView target) {
        // Uses the target itself as the search root, so every id below must be found among the
        // target view's own descendants.
        this(target, target);
    }

    @UiThread
    public DailyWorkTopView_ViewBinding(final DailyWorkTopView target, View source) {
        AppMethodBeat.i(95987);
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent or the view has another type, so a layout mismatch shows up at bind time rather
        // than as a later null field.
        target.taskStatusLayout = Utils.findRequiredViewAsType(source, R.id.task_status_layout, "field 'taskStatusLayout'", LinearLayout.class);
        // Lookup and type check are split here because the same untyped View is also needed for
        // the listener and the private field; the description names both the field and the method
        // so a missing view reports each use.
        View view = Utils.findRequiredView(source, R.id.today_task_all, "field 'todayTaskAllItem' and method 'onTodayTaskAllClick'");
        target.todayTaskAllItem = Utils.castView(view, R.id.today_task_all, "field 'todayTaskAllItem'", DailyWorkTaskItemView.class);
        this.viewTodayTaskAll = view;
        // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until it
        // re-enables itself on the main thread, so a fast double tap reaches onTodayTaskAllClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95977);
                target.onTodayTaskAllClick();
                AppMethodBeat.o(95977);
            }
        });
        // Each remaining clickable view follows the same four steps: find, cast into the target
        // field, keep in a private field, attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.today_task_undo, "field 'todayTaskUndoItem' and method 'onTodayTaskUndoClick'");
        target.todayTaskUndoItem = Utils.castView(view, R.id.today_task_undo, "field 'todayTaskUndoItem'", DailyWorkTaskItemView.class);
        this.viewTodayTaskUndo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95979);
                target.onTodayTaskUndoClick();
                AppMethodBeat.o(95979);
            }
        });
        view = Utils.findRequiredView(source, R.id.today_task_done, "field 'todayTaskDoneItem' and method 'onTodayTaskDoneClick'");
        target.todayTaskDoneItem = Utils.castView(view, R.id.today_task_done, "field 'todayTaskDoneItem'", DailyWorkTaskItemView.class);
        this.viewTodayTaskDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95980);
                target.onTodayTaskDoneClick();
                AppMethodBeat.o(95980);
            }
        });
        view = Utils.findRequiredView(source, R.id.task_type_list, "field 'taskTypeListView' and method 'onTaskTypeListClick'");
        target.taskTypeListView = Utils.castView(view, R.id.task_type_list, "field 'taskTypeListView'", HorizontalListView.class);
        // The raw AdapterView cast on the next line throws ClassCastException unless
        // HorizontalListView is an AdapterView subclass; the list reacts to item clicks rather
        // than plain clicks.
        this.viewTaskTypeList = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                AppMethodBeat.i(95981);
                // ClickTracker runs before the handler, so it is called even if
                // onTaskTypeListClick throws; only the position, not the row id, reaches the
                // target.
                ClickTracker.trackItemClick(parent, v, position);
                target.onTaskTypeListClick(position);
                AppMethodBeat.o(95981);
            }
        });
        view = Utils.findRequiredView(source, R.id.task_handle_list, "field 'taskHandleListView' and method 'onTaskHandleListClick'");
        target.taskHandleListView = Utils.castView(view, R.id.task_handle_list, "field 'taskHandleListView'", HorizontalListView.class);
        this.viewTaskHandleList = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                AppMethodBeat.i(95982);
                ClickTracker.trackItemClick(parent, v, position);
                target.onTaskHandleListClick(position);
                AppMethodBeat.o(95982);
            }
        });
        // Layout containers without listeners get only a typed target field and no private copy,
        // since unbind has nothing to detach from them.
        target.subTaskLayout = Utils.findRequiredViewAsType(source, R.id.sub_task_layout, "field 'subTaskLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sub_task_undo, "field 'subTaskUndoItem' and method 'onSubTaskUndoClick'");
        target.subTaskUndoItem = Utils.castView(view, R.id.sub_task_undo, "field 'subTaskUndoItem'", DailyWorkTaskItemView.class);
        this.viewSubTaskUndo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95983);
                target.onSubTaskUndoClick();
                AppMethodBeat.o(95983);
            }
        });
        view = Utils.findRequiredView(source, R.id.sub_task_done, "field 'subTaskDoneItem' and method 'onSubTaskDoneClick'");
        target.subTaskDoneItem = Utils.castView(view, R.id.sub_task_done, "field 'subTaskDoneItem'", DailyWorkTaskItemView.class);
        this.viewSubTaskDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95984);
                target.onSubTaskDoneClick();
                AppMethodBeat.o(95984);
            }
        });
        target.filterTypeLayout = Utils.findRequiredViewAsType(source, R.id.filter_type, "field 'filterTypeLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.filter_with_fault_type, "field 'filterWithFaultTypeTV' and method 'onFilterWithFaultTypeClick'");
        target.filterWithFaultTypeTV = Utils.castView(view, R.id.filter_with_fault_type, "field 'filterWithFaultTypeTV'", TextView.class);
        this.viewFilterWithFaultType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95985);
                target.onFilterWithFaultTypeClick();
                AppMethodBeat.o(95985);
            }
        });
        // The id filer_with_handle_type must exist under exactly that name in the layout, or this
        // lookup throws and binding stops here.
        view = Utils.findRequiredView(source, R.id.filer_with_handle_type, "field 'filterWithHandleType' and method 'onFilterWithFaultHandleClick'");
        target.filterWithHandleType = Utils.castView(view, R.id.filer_with_handle_type, "field 'filterWithHandleType'", TextView.class);
        this.viewFilterWithHandleType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95986);
                target.onFilterWithFaultHandleClick();
                AppMethodBeat.o(95986);
            }
        });
        // A third list with item clicks; it forwards to onTaskHandleListClick_2, which is separate
        // from the first handle list's handler.
        view = Utils.findRequiredView(source, R.id.task_handle_list_2, "field 'taskHandleListView_2' and method 'onTaskHandleListClick_2'");
        target.taskHandleListView_2 = Utils.castView(view, R.id.task_handle_list_2, "field 'taskHandleListView_2'", HorizontalListView.class);
        this.viewTaskHandleList2 = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                AppMethodBeat.i(95978);
                ClickTracker.trackItemClick(parent, v, position);
                target.onTaskHandleListClick_2(position);
                AppMethodBeat.o(95978);
            }
        });
        // Reached only if every lookup succeeded; a throw from any Utils call skips this o call
        // and leaves the target partly bound, with the earlier fields and listeners already set.
        AppMethodBeat.o(95987);
    }

    /**
     * Clears the target fields first, then detaches each listener and drops the private view
     * references, so the anonymous listeners that capture the target stop being reachable from the
     * views.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95988);
        DailyWorkTopView target = this.target;
        // A second call throws; the o call is made before the throw so the trace pair stays
        // matched on this path too.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95988);
            throw exception;
        }
        // Clearing this.target before the views means any later call hits the check above, even
        // one made while the rest of this method is running.
        this.target = null;
        target.taskStatusLayout = null;
        target.todayTaskAllItem = null;
        target.todayTaskUndoItem = null;
        target.todayTaskDoneItem = null;
        target.taskTypeListView = null;
        target.taskHandleListView = null;
        target.subTaskLayout = null;
        target.subTaskUndoItem = null;
        target.subTaskDoneItem = null;
        target.filterTypeLayout = null;
        target.filterWithFaultTypeTV = null;
        target.filterWithHandleType = null;
        target.taskHandleListView_2 = null;
        // The private copies are used here because the target's fields were nulled above; passing
        // null removes the forwarding listener that holds the target.
        this.viewTodayTaskAll.setOnClickListener(null);
        this.viewTodayTaskAll = null;
        this.viewTodayTaskUndo.setOnClickListener(null);
        this.viewTodayTaskUndo = null;
        this.viewTodayTaskDone.setOnClickListener(null);
        this.viewTodayTaskDone = null;
        ((AdapterView) this.viewTaskTypeList).setOnItemClickListener(null);
        // The lists had item-click listeners attached, so the line above removes them with
        // setOnItemClickListener(null) instead of clearing a click listener.
        this.viewTaskTypeList = null;
        ((AdapterView) this.viewTaskHandleList).setOnItemClickListener(null);
        this.viewTaskHandleList = null;
        this.viewSubTaskUndo.setOnClickListener(null);
        this.viewSubTaskUndo = null;
        this.viewSubTaskDone.setOnClickListener(null);
        this.viewSubTaskDone = null;
        this.viewFilterWithFaultType.setOnClickListener(null);
        this.viewFilterWithFaultType = null;
        this.viewFilterWithHandleType.setOnClickListener(null);
        this.viewFilterWithHandleType = null;
        ((AdapterView) this.viewTaskHandleList2).setOnItemClickListener(null);
        this.viewTaskHandleList2 = null;
        // At this point no bound view keeps a listener from this binding, and no field here refers
        // to the target or its views.
        AppMethodBeat.o(95988);
    }
}
