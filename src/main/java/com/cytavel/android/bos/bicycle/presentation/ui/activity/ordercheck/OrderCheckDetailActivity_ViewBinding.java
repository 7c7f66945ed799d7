/*
 * Connects the detail activity's fields and its list item click to the views in the inflated
 * layout, and later disconnects them. The constructor looks up each view by id, and ButterKnife's
 * required lookups throw when an id is absent. It keeps its own reference to the list so unbind()
 * can remove the item listener after the activity's field is cleared. unbind() may be called once;
 * a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderCheckDetailActivity_ViewBinding implements Unbinder {
  private OrderCheckDetailActivity target;

  private View listViewRef;

  @UiThread
  public OrderCheckDetailActivity_ViewBinding(final OrderCheckDetailActivity target, View source) {
    AppMethodBeat.i(93353);
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the listView field and the onOrderItemClick handler; the description
    // string only appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.order_check_detail_list, "field 'listView' and method 'onOrderItemClick'");
    target.listView = Utils.castView(view, R.id.order_check_detail_list, "field 'listView'", ListView.class);
    // Kept here because unbind() nulls target.listView but still needs the view to remove its
    // listener.
    listViewRef = view;
    ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppMethodBeat.i(93352);
        // The click is recorded for tracking before the activity handles it, so the tracker sees
        // it even if the handler throws.
        ClickTracker.trackItemClick(parent, itemView, position);
        target.onOrderItemClick(position);
        AppMethodBeat.o(93352);
      }
    });
    AppMethodBeat.o(93353);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93354);
    OrderCheckDetailActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call fails rather than silently doing
    // nothing.
    if (target == null) {
      AppMethodBeat.o(93354);
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first so that any later unbind() call takes the throwing branch above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;

    ((AdapterView) listViewRef).setOnItemClickListener(null);
    listViewRef = null;
    AppMethodBeat.o(93354);
  }
}
