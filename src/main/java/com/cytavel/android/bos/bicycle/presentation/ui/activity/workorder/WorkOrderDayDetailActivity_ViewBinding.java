/*
 * Wires views of a WorkOrderDayDetailActivity layout into the activity's fields and sends clicks
 * back to the activity. The constructor looks up each required view in source and casts it to its
 * type. It keeps the list view and the filter view so unbind can remove the listeners it set on
 * them. A list item click is first reported to ClickTracker and then passed to onWorkItemClick as
 * its position; a filter click goes through a debouncing listener to filterClick. unbind may run
 * only once: it clears the target's fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class WorkOrderDayDetailActivity_ViewBinding
  implements Unbinder
{
  /**
   * Set by the constructor and set to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  private WorkOrderDayDetailActivity target;
  /**
   * Kept only so unbind can remove the item-click listener from the same view.
   */
  private View workListView;
  private View filterView;
  
  @UiThread
  public WorkOrderDayDetailActivity_ViewBinding(final WorkOrderDayDetailActivity target, View source)
  {
    AppMethodBeat.i(94478);
    this.target = target;
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", TextView.class);
    target.orderCountTV = Utils.findRequiredViewAsType(source, R.id.work_order_count, "field 'orderCountTV'", TextView.class);
    target.percentTV = Utils.findRequiredViewAsType(source, R.id.work_order_percent, "field 'percentTV'", TextView.class);
    // The view is looked up once and then cast, because it serves both as the listView field and
    // as the holder of the item listener; a missing view fails with this description, which names
    // both.
    View view = Utils.findRequiredView(source, R.id.work_listview, "field 'listView' and method 'onWorkItemClick'");
    target.listView = Utils.castView(view, R.id.work_listview, "field 'listView'", ListView.class);
    this.workListView = view;
    ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        AppMethodBeat.i(94476);
        // Tracking runs before the handler, so the click is recorded even if onWorkItemClick
        // throws.
        ClickTracker.trackItemClick(parent, itemView, position);
        target.onWorkItemClick(position);
        AppMethodBeat.o(94476);
      }
    });
    target.topBarRv = Utils.findRequiredViewAsType(source, R.id.top_bar_rv, "field 'topBarRv'", RecyclerView.class);
    // This view is bound only for its click handler; no field of the target receives it.
    view = Utils.findRequiredView(source, R.id.filter, "method 'filterClick'");
    this.filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94477);
        target.filterClick();
        AppMethodBeat.o(94477);
      }
    });
    AppMethodBeat.o(94478);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94479);
    WorkOrderDayDetailActivity target = this.target;
    if (target == null)
    {
      // The trace is closed with o before the throw, so the i call at the top is matched on this
      // path too.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94479);
      throw exception;
    }
    // Cleared before the fields, so any later unbind reaches the check above and throws.
    this.target = null;
    target.dateTV = null;
    target.orderCountTV = null;
    target.percentTV = null;
    target.listView = null;
    target.topBarRv = null;
    ((AdapterView)this.workListView).setOnItemClickListener(null);
    this.workListView = null;
    this.filterView.setOnClickListener(null);
    this.filterView = null;
    AppMethodBeat.o(94479);
  }
}
