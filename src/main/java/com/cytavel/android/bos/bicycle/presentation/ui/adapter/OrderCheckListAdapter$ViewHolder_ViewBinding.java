/*
 * Connects an OrderCheckListAdapter.ViewHolder to its date and bike_num TextViews and detaches
 * them. unbind may run only once: a second call finds the target null and throws.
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

public class OrderCheckListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private OrderCheckListAdapter.ViewHolder target;
  
  @UiThread
  public OrderCheckListAdapter$ViewHolder_ViewBinding(OrderCheckListAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(94754);
    this.target = target;
    // Each lookup fails if the view is absent or of another type, naming the field in the message.
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", TextView.class);
    target.bikeNumTV = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
    AppMethodBeat.o(94754);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94755);
    OrderCheckListAdapter.ViewHolder holder = this.target;
    if (holder == null)
    {
      // Exits the trace before throwing, so the enter and exit calls stay paired.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94755);
      throw exception;
    }
    this.target = null;
    holder.dateTV = null;
    holder.bikeNumTV = null;
    AppMethodBeat.o(94755);
  }
}
