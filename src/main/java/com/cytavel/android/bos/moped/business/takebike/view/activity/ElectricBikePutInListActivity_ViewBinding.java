/*
 * Looks up the activity's bike list view and confirm button under a root view, and sends confirm
 * taps through a debouncing listener to confirm(). unbind reverses both steps and is allowed only
 * once per binding.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePutInListActivity_ViewBinding implements Unbinder {
  private ElectricBikePutInListActivity target;

  private View confirmBtnView;

  @UiThread
  public ElectricBikePutInListActivity_ViewBinding(ElectricBikePutInListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(47929);
    AppMethodBeat.o(47929);
  }

  @UiThread
  public ElectricBikePutInListActivity_ViewBinding(final ElectricBikePutInListActivity target, View source) {
    AppMethodBeat.i(47930);
    this.target = target;

    // A required lookup fails at bind time if the layout lacks the id, instead of leaving the
    // field null.
    target.bikeNoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bike_no_list, "field 'bikeNoListRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "method 'confirm'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47928);
        target.confirm();
        AppMethodBeat.o(47928);
      }
    });
    AppMethodBeat.o(47930);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(47931);
    ElectricBikePutInListActivity target = this.target;
    // target is cleared on the first unbind, so a second call ends up here and throws.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(47931);
      throw exception;
    }
    this.target = null;

    target.bikeNoListRecyclerView = null;

    // Removing the listener stops the button from calling back into an activity that is being torn
    // down.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    AppMethodBeat.o(47931);
  }
}
