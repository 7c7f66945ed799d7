/*
 * Puts the views of a ScanQRCodeActivity layout into the activity's fields. It sends taps on four
 * of them, and state changes of the bottom checkbox, to activity methods. The constructor looks up
 * each required view by id under a source view, casts it and stores it on the activity. It also
 * keeps its own reference to each view that got a listener. unbind nulls the activity's fields,
 * detaches those listeners and drops its references. It works once per instance: after it, target
 * is null and a second call throws.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ScanQRCodeActivity target;

  /**
   * This and the four fields below are kept only so unbind can find the views whose listeners it
   * must remove, after the activity's own fields are already nulled.
   */
  private View viewMiddleAction;

  private View viewNextStep;

  private View viewHintMsg;

  private View viewInputCode;

  private View viewBottomCheck;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity activity) {
    // The decor view is the source, so lookups cover the whole window. The trace call must come
    // after this(...), because Java allows no statement before a this call.
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(46399);
    AppMethodBeat.o(46399);
  }

  @UiThread
  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity activity, View source) {
    AppMethodBeat.i(46400);
    target = activity;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has a different type, so a layout change breaks binding here, not later.
    activity.bikeNoLayout = Utils.findRequiredViewAsType(source, R.id.bike_no_layout, "field 'bikeNoLayout'", LinearLayout.class);
    activity.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onNextPage'");
    activity.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    viewNextStep = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one's
    // re-enable step has run on the main thread. This guards onNextPage against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(46394);
        activity.onNextPage();
        AppMethodBeat.o(46394);
      }
    });
    activity.actionBtnTV = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtnTV'", TextView.class);
    activity.actionBtn2TV = Utils.findRequiredViewAsType(source, R.id.action_btn_2, "field 'actionBtn2TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hint_msg, "field 'hintMsgTV' and method 'onHintMsgClick'");
    activity.hintMsgTV = Utils.castView(view, R.id.hint_msg, "field 'hintMsgTV'", TextView.class);
    viewHintMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(46395);
        activity.onHintMsgClick();
        AppMethodBeat.o(46395);
      }
    });
    activity.hintMsg2TV = Utils.findRequiredViewAsType(source, R.id.hint_msg_2, "field 'hintMsg2TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.input_code, "field 'inputCodeLayout' and method 'gotoInputCode'");
    activity.inputCodeLayout = Utils.castView(view, R.id.input_code, "field 'inputCodeLayout'", LinearLayout.class);
    viewInputCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(46396);
        activity.gotoInputCode();
        AppMethodBeat.o(46396);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    activity.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
    activity.floatingMessageTV = Utils.findRequiredViewAsType(source, R.id.floating_message, "field 'floatingMessageTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.middle_action, "field 'middleActionTV' and method 'onMiddleActionClick'");
    activity.middleActionTV = Utils.castView(view, R.id.middle_action, "field 'middleActionTV'", TextView.class);
    viewMiddleAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(46397);
        activity.onMiddleActionClick();
        AppMethodBeat.o(46397);
      }
    });
    // This holds the ViewStub itself. After the stub is inflated it is no longer in the hierarchy,
    // but this field still points at it.
    activity.mVsMsg = Utils.findRequiredViewAsType(source, R.id.vs_msg, "field 'mVsMsg'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.cb_bottom_check, "field 'bottomCheckBox' and method 'onBottomCheckBoxChecked'");
    activity.bottomCheckBox = Utils.castView(view, R.id.cb_bottom_check, "field 'bottomCheckBox'", CheckBox.class);
    viewBottomCheck = view;
    ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @Instrumented
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppMethodBeat.i(46398);
        ClickTracker.trackCheckedChanged(button);
        activity.onBottomCheckBoxChecked(isChecked);
        AppMethodBeat.o(46398);
      }
    });
    activity.mTvActionBtnDesc = Utils.findRequiredViewAsType(source, R.id.tv_action_btn_desc, "field 'mTvActionBtnDesc'", TextView.class);
    activity.tvBikeNoTag = Utils.findRequiredViewAsType(source, R.id.bike_no_tag, "field 'tvBikeNoTag'", TextView.class);
    AppMethodBeat.o(46400);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(46401);
    ScanQRCodeActivity activity = target;
    // Calling .o before throwing keeps the trace begin/end pair balanced even on this failing
    // path.
    if (activity == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(46401);
      throw exception;
    }
    target = null;
    activity.bikeNoLayout = null;
    activity.bikeNoTV = null;
    activity.tvNextStep = null;
    activity.actionBtnTV = null;
    activity.actionBtn2TV = null;
    activity.hintMsgTV = null;
    activity.hintMsg2TV = null;
    activity.inputCodeLayout = null;
    activity.spaceView = null;
    activity.floatingMessageTV = null;
    activity.middleActionTV = null;
    activity.mVsMsg = null;
    activity.bottomCheckBox = null;
    activity.mTvActionBtnDesc = null;
    activity.tvBikeNoTag = null;
    // Clearing listeners drops the anonymous listeners, which capture the activity, from views
    // that may still be referenced elsewhere.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewHintMsg.setOnClickListener(null);
    viewHintMsg = null;
    viewInputCode.setOnClickListener(null);
    viewInputCode = null;
    viewMiddleAction.setOnClickListener(null);
    viewMiddleAction = null;
    ((CompoundButton)viewBottomCheck).setOnCheckedChangeListener(null);
    viewBottomCheck = null;
    AppMethodBeat.o(46401);
  }
}
