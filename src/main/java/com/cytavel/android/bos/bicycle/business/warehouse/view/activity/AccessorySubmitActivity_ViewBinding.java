/*
 * Acts as the ButterKnife binder for AccessorySubmitActivity. It fills the tips, list and
 * confirm-button fields, and routes confirm taps to onViewClicked through a debouncing listener.
 * It keeps the confirm view so that unbind can detach that listener.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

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

public class AccessorySubmitActivity_ViewBinding implements Unbinder {
  private AccessorySubmitActivity target;

  /**
   * Keeps the confirm button view. unbind clears the field on the activity first and would
   * otherwise have no reference left for removing the click listener.
   */
  private View confirmNextView;

  @UiThread
  public AccessorySubmitActivity_ViewBinding(AccessorySubmitActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(86379);
    AppMethodBeat.o(86379);
  }

  @UiThread
  public AccessorySubmitActivity_ViewBinding(final AccessorySubmitActivity target,
      View source) {
    AppMethodBeat.i(86380);
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRvSubmitRes = Utils.findRequiredViewAsType(source, R.id.rv_submit_res, "field 'mRvSubmitRes'", RecyclerView.class);

    View view;
    // Uses a plain lookup and then a separate cast, so the same view can serve both as the field
    // and as the click target. The description string names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_confirm_next, "field 'mTvConfirmNext' and method 'onViewClicked'");
    target.mTvConfirmNext = Utils.castView(view, R.id.tv_confirm_next, "field 'mTvConfirmNext'", TextView.class);
    confirmNextView = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(86378);
        target.onViewClicked();
        AppMethodBeat.o(86378);
      }
    });
    AppMethodBeat.o(86380);
  }

  /**
   * A second call throws IllegalStateException because target is already null. The trace exit mark
   * is still recorded before the throw.
   */
  @CallSuper
  @Override
  public void unbind() {
    AppMethodBeat.i(86381);
    AccessorySubmitActivity target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86381);
      throw exception;
    }
    this.target = null;

    target.mTvTips = null;
    target.mRvSubmitRes = null;
    target.mTvConfirmNext = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // unbound activity reachable.
    confirmNextView.setOnClickListener(null);
    confirmNextView = null;
    AppMethodBeat.o(86381);
  }
}
