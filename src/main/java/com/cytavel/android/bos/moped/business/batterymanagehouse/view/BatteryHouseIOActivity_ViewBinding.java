/*
 * Binds the activity's annotated fields and its btn_actions click to views inside a root view, and
 * clears them again. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each required view by id and stores it in the matching field
 * of the activity. It also routes btn_actions clicks through a DebouncingOnClickListener to
 * onClickFunction. unbind() nulls those fields and the listener, and refuses to run twice.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryHouseIOActivity_ViewBinding implements Unbinder {
  private BatteryHouseIOActivity target;

  /**
   * Kept so unbind() can detach the click listener it set.
   */
  private View btnActions;

  @UiThread
  public BatteryHouseIOActivity_ViewBinding(BatteryHouseIOActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(41111);
    AppMethodBeat.o(41111);
  }

  @UiThread
  public BatteryHouseIOActivity_ViewBinding(final BatteryHouseIOActivity target, View source) {
    AppMethodBeat.i(41112);
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or the view
    // has the wrong type.
    target.tvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'tvShowNumber'", TextView.class);
    target.tvSendOrReceiver = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvSendOrReceiver'", TextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.layoutShow = Utils.findRequiredViewAsType(source, R.id.layout_show_number, "field 'layoutShow'", FrameLayout.class);
    target.clItemTitle = Utils.findRequiredView(source, R.id.layout_tab, "field 'clItemTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_actions, "method 'onClickFunction'");
    btnActions = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClickFunction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(41110);
        target.onClickFunction(v);
        AppMethodBeat.o(41110);
      }
    });
    AppMethodBeat.o(41112);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(41113);
    BatteryHouseIOActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws. The trace exit is
    // recorded before the throw so the tracing bracket stays balanced.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(41113);
      throw exception;
    }
    this.target = null;

    target.tvShowNumber = null;
    target.tvSendOrReceiver = null;
    target.rvContainer = null;
    target.layoutShow = null;
    target.clItemTitle = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are now
    // null.
    btnActions.setOnClickListener(null);
    btnActions = null;

    AppMethodBeat.o(41113);
  }
}
