/*
 * Wires SchedulingMapActivity to its layout. The map view and the two lock text views go into the
 * activity's fields, a tap on the open lock view calls openLock, and a tap on the close lock view
 * calls closeLock. Those methods in turn call the presenter's loadDetail and refreshDetail. unbind
 * clears the fields and both listeners, and throws if it runs a second time.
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

public class SchedulingMapActivity_ViewBinding implements Unbinder {
  private SchedulingMapActivity target;

  /**
   * Held so unbind can detach the listener after the activity's field has been nulled.
   */
  private View openLockView;

  private View closeLockView;

  @UiThread
  public SchedulingMapActivity_ViewBinding(final SchedulingMapActivity target, View source) {
    AppMethodBeat.i(53618);
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", CustTextureMapView.class);
    view = Utils.findRequiredView(source, R.id.open_lock, "field 'openLockTV' and method 'openLock'");
    target.openLockTV = Utils.castView(view, R.id.open_lock, "field 'openLockTV'", TextView.class);
    openLockView = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so a
    // quick double tap makes a single presenter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53616);
        target.openLock();
        AppMethodBeat.o(53616);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_lock, "field 'closeLockTV' and method 'closeLock'");
    target.closeLockTV = Utils.castView(view, R.id.close_lock, "field 'closeLockTV'", TextView.class);
    closeLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53617);
        target.closeLock();
        AppMethodBeat.o(53617);
      }
    });
    AppMethodBeat.o(53618);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(53619);
    SchedulingMapActivity target = this.target;
    if (target == null) {
      AppMethodBeat.o(53619);
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mapView = null;
    target.openLockTV = null;
    target.closeLockTV = null;

    // The listeners are removed because they capture the activity, so the views stop holding a
    // reference to it.
    openLockView.setOnClickListener(null);
    openLockView = null;
    closeLockView.setOnClickListener(null);
    closeLockView = null;
    AppMethodBeat.o(53619);
  }
}
