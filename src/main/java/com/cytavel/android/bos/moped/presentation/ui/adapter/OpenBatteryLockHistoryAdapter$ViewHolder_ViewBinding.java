/*
 * Connects the three text views of an OpenBatteryLockHistoryAdapter.ViewHolder to their views in
 * an inflated row, and releases them again through ButterKnife's Unbinder contract. The
 * constructor looks up each id as a required TextView. unbind clears both its own reference and
 * the holder's fields, so the row views are no longer held.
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

public class OpenBatteryLockHistoryAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private OpenBatteryLockHistoryAdapter.ViewHolder holder;
  
  @UiThread
  public OpenBatteryLockHistoryAdapter$ViewHolder_ViewBinding(OpenBatteryLockHistoryAdapter.ViewHolder viewHolder, View view)
  {
    AppMethodBeat.i(53822);
    this.holder = viewHolder;
    // findRequiredViewAsType throws if the id is missing or is not a TextView; the quoted field
    // name appears in that error.
    holder.bikeNoTV = ((TextView)Utils.findRequiredViewAsType(view, R.id.open_lock_bike_no, "field 'bikeNoTV'", TextView.class));
    holder.operateTimeTV = ((TextView)Utils.findRequiredViewAsType(view, R.id.open_lock_operate_time, "field 'operateTimeTV'", TextView.class));
    holder.openLockOperateResultTV = ((TextView)Utils.findRequiredViewAsType(view, R.id.open_lock_operate_result, "field 'openLockOperateResultTV'", TextView.class));
    AppMethodBeat.o(53822);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53823);
    OpenBatteryLockHistoryAdapter.ViewHolder viewHolder = holder;
    // A second unbind fails with IllegalStateException. The trace exit call runs before the throw
    // so entry and exit calls stay paired.
    if (viewHolder == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53823);
      throw exception;
    }
    holder = null;
    viewHolder.bikeNoTV = null;
    viewHolder.operateTimeTV = null;
    viewHolder.openLockOperateResultTV = null;
    AppMethodBeat.o(53823);
  }
}
