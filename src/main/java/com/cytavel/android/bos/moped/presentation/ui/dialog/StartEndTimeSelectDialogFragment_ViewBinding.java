/*
 * Connects StartEndTimeSelectDialogFragment to its inflated view. It assigns the top bar and the
 * two time TextViews to the fragment's fields and attaches debounced click listeners that call
 * selectStartTime, selectEndTime, clear and confirm. Each view given a listener is kept in a field
 * so unbind can detach it, and unbind also clears the fragment's view fields. ButterKnife.bind in
 * the fragment's init creates this binding.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartEndTimeSelectDialogFragment_ViewBinding implements Unbinder {
  private StartEndTimeSelectDialogFragment target;

  private View startTimeView;

  private View endTimeView;

  private View clearView;

  private View confirmView;

  @UiThread
  public StartEndTimeSelectDialogFragment_ViewBinding(final StartEndTimeSelectDialogFragment target,
      View source) {
    // Every lookup here uses a findRequired call, which throws IllegalStateException naming the
    // field or method if the id is absent, so the fragment holds no null view after binding.
    AppMethodBeat.i(53987);
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    // The start and end TextViews are both a bound field and a click target, so one lookup serves
    // both, and castView checks the type.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'startTimeTv' and method 'selectStartTime'");
    target.startTimeTv = Utils.castView(view, R.id.tv_start_time, "field 'startTimeTv'", TextView.class);
    startTimeView = view;
    // ButterKnife's debounce flag is shared by all its listeners, so a fast double tap opens one
    // picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53983);
        target.selectStartTime();
        AppMethodBeat.o(53983);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'endTimeTv' and method 'selectEndTime'");
    target.endTimeTv = Utils.castView(view, R.id.tv_end_time, "field 'endTimeTv'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53984);
        target.selectEndTime();
        AppMethodBeat.o(53984);
      }
    });
    // clear and confirm have no field in the fragment, so the view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.clear, "method 'clear'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53985);
        target.clear();
        AppMethodBeat.o(53985);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(53986);
        target.confirm();
        AppMethodBeat.o(53986);
      }
    });
    AppMethodBeat.o(53987);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target was nulled by the first. Afterwards the fragment's view
    // fields are null, so its click handlers must not run again.
    AppMethodBeat.i(53988);
    StartEndTimeSelectDialogFragment target = this.target;
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53988);
      throw e;
    }
    this.target = null;

    target.topBar = null;
    target.startTimeTv = null;
    target.endTimeTv = null;

    // Detaching each listener drops the anonymous listener's hold on the fragment through the
    // final target.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    AppMethodBeat.o(53988);
  }
}
