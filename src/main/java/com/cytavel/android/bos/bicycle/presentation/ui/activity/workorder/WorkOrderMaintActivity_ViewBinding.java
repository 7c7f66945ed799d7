/*
 * Binds the work-order maintenance screen's views to the activity's fields and releases them
 * again. The constructor looks up each view by id in the already-inflated `source` and assigns it
 * to the activity. `unbind` nulls those fields and then clears `target`, so it can run only once
 * per binding. The constructor must run after the layout exists, and `unbind` must come before the
 * views are discarded.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MaintainHistoryView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMaintActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first `unbind`; a null value here is how `unbind` detects
   * that it has already run.
   */
  private WorkOrderMaintActivity target;

  @UiThread
  public WorkOrderMaintActivity_ViewBinding(WorkOrderMaintActivity target, View source) {
    // The `AppMethodBeat.i`/`o` calls with the same id bracket the method for Matrix tracing, so
    // every exit path must reach its matching `o` call.
    AppMethodBeat.i(94508);
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.maintainHistoryView = Utils.findRequiredViewAsType(source, R.id.maintain_view, "field 'maintainHistoryView'", MaintainHistoryView.class);
    target.openLockPosKV = Utils.findRequiredViewAsType(source, R.id.item_open_lock_position, "field 'openLockPosKV'", KeyValueView.class);
    target.openLockTimeTV = Utils.findRequiredViewAsType(source, R.id.item_open_lock_time, "field 'openLockTimeTV'", KeyValueView.class);
    target.closeLockPosKV = Utils.findRequiredViewAsType(source, R.id.item_close_lock_position, "field 'closeLockPosKV'", KeyValueView.class);
    target.closeLockTimeKV = Utils.findRequiredViewAsType(source, R.id.item_close_lock_time, "field 'closeLockTimeKV'", KeyValueView.class);
    target.schedulingDistanceKV = Utils.findRequiredViewAsType(source, R.id.item_scheduling_distance, "field 'schedulingDistanceKV'", KeyValueView.class);
    target.relevantOrdersKV = Utils.findRequiredViewAsType(source, R.id.item_relevant_orders, "field 'relevantOrdersKV'", KeyValueView.class);
    target.markWorkerKV = Utils.findRequiredViewAsType(source, R.id.item_mark_worker, "field 'markWorkerKV'", KeyValueView.class);
    target.markDateTimeKV = Utils.findRequiredViewAsType(source, R.id.item_mark_datetime, "field 'markDateTimeKV'", KeyValueView.class);
    target.recycleStatusKV = Utils.findRequiredViewAsType(source, R.id.item_recycle_status, "field 'recycleStatusKV'", KeyValueView.class);
    target.recycleWayKV = Utils.findRequiredViewAsType(source, R.id.item_recycle_way, "field 'recycleWayKV'", KeyValueView.class);
    target.recycleWorkerKV = Utils.findRequiredViewAsType(source, R.id.item_recycle_worker, "field 'recycleWorkerKV'", KeyValueView.class);
    target.recycleDatetimeKV = Utils.findRequiredViewAsType(source, R.id.item_recycle_datetime, "field 'recycleDatetimeKV'", KeyValueView.class);
    target.validityKV = Utils.findRequiredViewAsType(source, R.id.item_validity, "field 'validityKV'", KeyValueView.class);
    // The map is bound as the `CustTextureMapView` subclass, so the activity can use its
    // map-specific methods without casting.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", CustTextureMapView.class);
    target.schedulingView = Utils.findRequiredViewAsType(source, R.id.scheduling_view, "field 'schedulingView'", LinearLayout.class);
    target.markView = Utils.findRequiredViewAsType(source, R.id.mark_view, "field 'markView'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", LinearLayout.class);
    AppMethodBeat.o(94508);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(94509);
    // A local copy keeps the activity reachable for the field clearing below after `this.target`
    // is nulled.
    WorkOrderMaintActivity target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before throwing so the entry/exit pair stays balanced on the
      // error path too.
      AppMethodBeat.o(94509);
      throw exception;
    }
    // `target` is cleared before the fields, so a second call fails at the check above instead of
    // clearing twice.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.maintainHistoryView = null;
    target.openLockPosKV = null;
    target.openLockTimeTV = null;
    target.closeLockPosKV = null;
    target.closeLockTimeKV = null;
    target.schedulingDistanceKV = null;
    target.relevantOrdersKV = null;
    target.markWorkerKV = null;
    target.markDateTimeKV = null;
    target.recycleStatusKV = null;
    target.recycleWayKV = null;
    target.recycleWorkerKV = null;
    target.recycleDatetimeKV = null;
    target.validityKV = null;
    target.mapView = null;
    target.schedulingView = null;
    target.markView = null;
    target.recycleView = null;
    AppMethodBeat.o(94509);
  }
}
