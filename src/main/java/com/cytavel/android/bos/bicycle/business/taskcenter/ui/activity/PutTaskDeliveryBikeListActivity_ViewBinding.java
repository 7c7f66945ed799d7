/*
 * ButterKnife binder that sets PutTaskDeliveryBikeListActivity's RecyclerView field from the given
 * root view and clears it on unbind.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PutTaskDeliveryBikeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PutTaskDeliveryBikeListActivity target;

  @UiThread
  public PutTaskDeliveryBikeListActivity_ViewBinding(PutTaskDeliveryBikeListActivity target,
      View source) {
    AppMethodBeat.i(84956);
    this.target = target;

    // Throws at bind time if rv_spot_bike_list is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_spot_bike_list, "field 'mRecyclerView'", RecyclerView.class);
    AppMethodBeat.o(84956);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(84957);
    PutTaskDeliveryBikeListActivity target = this.target;
    // Unbinding twice throws. The tracer exit is recorded first so that entry and exit stay
    // paired.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(84957);
      throw localIllegalStateException;
    }
    this.target = null;

    // Releases the activity's reference to the list view.
    target.mRecyclerView = null;
    AppMethodBeat.o(84957);
  }
}
