/*
 * Binds StartEndTimeSelectDialogFragment's top bar and two time labels by id. Taps on the start
 * label, end label, clear and confirm views go through debounced listeners to selectStartTime,
 * selectEndTime, clear and confirm. The four clickable views are held here so that unbind can
 * remove their listeners. The clear and confirm views get no field on the fragment. unbind nulls
 * the fragment's three view fields and may succeed only once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartEndTimeSelectDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a second unbind call is rejected by checking this field.
   */
  private StartEndTimeSelectDialogFragment target;
  private View startTimeView;
  private View endTimeView;
  private View clearView;
  private View confirmView;

  @UiThread
  public StartEndTimeSelectDialogFragment_ViewBinding(final StartEndTimeSelectDialogFragment target, View source) {
    AppMethodBeat.i(103600);
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    View view;
    // A single lookup serves both the startTimeTv field and the click handler, so the failure
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'startTimeTv' and method 'selectStartTime'");
    target.startTimeTv = Utils.castView(view, R.id.tv_start_time, "field 'startTimeTv'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(103596);
        target.selectStartTime();
        AppMethodBeat.o(103596);
      }

    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'endTimeTv' and method 'selectEndTime'");
    target.endTimeTv = Utils.castView(view, R.id.tv_end_time, "field 'endTimeTv'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(103597);
        target.selectEndTime();
        AppMethodBeat.o(103597);
      }

    });
    // This view is bound only for its click and is stored solely so that unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.clear, "method 'clear'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(103598);
        target.clear();
        AppMethodBeat.o(103598);
      }

    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(103599);
        target.confirm();
        AppMethodBeat.o(103599);
      }

    });
    AppMethodBeat.o(103600);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(103601);
    StartEndTimeSelectDialogFragment target = this.target;
    // A second unbind throws, and the exit mark is logged first so the trace stays balanced.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(103601);
      throw localIllegalStateException;
    }
    this.target = null;

    target.topBar = null;
    target.startTimeTv = null;
    target.endTimeTv = null;

    // Each listener captures the fragment, so removing them stops the views from keeping it
    // reachable.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    AppMethodBeat.o(103601);
  }
}
