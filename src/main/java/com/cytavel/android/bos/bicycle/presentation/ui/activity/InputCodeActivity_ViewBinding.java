/*
 * Binds InputCodeActivity to its layout for ButterKnife: the constructor looks up each view by id,
 * stores it in the activity's fields and wires debounced click listeners on three of them to the
 * activity's handler methods. The binding keeps those three views so unbind can detach their
 * listeners, then clears the target and every field. Construction must come first, and unbind may
 * run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleInputGroup;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a second call.
   */
  private InputCodeActivity target;

  /**
   * Held only so unbind can remove its listener, which keeps a reference to the activity.
   */
  private View bottomBtn1View;

  private View actionBtnView;

  private View bthStatusView;

  /**
   * findRequiredView fails when an id is absent from source; the quoted text names the field and
   * method for that error.
   */
  @UiThread
  public InputCodeActivity_ViewBinding(final InputCodeActivity activity,
      View source) {
    AppMethodBeat.i(91946);
    this.target = activity;
    activity.bicycleInputGroup = Utils.findRequiredViewAsType(source, R.id.input_code_group, "field 'bicycleInputGroup'", BicycleInputGroup.class);
    View view1 = Utils.findRequiredView(source, R.id.tv_group_bottom_btn_1, "field 'groupBottomBtn1' and method 'clickGroupBottomBtn1'");
    // castView checks the found view against the field's type before it is stored.
    activity.groupBottomBtn1 = Utils.castView(view1, R.id.tv_group_bottom_btn_1, "field 'groupBottomBtn1'", TextView.class);
    this.bottomBtn1View = view1;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled, so
    // rapid taps fire only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(91943);
        activity.clickGroupBottomBtn1();
        AppMethodBeat.o(91943);
      }
    });
    activity.inputCodeInfoTV = Utils.findRequiredViewAsType(source, R.id.info_input_code, "field 'inputCodeInfoTV'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.action_btn, "field 'actionBtn' and method 'onAction'");
    activity.actionBtn = Utils.castView(view2, R.id.action_btn, "field 'actionBtn'", TextView.class);
    this.actionBtnView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(91944);
        activity.onAction();
        AppMethodBeat.o(91944);
      }
    });
    activity.msgErrorBikeNoTV = Utils.findRequiredViewAsType(source, R.id.msg_error_bike_no, "field 'msgErrorBikeNoTV'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.bth_status, "field 'bthStatus' and method 'exitBthStatus'");
    activity.bthStatus = Utils.castView(view3, R.id.bth_status, "field 'bthStatus'", LinearLayout.class);
    this.bthStatusView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(91945);
        activity.exitBthStatus();
        AppMethodBeat.o(91945);
      }
    });
    AppMethodBeat.o(91946);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(91947);
    InputCodeActivity inputCodeActivity = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (inputCodeActivity == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit mark is recorded before the throw so the entry mark still has a matching
      // exit.
      AppMethodBeat.o(91947);
      throw illegalStateException;
    }
    this.target = null;
    inputCodeActivity.bicycleInputGroup = null;
    inputCodeActivity.groupBottomBtn1 = null;
    inputCodeActivity.inputCodeInfoTV = null;
    inputCodeActivity.actionBtn = null;
    inputCodeActivity.msgErrorBikeNoTV = null;
    inputCodeActivity.bthStatus = null;
    // Removing each listener before dropping the view means the views no longer reach the activity
    // through the binding's handlers.
    this.bottomBtn1View.setOnClickListener(null);
    this.bottomBtn1View = null;
    this.actionBtnView.setOnClickListener(null);
    this.actionBtnView = null;
    this.bthStatusView.setOnClickListener(null);
    this.bthStatusView = null;
    AppMethodBeat.o(91947);
  }
}
