/*
 * Connects the four text views of an OperationStatusAdapter.ViewHolder to their ids in an inflated
 * row, and releases them through ButterKnife's Unbinder contract. The constructor requires each
 * view to exist as a TextView. unbind nulls the holder reference and its fields, so a second call
 * can be detected.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperationStatusAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private OperationStatusAdapter.ViewHolder holder;
  
  @UiThread
  public OperationStatusAdapter$ViewHolder_ViewBinding(OperationStatusAdapter.ViewHolder viewHolder, View view)
  {
    AppMethodBeat.i(53829);
    this.holder = viewHolder;
    holder.bikeNoTV = ((TextView)Utils.findRequiredViewAsType(view, R.id.bike_no, "field 'bikeNoTV'", TextView.class));
    holder.statusTV = ((TextView)Utils.findRequiredViewAsType(view, R.id.status, "field 'statusTV'", TextView.class));
    // timeTV is bound to the close_lock view.
    holder.timeTV = ((TextView)Utils.findRequiredViewAsType(view, R.id.close_lock, "field 'timeTV'", TextView.class));
    holder.actionTV = ((TextView)Utils.findRequiredViewAsType(view, R.id.action, "field 'actionTV'", TextView.class));
    AppMethodBeat.o(53829);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53830);
    OperationStatusAdapter.ViewHolder viewHolder = holder;
    // Calling unbind twice throws IllegalStateException. The trace exit runs first so entry and
    // exit calls stay paired.
    if (viewHolder == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53830);
      throw exception;
    }
    holder = null;
    viewHolder.bikeNoTV = null;
    viewHolder.statusTV = null;
    viewHolder.timeTV = null;
    viewHolder.actionTV = null;
    AppMethodBeat.o(53830);
  }
}
