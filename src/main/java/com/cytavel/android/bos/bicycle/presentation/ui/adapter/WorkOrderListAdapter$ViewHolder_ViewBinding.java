/*
 * Wires the three TextViews of a WorkOrderListAdapter.ViewHolder from its item view, and later
 * releases them. The constructor looks up each view by ID and assigns it to the matching holder
 * field. unbind clears those fields and the target, so any later unbind is rejected. Binding must
 * come before the holder is used, and unbind may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private WorkOrderListAdapter.ViewHolder target;
  
  @UiThread
  public WorkOrderListAdapter$ViewHolder_ViewBinding(WorkOrderListAdapter.ViewHolder paramViewHolder, View paramView)
  {
    AppMethodBeat.i(94897);
    this.target = paramViewHolder;
    // Fails if the ID is missing or the view is not a TextView; the quoted text names the field in
    // that error.
    paramViewHolder.dateTV = Utils.findRequiredViewAsType(paramView, R.id.work_order_date, "field 'dateTV'", TextView.class);
    paramViewHolder.countTV = Utils.findRequiredViewAsType(paramView, R.id.work_order_count, "field 'countTV'", TextView.class);
    paramViewHolder.percentTV = Utils.findRequiredViewAsType(paramView, R.id.work_order_percent, "field 'percentTV'", TextView.class);
    AppMethodBeat.o(94897);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94898);
    WorkOrderListAdapter.ViewHolder localViewHolder = this.target;
    // A second unbind finds the target already null and throws.
    if (localViewHolder == null)
    {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94898);
      throw localIllegalStateException;
    }
    // Clearing the target first marks this binding as released, even before the fields are nulled.
    this.target = null;
    localViewHolder.dateTV = null;
    localViewHolder.countTV = null;
    localViewHolder.percentTV = null;
    AppMethodBeat.o(94898);
  }
}
