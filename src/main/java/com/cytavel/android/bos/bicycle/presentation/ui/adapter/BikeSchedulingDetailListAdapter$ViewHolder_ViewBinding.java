/*
 * Binds the three TextViews of a BikeSchedulingDetailListAdapter row holder by looking each one up
 * by id in the row view, and unbind clears them again. The constructor must run before the fields
 * are used, and unbind may run only once for each binding.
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

public class BikeSchedulingDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private BikeSchedulingDetailListAdapter.ViewHolder target;

  @UiThread
  public BikeSchedulingDetailListAdapter$ViewHolder_ViewBinding(
      BikeSchedulingDetailListAdapter.ViewHolder target, View source) {
    AppMethodBeat.i(94631);
    this.target = target;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // a TextView, so a layout change fails here rather than later at setText.
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.idleTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_idle_time, "field 'idleTimeTv'", TextView.class);
    target.closeLockTV = Utils.findRequiredViewAsType(source, R.id.close_lock, "field 'closeLockTV'", TextView.class);
    AppMethodBeat.o(94631);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(94632);
    BikeSchedulingDetailListAdapter.ViewHolder target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94632);
      throw exception;
    }
    this.target = null;
    target.bikeNoTV = null;
    target.idleTimeTv = null;
    target.closeLockTV = null;
    AppMethodBeat.o(94632);
  }
}
