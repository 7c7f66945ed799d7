/*
 * Connects the four view fields of WeekSalaryWorkOrderDetailView to children of a source view by
 * resource id and clears them again in unbind. A binding holds its target until unbind, which may
 * run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WeekSalaryWorkOrderDetailView_ViewBinding
  implements Unbinder
{
  private WeekSalaryWorkOrderDetailView target;
  
  @UiThread
  public WeekSalaryWorkOrderDetailView_ViewBinding(WeekSalaryWorkOrderDetailView target)
  {
    // The single-argument form looks the views up inside the target itself.
    this(target, target);
  }
  
  @UiThread
  public WeekSalaryWorkOrderDetailView_ViewBinding(WeekSalaryWorkOrderDetailView target, View source)
  {
    AppMethodBeat.i(95923);
    this.target = target;
    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mWorkOrderTitle = Utils.findRequiredViewAsType(source, R.id.work_order_title, "field 'mWorkOrderTitle'", TextView.class);
    target.mValidWorder = Utils.findRequiredViewAsType(source, R.id.valid_worder, "field 'mValidWorder'", TextView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    AppMethodBeat.o(95923);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95924);
    WeekSalaryWorkOrderDetailView target = this.target;
    // A second unbind throws, and AppMethodBeat.o runs before the throw so the trace entry opened
    // above is still closed.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95924);
      throw exception;
    }
    this.target = null;
    target.rvList = null;
    target.mWorkOrderTitle = null;
    target.mValidWorder = null;
    target.mEmptyTv = null;
    AppMethodBeat.o(95924);
  }
}
