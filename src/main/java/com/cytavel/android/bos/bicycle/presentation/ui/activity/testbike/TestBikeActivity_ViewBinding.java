/*
 * Wires TestBikeActivity's nine annotated view fields and its five click handlers to a layout, and
 * later releases them. The constructor looks up each id as a required view and casts it to
 * TextView or LinearLayout. The five button views get debounced click listeners that call the
 * matching activity method, and they are kept in this class's own fields for unbind. unbind may
 * run only once: it nulls every target field, then removes each click listener and drops the saved
 * view.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.testbike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 测试车页面
 */

public class TestBikeActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TestBikeActivity target;

  /**
   * Only views that received listeners are kept here, because unbind must still reach them after
   * the target's fields are cleared.
   */
  private View openLockView;
  private View closeLockView;
  private View submitQualifiedView;
  private View closeRideView;
  private View bomVersionView;

  @UiThread
  public TestBikeActivity_ViewBinding(TestBikeActivity target, View source) {
    AppMethodBeat.i(94326);
    this.target = target;

    View view;
    //绑定控件
    target.infoOpenLock = Utils.findRequiredViewAsType(source, R.id.info_open_lock, "field 'infoOpenLock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_lock, "field 'openLockTV' and method 'openLock'");
    target.openLockTV = Utils.castView(view, R.id.open_lock, "field 'openLockTV'", TextView.class);
    openLockView = view;
    // Debouncing ignores further taps until the main thread has handled the current one, so one
    // double tap triggers the lock action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(94321);
        target.openLock();
        AppMethodBeat.o(94321);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_lock, "field 'closeLockTV' and method 'closeLock'");
    target.closeLockTV = Utils.castView(view, R.id.close_lock, "field 'closeLockTV'", TextView.class);
    closeLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(94322);
        target.closeLock();
        AppMethodBeat.o(94322);
      }
    });
    target.infoSubmitQualifiedTV = Utils.findRequiredViewAsType(source, R.id.info_submit_qualified, "field 'infoSubmitQualifiedTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_qualified, "field 'submitQualifiedTV' and method 'submitQualfied'");
    target.submitQualifiedTV = Utils.castView(view, R.id.submit_qualified, "field 'submitQualifiedTV'", TextView.class);
    submitQualifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(94323);
        target.submitQualfied();
        AppMethodBeat.o(94323);
      }
    });
    target.infoCloseRideTV = Utils.findRequiredViewAsType(source, R.id.info_close_ride, "field 'infoCloseRideTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_ride, "field 'closeRideTv' and method 'closeRide'");
    target.closeRideTv = Utils.castView(view, R.id.close_ride, "field 'closeRideTv'", TextView.class);
    closeRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(94324);
        target.closeRide();
        AppMethodBeat.o(94324);
      }
    });
    target.bomLayout = Utils.findRequiredViewAsType(source, R.id.bom_layout, "field 'bomLayout'", LinearLayout.class);
    // Binding stops at the first missing view, so a layout without bom_version leaves the fields
    // set earlier still assigned on the target.
    view = Utils.findRequiredView(source, R.id.bom_version, "field 'bomVersion' and method 'onBomVersionClick'");
    target.bomVersion = Utils.castView(view, R.id.bom_version, "field 'bomVersion'", TextView.class);
    bomVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(94325);
        target.onBomVersionClick();
        AppMethodBeat.o(94325);
      }
    });

    AppMethodBeat.o(94326);
  }

  @CallSuper
  @Override
  public void unbind() {
    AppMethodBeat.i(94327);
    TestBikeActivity target = this.target;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the throw, so the entry mark keeps its pair.
      AppMethodBeat.o(94327);
      throw illegalStateException;
    }
    this.target = null;

    //解除绑定控件
    target.infoOpenLock = null;
    target.openLockTV = null;
    target.closeLockTV = null;
    target.infoSubmitQualifiedTV = null;
    target.submitQualifiedTV = null;
    target.infoCloseRideTV = null;
    target.closeRideTv = null;
    target.bomLayout = null;
    target.bomVersion = null;

    // Clearing the listeners stops later taps from calling into an activity whose view fields are
    // now null.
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

    AppMethodBeat.o(94327);
  }
}
