/*
 * Connects MyTaskFragment's fields to views found by id in its layout, routes view clicks to the
 * fragment's handlers, and undoes all of it in unbind. The constructor fills eight fragment fields
 * and attaches listeners to five views. It keeps those five views in its own fields so that unbind
 * can detach the listeners after the fragment's references are cleared. The target field is the
 * shared state: it is non-null from construction until the first unbind and null afterwards.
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
import com.cytavel.android.component.common.widget.HorizontalListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MyTaskFragment_ViewBinding implements Unbinder {
  private MyTaskFragment target;

  /**
   * Kept so unbind can remove the listener. The help view below has no matching fragment field,
   * only a click method.
   */
  private View assignedTaskView;

  private View taskDoneView;

  private View taskListView;

  private View taskTypeListView;

  private View helpView;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
   * description in the message names the field and method involved.
   */
  @UiThread
  public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
    AppMethodBeat.i(95322);
    this.target = target;

    View view;
    target.roleLayout = Utils.findRequiredViewAsType(source, R.id.role_layout, "field 'roleLayout'", RelativeLayout.class);
    target.roleNameTV = Utils.findRequiredViewAsType(source, R.id.role_name, "field 'roleNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.assigned_task, "field 'assignedTaskItem' and method 'onAssignedTaskClick'");
    target.assignedTaskItem = Utils.castView(view, R.id.assigned_task, "field 'assignedTaskItem'", DailyWorkTaskItemView.class);
    assignedTaskView = view;
    // Debouncing drops rapid repeat clicks, so a fast double tap calls onAssignedTaskClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(95317);
        target.onAssignedTaskClick();
        AppMethodBeat.o(95317);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_done, "field 'taskDoneItem' and method 'onTaskDoneClick'");
    target.taskDoneItem = Utils.castView(view, R.id.task_done, "field 'taskDoneItem'", DailyWorkTaskItemView.class);
    taskDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(95318);
        target.onTaskDoneClick();
        AppMethodBeat.o(95318);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_list, "field 'taskListView' and method 'onTaskItemList'");
    target.taskListView = Utils.castView(view, R.id.task_list, "field 'taskListView'", ListView.class);
    taskListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // The click is tracked with parent, view and position before the fragment handler runs; only
      // the position is forwarded.
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppMethodBeat.i(95319);
        ClickTracker.trackItemClick(parent, itemView, position);
        target.onTaskItemList(position);
        AppMethodBeat.o(95319);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_type_list, "field 'taskTypeListView' and method 'onTaskTypeItemClick'");
    target.taskTypeListView = Utils.castView(view, R.id.task_type_list, "field 'taskTypeListView'", HorizontalListView.class);
    taskTypeListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppMethodBeat.i(95320);
        ClickTracker.trackItemClick(parent, itemView, position);
        target.onTaskTypeItemClick(position);
        AppMethodBeat.o(95320);
      }
    });
    // These two only fill fields. The completed list gets its footer click from the fragment's
    // showEmpty, not from here.
    target.taskDoneListView = Utils.findRequiredViewAsType(source, R.id.task_done_list, "field 'taskDoneListView'", ListView.class);
    target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
    // Only a click method is bound for help, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.help, "method 'onHelpClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(95321);
        target.onHelpClick();
        AppMethodBeat.o(95321);
      }
    });
    AppMethodBeat.o(95322);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95323);
    // A local copy lets target be nulled first, so a second unbind reaches the null check and
    // throws.
    MyTaskFragment target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // Exit is recorded before the throw so the enter and exit calls stay paired on this path.
      AppMethodBeat.o(95323);
      throw exception;
    }
    this.target = null;

    // Fragment references are cleared first; any fragment code that uses these fields after unbind
    // sees null.
    target.roleLayout = null;
    target.roleNameTV = null;
    target.assignedTaskItem = null;
    target.taskDoneItem = null;
    target.taskListView = null;
    target.taskTypeListView = null;
    target.taskDoneListView = null;
    target.listEmptyMsgTV = null;

    // Listeners are detached from the kept views because the inner classes hold the fragment
    // through the captured target.
    assignedTaskView.setOnClickListener(null);
    assignedTaskView = null;
    taskDoneView.setOnClickListener(null);
    taskDoneView = null;
    ((AdapterView<?>) taskListView).setOnItemClickListener(null);
    taskListView = null;
    ((AdapterView<?>) taskTypeListView).setOnItemClickListener(null);
    taskTypeListView = null;
    helpView.setOnClickListener(null);
    helpView = null;

    AppMethodBeat.o(95323);
  }
}
