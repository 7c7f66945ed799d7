/*
 * Wires the map activity's views by resource id: it stores the map view and the two lock text
 * views into the activity's fields, and routes taps on those two views to the activity's openLock
 * and closeLock methods. The constructor must run once the layout is in place, because each lookup
 * fails on a missing view. unbind undoes the wiring and may be called only once.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeSchedulingMapActivity_ViewBinding implements Unbinder {
  private ElectricBikeSchedulingMapActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own fields have been nulled.
   */
  private View openLockView;

  private View closeLockView;

  @UiThread
  public ElectricBikeSchedulingMapActivity_ViewBinding(final ElectricBikeSchedulingMapActivity target, View source) {
    AppMethodBeat.i(53588);
    this.target = target;

    View view;
    target.mapView = (CustTextureMapView) Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", CustTextureMapView.class);
    // One lookup serves both the field and the click handler, so the same view is cast, stored and
    // listened to.
    view = Utils.findRequiredView(source, R.id.open_lock, "field 'openLockTV' and method 'openLock'");
    target.openLockTV = Utils.castView(view, R.id.open_lock, "field 'openLockTV'", TextView.class);
    openLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53586);
        target.openLock();
        AppMethodBeat.o(53586);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_lock, "field 'closeLockTV' and method 'closeLock'");
    target.closeLockTV = Utils.castView(view, R.id.close_lock, "field 'closeLockTV'", TextView.class);
    closeLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53587);
        target.closeLock();
        AppMethodBeat.o(53587);
      }
    });
    AppMethodBeat.o(53588);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(53589);
    ElectricBikeSchedulingMapActivity target = this.target;
    // A second unbind finds target null and throws. The trace exit is recorded before the throw so
    // the entry at the top stays paired.
    if (target == null) {
      AppMethodBeat.o(53589);
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mapView = null;
    target.openLockTV = null;
    target.closeLockTV = null;

    openLockView.setOnClickListener(null);
    openLockView = null;
    closeLockView.setOnClickListener(null);
    closeLockView = null;
    AppMethodBeat.o(53589);
  }
}
