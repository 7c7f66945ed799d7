/*
 * Binds WorkOrderListFragmentBase's list field to its ListView and connects two handlers. A row
 * tap is reported to ClickTracker and then passed to onWorkListItemClick with its position. A tap
 * on the help view calls helpClick. Both clicked views are kept in fields so unbind can remove
 * their listeners after clearing the target's list field. Each method is wrapped in an
 * AppMethodBeat entry and exit pair with a shared id for tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderListFragmentBase_ViewBinding implements Unbinder {
  private WorkOrderListFragmentBase target;

  private View itemClickView;

  private View helpClickView;

  @UiThread
  public WorkOrderListFragmentBase_ViewBinding(final WorkOrderListFragmentBase target,
      View source) {
    AppMethodBeat.i(95506);
    this.target = target;

    // A single lookup serves both the list field and the item-click handler; it fails if the view
    // is missing.
    View listviewClick = Utils.findRequiredView(source, R.id.work_listview, "field 'listView' and method 'onWorkListItemClick'");
    // The cast fails at bind time if the layout's view is not a ListView, before any listener is
    // set.
    target.listView = Utils.castView(listviewClick, R.id.work_listview, "field 'listView'", ListView.class);
    // Stored so unbind can clear the item-click listener after the fragment's list field has been
    // set to null.
    itemClickView = listviewClick;
    ((AdapterView<?>) listviewClick).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(95504);
        // The tap is tracked before the fragment handles it, using the raw ListView position.
        ClickTracker.trackItemClick(parent, view, position);
        target.onWorkListItemClick(position);
        AppMethodBeat.o(95504);
      }
    });
    View helpView = Utils.findRequiredView(source, R.id.help, "method 'helpClick'");
    helpClickView = helpView;
    // Debouncing drops rapid repeat taps on the help view.
    helpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(95505);
        target.helpClick();
        AppMethodBeat.o(95505);
      }
    });
    AppMethodBeat.o(95506);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95507);
    WorkOrderListFragmentBase target = this.target;
    // A second unbind throws, because target is null after the first call.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95507);
      throw exception;
    }
    this.target = null;

    target.listView = null;

    ((AdapterView<?>) itemClickView).setOnItemClickListener(null);
    itemClickView = null;

    // Both listeners are cleared so neither view keeps a reference to the fragment after
    // unbinding.
    helpClickView.setOnClickListener(null);
    helpClickView = null;
    AppMethodBeat.o(95507);
  }
}
