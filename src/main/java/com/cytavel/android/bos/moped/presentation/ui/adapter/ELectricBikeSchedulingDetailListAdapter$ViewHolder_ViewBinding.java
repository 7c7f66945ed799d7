/*
 * Attaches the six views of a scheduling-detail row to an
 * ELectricBikeSchedulingDetailListAdapter.ViewHolder, and unbind releases them. The views are bike
 * number, idle time, two lock-position labels, an icon and a type label. Every lookup is required,
 * so the row layout must define each id with the matching view type or construction throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ELectricBikeSchedulingDetailListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private ELectricBikeSchedulingDetailListAdapter.ViewHolder target;
  
  @UiThread
  public ELectricBikeSchedulingDetailListAdapter$ViewHolder_ViewBinding(ELectricBikeSchedulingDetailListAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(53706);
    this.target = target;
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'bikeNoTV'", TextView.class);
    target.idleTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_idle_time, "field 'idleTimeTv'", TextView.class);
    target.phoneCloseLockPositionTv = Utils.findRequiredViewAsType(source, R.id.tv_phone_close_lock_pos, "field 'phoneCloseLockPositionTv'", TextView.class);
    target.vehicleCloseLockPositionTV = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_close_lock_pos, "field 'vehicleCloseLockPositionTV'", TextView.class);
    // moreIv is typed as ImageView, so the view under this id must be one.
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'moreIv'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    AppMethodBeat.o(53706);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53707);
    ELectricBikeSchedulingDetailListAdapter.ViewHolder boundHolder = this.target;
    if (boundHolder == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53707);
      // Throwing here makes a second unbind fail loudly instead of clearing a holder that is
      // already released.
      throw exception;
    }
    // The holder reference is dropped before its fields, so the binding counts as released at
    // once.
    this.target = null;
    boundHolder.bikeNoTV = null;
    boundHolder.idleTimeTv = null;
    boundHolder.phoneCloseLockPositionTv = null;
    boundHolder.vehicleCloseLockPositionTV = null;
    boundHolder.moreIv = null;
    boundHolder.type = null;
    AppMethodBeat.o(53707);
  }
}
