/*
 * Binds the tv_tips view of a WorkOrderListActivity layout into the activity's tvTips field, and
 * unbind clears that field again. unbind may run only once; a second call finds target null and
 * throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderListActivity_ViewBinding
  implements Unbinder
{
  private WorkOrderListActivity target;
  
  @UiThread
  public WorkOrderListActivity_ViewBinding(WorkOrderListActivity target, View source)
  {
    AppMethodBeat.i(94484);
    this.target = target;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    AppMethodBeat.o(94484);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94485);
    WorkOrderListActivity target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94485);
      throw exception;
    }
    // Nulling target before the field marks the binding as cleared for any later unbind.
    this.target = null;
    target.tvTips = null;
    AppMethodBeat.o(94485);
  }
}
