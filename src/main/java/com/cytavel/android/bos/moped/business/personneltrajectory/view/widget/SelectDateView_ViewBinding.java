/*
 * Binds SelectDateView: tv_start_time and tv_end_time serve both as text fields and as click
 * targets, so each is looked up once and used for both roles. tv_cancel, tv_confirm and
 * ll_container are wired only for clicks. All five clicked views are kept in fields so unbind can
 * detach their listeners. After unbind the instance cannot be reused.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectDateView_ViewBinding implements Unbinder {
  private SelectDateView target;

  private View startTimeView;

  private View endTimeView;

  private View cancelView;

  private View confirmView;

  private View containerView;

  @UiThread
  public SelectDateView_ViewBinding(SelectDateView target) {
    this(target, target);
  }

  @UiThread
  public SelectDateView_ViewBinding(final SelectDateView target, View source) {
      AppMethodBeat.i(45130);
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. The description names both
    // uses, so a missing-id error points at each of them.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'startTimeTv' and method 'selectStartTime'");
    // castView throws if the found view is not a TextView. In that case no listener has been
    // attached to it yet.
    target.startTimeTv = Utils.castView(view, R.id.tv_start_time, "field 'startTimeTv'", TextView.class);
    startTimeView = view;
    // The listeners debounce, so a rapid second tap on start time does not call selectStartTime
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          AppMethodBeat.i(45125);
        target.selectStartTime();
          AppMethodBeat.o(45125);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'endTimeTv' and method 'selectEndTime'");
    target.endTimeTv = Utils.castView(view, R.id.tv_end_time, "field 'endTimeTv'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          AppMethodBeat.i(45126);
        target.selectEndTime();
          AppMethodBeat.o(45126);
      }
    });
    // The remaining three views are click targets only and are never assigned to fields on the
    // target.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          AppMethodBeat.i(45127);
        target.cancel();
          AppMethodBeat.o(45127);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          AppMethodBeat.i(45128);
        target.confirm();
          AppMethodBeat.o(45128);
      }
    });
    // Taps on this container go to clickSpace, which the host receives as
    // onClickSelectDateViewSpace.
    view = Utils.findRequiredView(source, R.id.ll_container, "method 'clickSpace'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          AppMethodBeat.i(45129);
        target.clickSpace();
          AppMethodBeat.o(45129);
      }
    });
      AppMethodBeat.o(45130);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(45131);
    SelectDateView target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(45131);
      throw e;
    }
    this.target = null;

    // Only the two fields this binding assigned are nulled. startTime and endTime on the target
    // are left untouched.
    target.startTimeTv = null;
    target.endTimeTv = null;

    // Each of the five listeners is removed before its view reference is dropped, which releases
    // the anonymous classes' hold on target.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    AppMethodBeat.o(45131);
  }
}
