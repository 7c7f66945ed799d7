/*
 * Connects the list activity's two view fields, its row click and its scan button to the views in
 * the inflated layout, and disconnects them again. The constructor looks up each view by id,
 * failing if one is missing. It keeps the list and button views in its own fields so unbind() can
 * remove their listeners once the activity's fields are nulled. Only one unbind() call succeeds.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderCheckListActivity_ViewBinding implements Unbinder {
  private OrderCheckListActivity target;

  private View listViewRef;
  private View scanButtonRef;

  @UiThread
  public OrderCheckListActivity_ViewBinding(final OrderCheckListActivity target, View source) {
    AppMethodBeat.i(93367);
    this.target = target;

    View view;
    // A single lookup backs both the listView field and the onOrderCheckItemClick handler.
    view = Utils.findRequiredView(source, R.id.order_check_list, "field 'listView' and method 'onOrderCheckItemClick'");
    target.listView = Utils.castView(view, R.id.order_check_list, "field 'listView'", ListView.class);
    // Stored so unbind() can clear the listener after target.listView has been set to null.
    listViewRef = view;
    ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppMethodBeat.i(93365);
        // Tracking runs before the activity's handler receives the clicked position.
        ClickTracker.trackItemClick(parent, itemView, position);
        target.onOrderCheckItemClick(position);
        AppMethodBeat.o(93365);
      }
    });
    target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
    // The scan button is bound only to a method, so the activity has no field for it and this
    // class must keep the view itself.
    view = Utils.findRequiredView(source, R.id.scan_bike_order_check, "method 'onScanBikeOrderCheck'");
    scanButtonRef = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not call
    // onScanBikeOrderCheck twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(93366);
        target.onScanBikeOrderCheck();
        AppMethodBeat.o(93366);
      }
    });
    AppMethodBeat.o(93367);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93368);
    OrderCheckListActivity target = this.target;
    // A null target means bindings were already cleared; the trace exit is recorded before the
    // exception leaves the method.
    if (target == null) {
      AppMethodBeat.o(93368);
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any repeat unbind() take the throwing branch.
    this.target = null;

    target.listView = null;
    target.listEmptyMsgTV = null;

    ((AdapterView) listViewRef).setOnItemClickListener(null);
    listViewRef = null;

    // Listeners are removed from the stored views, because the activity keeps no reference to the
    // scan button and its listView field is already null.
    scanButtonRef.setOnClickListener(null);
    scanButtonRef = null;
    AppMethodBeat.o(93368);
  }
}
