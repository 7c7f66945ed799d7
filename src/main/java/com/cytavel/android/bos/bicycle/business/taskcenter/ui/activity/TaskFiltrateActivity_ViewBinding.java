/*
 * Wires an activity's filter views with ButterKnife. The constructor finds the task-filter list
 * and the reset and confirm labels in the given root view and stores them in the activity's
 * fields. It also attaches click listeners that call the activity's resetFilterOptions and
 * confirmFilterOptions. The two clicked views are kept here so unbind, which may be called only
 * once, can detach their listeners and clear both sides.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskFiltrateActivity_ViewBinding implements Unbinder {
  private TaskFiltrateActivity target;

  /**
   * Held only so unbind can remove this view's listener; the activity's own field for it is nulled
   * separately.
   */
  private View viewResetFilter;

  private View viewConfirmFilter;

  @UiThread
  public TaskFiltrateActivity_ViewBinding(final TaskFiltrateActivity target, View source) {
    AppMethodBeat.i(85013);
    this.target = target;

    View view;
    target.mRvTaskFilter = Utils.findRequiredViewAsType(source, R.id.rv_task_filter, "field 'mRvTaskFilter'", RecyclerView.class);
    // Looked up as a plain View first because the same view feeds both the typed field and the
    // click listener; the description string goes into the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_reset_filter, "field 'mTvResetFilter' and method 'resetFilterOptions'");
    target.mTvResetFilter = Utils.castView(view, R.id.tv_reset_filter, "field 'mTvResetFilter'", TextView.class);
    viewResetFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(85011);
        target.resetFilterOptions();
        AppMethodBeat.o(85011);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_filter, "field 'mTvConfirmFilter' and method 'confirmFilterOptions'");
    target.mTvConfirmFilter = Utils.castView(view, R.id.tv_confirm_filter, "field 'mTvConfirmFilter'", TextView.class);
    viewConfirmFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(85012);
        target.confirmFilterOptions();
        AppMethodBeat.o(85012);
      }
    });
    AppMethodBeat.o(85013);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(85014);
    TaskFiltrateActivity target = this.target;
    // A second unbind lands here; the trace exit mark is recorded before throwing so the enter and
    // exit marks stay paired.
    if (target == null) {
      AppMethodBeat.o(85014);
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvTaskFilter = null;
    target.mTvResetFilter = null;
    target.mTvConfirmFilter = null;

    viewResetFilter.setOnClickListener(null);
    viewResetFilter = null;
    viewConfirmFilter.setOnClickListener(null);
    viewConfirmFilter = null;
    AppMethodBeat.o(85014);
  }
}
