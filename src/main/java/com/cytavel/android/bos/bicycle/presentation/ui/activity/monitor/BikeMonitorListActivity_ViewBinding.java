/*
 * Looks up the single PullLoadRecyclerView of BikeMonitorListActivity's layout and stores it in
 * the activity's field. unbind clears that field and the stored target, so a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeMonitorListActivity_ViewBinding implements Unbinder {
  private BikeMonitorListActivity target;

  @UiThread
  public BikeMonitorListActivity_ViewBinding(BikeMonitorListActivity target, View source) {
    AppMethodBeat.i(93166);
    this.target = target;

    target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_refresh, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
    AppMethodBeat.o(93166);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93167);
    BikeMonitorListActivity target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The exit mark is recorded before throwing, so the trace entry and exit stay paired.
      AppMethodBeat.o(93167);
      throw exception;
    }
    this.target = null;

    target.pullLoadRecyclerView = null;
    AppMethodBeat.o(93167);
  }
}
