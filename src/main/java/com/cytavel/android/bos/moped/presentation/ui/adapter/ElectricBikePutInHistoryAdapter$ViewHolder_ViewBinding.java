/*
 * Connects an ElectricBikePutInHistoryAdapter.ViewHolder to the five views of a history row: the
 * clickable content container and four text views for parking name, task id, bike count and
 * operator. The adapter's createViewHolder triggers it through ButterKnife.bind right after
 * inflating, and bindViewHolder relies on every one of these fields being set.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePutInHistoryAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private ElectricBikePutInHistoryAdapter.ViewHolder target;
  
  @UiThread
  public ElectricBikePutInHistoryAdapter$ViewHolder_ViewBinding(ElectricBikePutInHistoryAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(53746);
    this.target = target;
    // Each lookup is required, so a row layout missing any of these ids fails here during holder
    // creation.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
    target.parkingNameTv = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'parkingNameTv'", TextView.class);
    target.putInIdTv = Utils.findRequiredViewAsType(source, R.id.tv_put_in_id, "field 'putInIdTv'", TextView.class);
    target.putInBikeNumTv = Utils.findRequiredViewAsType(source, R.id.put_in_bike_num, "field 'putInBikeNumTv'", TextView.class);
    target.operatorTv = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'operatorTv'", TextView.class);
    AppMethodBeat.o(53746);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53747);
    ElectricBikePutInHistoryAdapter.ViewHolder target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53747);
      throw exception;
    }
    // Nulling the target before the fields means a second unbind throws the exception above
    // instead of running again.
    this.target = null;
    target.contentLayout = null;
    target.parkingNameTv = null;
    target.putInIdTv = null;
    target.putInBikeNumTv = null;
    target.operatorTv = null;
    AppMethodBeat.o(53747);
  }
}
