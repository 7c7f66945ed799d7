/*
 * Binds the staff ListView and empty-message view of AddAssignedTaskWorkerActivity. After
 * ClickTracker records each row click, it sends the click to the activity's onItemClick with the
 * row position. unbind clears both fields and the item listener, and throws if it is called a
 * second time.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddAssignedTaskWorkerActivity_ViewBinding implements Unbinder {
  private AddAssignedTaskWorkerActivity target;

  private View workerListView;

  @UiThread
  public AddAssignedTaskWorkerActivity_ViewBinding(final AddAssignedTaskWorkerActivity target, View source) {
    AppMethodBeat.i(92756);
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the failure description names
    // both.
    view = Utils.findRequiredView(source, R.id.worker_list, "field 'listView' and method 'onItemClick'");
    // castView throws IllegalStateException if the view is not a ListView.
    target.listView = Utils.castView(view, R.id.worker_list, "field 'listView'", ListView.class);
    workerListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppMethodBeat.i(92755);
        ClickTracker.trackItemClick(parent, itemView, position);
        // Only the position is passed on; the activity reads the item from its adapter.
        target.onItemClick(position);
        AppMethodBeat.o(92755);
      }
    });
    target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
    AppMethodBeat.o(92756);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(92757);
    AddAssignedTaskWorkerActivity target = this.target;
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      // Ends the trace before throwing so entry and exit stay paired.
      AppMethodBeat.o(92757);
      throw e;
    }
    this.target = null;

    target.listView = null;
    target.listEmptyMsgTV = null;

    ((AdapterView<?>) workerListView).setOnItemClickListener(null);
    workerListView = null;
    AppMethodBeat.o(92757);
  }
}
