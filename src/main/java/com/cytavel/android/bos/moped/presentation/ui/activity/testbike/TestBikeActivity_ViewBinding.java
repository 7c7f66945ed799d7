/*
 * Binds the nine views of TestBikeActivity and wires its five buttons. Each clickable view is
 * looked up raw, cast into its target field and kept in a private field. A debounced listener on
 * it then calls the matching activity method. unbind nulls every target field, then detaches and
 * drops each stored listener view; a second unbind throws IllegalStateException.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.testbike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TestBikeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private TestBikeActivity target;

  /**
   * Kept separately from the target fields so unbind can still remove listeners after those fields
   * have been nulled.
   */
  private View openLockView;
  private View closeLockView;
  private View submitQualifiedView;
  private View closeRideView;
  private View bomVersionView;

  @UiThread
  public TestBikeActivity_ViewBinding(final TestBikeActivity target, View source) {
    AppMethodBeat.i(53650);
    this.target = target;

    View view;
    // Lookups fail with the quoted field description if the id is absent or the view is not a
    // TextView.
    target.infoOpenLock = Utils.findRequiredViewAsType(source,
        R.id.info_open_lock, "field 'infoOpenLock'", TextView.class);
    // The error message names both the field and the click method, since this view serves both.
    // castView then checks the type for the field assignment.
    view = Utils.findRequiredView(source,
        R.id.open_lock, "field 'openLockTV' and method 'openLock'");
    target.openLockTV = Utils.castView(view,
        R.id.open_lock, "field 'openLockTV'", TextView.class);
    openLockView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single openLock call. The same
    // applies to every button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53645);
        target.openLock();
        AppMethodBeat.o(53645);
      }
    });
    // Close-lock button: the same lookup, cast and debounced wiring as above, calling closeLock.
    view = Utils.findRequiredView(source,
        R.id.close_lock, "field 'closeLockTV' and method 'closeLock'");
    target.closeLockTV = Utils.castView(view,
        R.id.close_lock, "field 'closeLockTV'", TextView.class);
    closeLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53646);
        target.closeLock();
        AppMethodBeat.o(53646);
      }
    });
    target.infoSubmitQualifiedTV = Utils.findRequiredViewAsType(source,
        R.id.info_submit_qualified, "field 'infoSubmitQualifiedTV'", TextView.class);
    // The method name submitQualfied is used as written in the activity, and the description
    // string must match it.
    view = Utils.findRequiredView(source,
        R.id.submit_qualified, "field 'submitQualifiedTV' and method 'submitQualfied'");
    target.submitQualifiedTV = Utils.castView(view,
        R.id.submit_qualified, "field 'submitQualifiedTV'", TextView.class);
    submitQualifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53647);
        target.submitQualfied();
        AppMethodBeat.o(53647);
      }
    });
    // Close-ride button, calling closeRide; infoCloseRideTV next to it is bound without a
    // listener.
    target.infoCloseRideTV = Utils.findRequiredViewAsType(source,
        R.id.info_close_ride, "field 'infoCloseRideTV'", TextView.class);
    view = Utils.findRequiredView(source,
        R.id.close_ride, "field 'closeRideTv' and method 'closeRide'");
    target.closeRideTv = Utils.castView(view,
        R.id.close_ride, "field 'closeRideTv'", TextView.class);
    closeRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53648);
        target.closeRide();
        AppMethodBeat.o(53648);
      }
    });
    target.bomLayout = Utils.findRequiredViewAsType(source,
        R.id.bom_layout, "field 'bomLayout'", LinearLayout.class);
    // The version text is also a button, calling onBomVersionClick.
    view = Utils.findRequiredView(source,
        R.id.bom_version, "field 'bomVersion' and method 'onBomVersionClick'");
    target.bomVersion = Utils.castView(view,
        R.id.bom_version, "field 'bomVersion'", TextView.class);
    bomVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53649);
        target.onBomVersionClick();
        AppMethodBeat.o(53649);
      }
    });
    AppMethodBeat.o(53650);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(53651);
    TestBikeActivity target = this.target;
    // Guards against a second unbind, since target is nulled below on the first call.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53651);
      throw illegalStateException;
    }
    this.target = null;

    target.infoOpenLock = null;
    target.openLockTV = null;
    target.closeLockTV = null;
    target.infoSubmitQualifiedTV = null;
    target.submitQualifiedTV = null;
    target.infoCloseRideTV = null;
    target.closeRideTv = null;
    target.bomLayout = null;
    target.bomVersion = null;

    // Removing each listener drops the anonymous class that captured the final target parameter,
    // so the views no longer keep the activity reachable after unbind.
    openLockView.setOnClickListener(null);
    openLockView = null;
    closeLockView.setOnClickListener(null);
    closeLockView = null;
    submitQualifiedView.setOnClickListener(null);
    submitQualifiedView = null;
    closeRideView.setOnClickListener(null);
    closeRideView = null;
    bomVersionView.setOnClickListener(null);
    bomVersionView = null;
    AppMethodBeat.o(53651);
  }
}
