/*
 * Binds the date, bike count and scheduling type TextViews of a BikeSchedulingListAdapter row
 * holder from the row view, and unbind nulls them; a second unbind without a new binding throws.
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

public class BikeSchedulingListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private BikeSchedulingListAdapter.ViewHolder target;

  @UiThread
  public BikeSchedulingListAdapter$ViewHolder_ViewBinding(
      BikeSchedulingListAdapter.ViewHolder target, View source) {
    AppMethodBeat.i(94637);
    this.target = target;
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", TextView.class);
    target.bikeNumTV = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
    target.schedulingTypeTV = Utils.findRequiredViewAsType(source, R.id.scheduling_type, "field 'schedulingTypeTV'", TextView.class);
    AppMethodBeat.o(94637);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(94638);
    BikeSchedulingListAdapter.ViewHolder target = this.target;
    if (target == null) {
      // AppMethodBeat.o runs before the throw, so the enter mark made at the start of unbind still
      // gets its matching exit mark.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94638);
      throw exception;
    }
    // target is cleared first, so the next call sees null and fails at the check above.
    this.target = null;
    target.dateTV = null;
    target.bikeNumTV = null;
    target.schedulingTypeTV = null;
    AppMethodBeat.o(94638);
  }
}
