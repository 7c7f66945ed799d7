/*
 * Connects an ElectricBikeListActivity to the views in its layout: the constructor looks up title,
 * action, list and empty-message views, stores them in the target's fields, and attaches click
 * handlers to the right image button, the right action text and the back button. The right button
 * and the back button both call finishCurrent, and the action text calls
 * navigationToCurrentParking. unbind reverses the work and may be called only once per binding.
 * Each AppMethodBeat.i call is paired with an o call using the same id on every exit path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * gone.
   */
  private ElectricBikeListActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the target has no field for some of
   * these views.
   */
  private View viewIbRight;

  private View viewTvRightAction;

  private View viewIbBack;

  @UiThread
  public ElectricBikeListActivity_ViewBinding(final ElectricBikeListActivity target, View source) {
    AppMethodBeat.i(106402);
    this.target = target;

    View view;
    target.titleTopTv = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'titleTopTv'", TextView.class);
    target.titleBottomTv = Utils.findRequiredViewAsType(source, R.id.tv_title_bottom, "field 'titleBottomTv'", TextView.class);
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'rightImgBtn' and method 'finishCurrent'");
    target.rightImgBtn = Utils.castView(view, R.id.ib_right, "field 'rightImgBtn'", ImageButton.class);
    viewIbRight = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(106399);
        target.finishCurrent();
        AppMethodBeat.o(106399);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_action, "field 'rightActionTv' and method 'navigationToCurrentParking'");
    target.rightActionTv = Utils.castView(view, R.id.tv_right_action, "field 'rightActionTv'", TextView.class);
    viewTvRightAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(106400);
        target.navigationToCurrentParking();
        AppMethodBeat.o(106400);
      }
    });
    target.xListView = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xListView'", XListView.class);
    target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class);
    // The back button is bound only for clicks, so no field of the target is set here.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'finishCurrent'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(106401);
        target.finishCurrent();
        AppMethodBeat.o(106401);
      }
    });
    AppMethodBeat.o(106402);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(106403);
    ElectricBikeListActivity target = this.target;
    // A second unbind throws, and o is called before the throw so the tracing pair still matches.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(106403);
      throw localIllegalStateException;
    }
    this.target = null;

    target.titleTopTv = null;
    target.titleBottomTv = null;
    target.rightImgBtn = null;
    target.rightActionTv = null;
    target.xListView = null;
    target.emptyMsgTv = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    viewIbRight.setOnClickListener(null);
    viewIbRight = null;
    viewTvRightAction.setOnClickListener(null);
    viewTvRightAction = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    AppMethodBeat.o(106403);
  }
}
