/*
 * Binds the single map view of the work-order map screen into the activity's `mMapview` field.
 * `unbind` nulls that field and `target`. Calling `unbind` a second time throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMaintDetailMapActivity_ViewBinding implements Unbinder {
  private WorkOrderMaintDetailMapActivity target;

  @UiThread
  public WorkOrderMaintDetailMapActivity_ViewBinding(WorkOrderMaintDetailMapActivity target, View source) {
    AppMethodBeat.i(94577);
    this.target = target;

    // Throws if `mapview` is missing or is not a `CustTextureMapView`.
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", CustTextureMapView.class);
    AppMethodBeat.o(94577);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(94578);
    WorkOrderMaintDetailMapActivity target = this.target;
    // A null `target` means `unbind` already ran; the trace exit is recorded before throwing.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94578);
      throw exception;
    }
    this.target = null;

    target.mMapview = null;
    AppMethodBeat.o(94578);
  }
}
