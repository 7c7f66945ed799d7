/*
 * Connects an OrderCheckDetailListAdapter.ViewHolder to the four TextViews in its row layout and
 * detaches them again. The constructor copies each view it finds into the holder. unbind nulls
 * those fields and the target, so a second call fails at once instead of running again.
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

public class OrderCheckDetailListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Null after unbind, which is how a repeated unbind is rejected.
   */
  private OrderCheckDetailListAdapter.ViewHolder target;
  
  @UiThread
  public OrderCheckDetailListAdapter$ViewHolder_ViewBinding(OrderCheckDetailListAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(94748);
    this.target = target;
    // Fails if the view is missing or is not a TextView, naming the field in the message.
    target.bikeNumTV = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
    target.openLockTV = Utils.findRequiredViewAsType(source, R.id.open_lock, "field 'openLockTV'", TextView.class);
    target.closeLockTV = Utils.findRequiredViewAsType(source, R.id.close_lock, "field 'closeLockTV'", TextView.class);
    target.checkResultTV = Utils.findRequiredViewAsType(source, R.id.check_result, "field 'checkResultTV'", TextView.class);
    AppMethodBeat.o(94748);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94749);
    OrderCheckDetailListAdapter.ViewHolder holder = this.target;
    if (holder == null)
    {
      // The trace exit comes before the throw, so the enter and exit calls stay paired.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94749);
      throw exception;
    }
    this.target = null;
    holder.bikeNumTV = null;
    holder.openLockTV = null;
    holder.closeLockTV = null;
    holder.checkResultTV = null;
    AppMethodBeat.o(94749);
  }
}
