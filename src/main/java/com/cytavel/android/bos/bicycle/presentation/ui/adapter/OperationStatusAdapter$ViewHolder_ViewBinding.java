/*
 * Connects an OperationStatusAdapter.ViewHolder to the four TextViews in its row layout, and later
 * detaches them. The constructor looks up each view in source and stores it in a holder field.
 * unbind clears those fields and the held target, so it can run only once after construction.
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

public class OperationStatusAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Holder whose fields this binding fills. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private OperationStatusAdapter.ViewHolder target;
  
  @UiThread
  public OperationStatusAdapter$ViewHolder_ViewBinding(OperationStatusAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(94740);
    this.target = target;
    // Each lookup fails if the view is missing or is not a TextView, and the quoted field name
    // appears in the failure message.
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTV'", TextView.class);
    // The holder's time field is bound to the close_lock id.
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.close_lock, "field 'timeTV'", TextView.class);
    target.actionTV = Utils.findRequiredViewAsType(source, R.id.action, "field 'actionTV'", TextView.class);
    AppMethodBeat.o(94740);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94741);
    OperationStatusAdapter.ViewHolder holder = this.target;
    if (holder == null)
    {
      // The trace exit call is made before throwing, so the enter and exit calls stay paired on
      // this path too.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94741);
      throw exception;
    }
    this.target = null;
    holder.bikeNoTV = null;
    holder.statusTV = null;
    holder.timeTV = null;
    holder.actionTV = null;
    AppMethodBeat.o(94741);
  }
}
