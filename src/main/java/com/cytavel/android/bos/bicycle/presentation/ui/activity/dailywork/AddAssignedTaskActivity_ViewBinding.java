/*
 * Connects AddAssignedTaskActivity's fields and click methods to views found in source. The
 * constructor assigns six fields by id and type, and it puts click listeners on the help and
 * search views that call onHelpClick and onSearchClick. unbind reverses all of it. The help and
 * search views are kept only so unbind can detach their listeners. target doubles as the bound
 * flag, so unbind succeeds once and throws after that.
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

public class AddAssignedTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private AddAssignedTaskActivity target;

  private View helpView;
  private View searchView;

  @UiThread
  public AddAssignedTaskActivity_ViewBinding(final AddAssignedTaskActivity target, View source) {
    AppMethodBeat.i(92744);
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given field description, if
    // the id is missing or the view has another type.
    target.roleNameTV = Utils.findRequiredViewAsType(source, R.id.role_name, "field 'roleNameTV'", TextView.class);
    target.assignedTaskItem = Utils.findRequiredViewAsType(source, R.id.assigned_task, "field 'assignedTaskItem'", DailyWorkTaskItemView.class);
    target.taskDoneItem = Utils.findRequiredViewAsType(source, R.id.task_done, "field 'taskDoneItem'", DailyWorkTaskItemView.class);
    target.taskPercentItem = Utils.findRequiredViewAsType(source, R.id.task_percent, "field 'taskPercentItem'", DailyWorkTaskItemView.class);
    target.percentStatusImageView = Utils.findRequiredViewAsType(source, R.id.percent_status, "field 'percentStatusImageView'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.worker_list, "field 'listView'", ListView.class);
    // Click-only views are looked up but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.help, "method 'onHelpClick'");
    helpView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so a
    // double tap cannot open help or search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(92742);
        target.onHelpClick();
        AppMethodBeat.o(92742);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(92743);
        target.onSearchClick();
        AppMethodBeat.o(92743);
      }
    });
    AppMethodBeat.o(92744);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(92745);
    AddAssignedTaskActivity target = this.target;
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      // Closes the trace before throwing so entry and exit stay paired.
      AppMethodBeat.o(92745);
      throw e;
    }
    // Cleared before the fields, so a second unbind call hits the check above.
    this.target = null;

    target.roleNameTV = null;
    target.assignedTaskItem = null;
    target.taskDoneItem = null;
    target.taskPercentItem = null;
    target.percentStatusImageView = null;
    target.listView = null;

    // Removing the listeners drops their captured reference to the activity.
    helpView.setOnClickListener(null);
    helpView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    AppMethodBeat.o(92745);
  }
}
