/*
 * Wires BatteryDeliveryActivity's recyclerView and tvCreate fields to the views with ids recycler
 * and tv_create, checking each view's type, and nulls them again in unbind.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private BatteryDeliveryActivity target;

  /**
   * Uses the window's decor view as the root to search, so the activity's content must already be
   * set.
   */
  @UiThread
  public BatteryDeliveryActivity_ViewBinding(BatteryDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(41053);
    AppMethodBeat.o(41053);
  }

  @UiThread
  public BatteryDeliveryActivity_ViewBinding(BatteryDeliveryActivity target, View source) {
    AppMethodBeat.i(41054);
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", PullLoadRecyclerView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    AppMethodBeat.o(41054);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(41055);
    BatteryDeliveryActivity target = this.target;
    // The trace exit call runs before the throw, so every AppMethodBeat.i call in this method
    // still has a matching AppMethodBeat.o call.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(41055);
      throw localIllegalStateException;
    }
    this.target = null;

    target.recyclerView = null;
    target.tvCreate = null;
    AppMethodBeat.o(41055);
  }
}
