/*
 * Binds the views of the QR-scan screen's layout into fields of a ScanQRCodeActivity and routes
 * clicks on eight of them to the activity's handler methods. The constructor looks up each view in
 * source by id and casts it to the field's declared type. For each clickable view it also keeps
 * the view in a field of this binder and gives it a debounced listener that calls back into the
 * activity. unbind reverses all of this: it may run only once, nulls every activity field it set
 * and detaches each stored listener. Each AppMethodBeat.i call is paired with an o call carrying
 * the same number on every exit path.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.SelectHandleLockModeView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds the target activity plus one reference per view that got a click listener. Those
 * references exist only so unbind can detach the listeners later; the activity's own fields are
 * written directly.
 */
public class ScanQRCodeActivity_ViewBinding implements Unbinder
{
  /**
   * Non-null from construction until unbind, which uses null here as the marker that bindings were
   * already cleared.
   */
  private ScanQRCodeActivity target;
  private View hintMsgView;
  private View hintMsg2View;
  private View inputFrameNoView;
  private View inputCodeView;
  private View middleActionView;
  private View noScanView;
  private View bthStatusView;
  private View tvLockFiveBikeView;

  /**
   * Runs on the UI thread. Each required lookup throws if the id is missing from source, and the
   * quoted description names the field or method in that error. A layout lacking any of these ids
   * therefore stops binding at the first absent one and leaves the fields after it unset.
   */
  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source)
  {
    AppMethodBeat.i(92053);
    this.target = target;
    target.bikeNoLayout = Utils.findRequiredViewAsType(source, R.id.bike_no_layout, "field 'bikeNoLayout'", LinearLayout.class);
    target.noTxt = Utils.findRequiredViewAsType(source, R.id.no_txt, "field 'noTxt'", TextView.class);
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.actionBtnTV = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtnTV'", TextView.class);
    target.actionBtn2TV = Utils.findRequiredViewAsType(source, R.id.action_btn_2, "field 'actionBtn2TV'", TextView.class);
    target.actionBtn3TV = Utils.findRequiredViewAsType(source, R.id.action_btn_3, "field 'actionBtn3TV'", TextView.class);
    // hint_msg is both a field and a click target, so it is found once as a plain View, cast for
    // the field and kept in hintMsgView for unbind.
    View view = Utils.findRequiredView(source, R.id.hint_msg, "field 'hintMsgTV' and method 'onHintMsgClick'");
    target.hintMsgTV = Utils.castView(view, R.id.hint_msg, "field 'hintMsgTV'", TextView.class);
    this.hintMsgView = view;
    // butterknife's DebouncingOnClickListener drops a click that arrives before its posted
    // re-enable has run. Its flag is shared by all such listeners, so a fast double tap here, or a
    // tap on another bound view in the same window, reaches onHintMsgClick only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92045);
        target.onHintMsgClick();
        AppMethodBeat.o(92045);
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_msg_2, "field 'hintMsg2TV' and method 'onHintMsg2Click'");
    target.hintMsg2TV = Utils.castView(view, R.id.hint_msg_2, "field 'hintMsg2TV'", TextView.class);
    this.hintMsg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92046);
        target.onHintMsg2Click();
        AppMethodBeat.o(92046);
      }
    });
    target.hintMsg3TV = Utils.findRequiredViewAsType(source, R.id.hint_msg_3, "field 'hintMsg3TV'", TextView.class);
    // Unlike the hint handlers, gotoInputFrameNo is given the clicked view v.
    view = Utils.findRequiredView(source, R.id.input_frame_no, "field 'inputFrameNoLayout' and method 'gotoInputFrameNo'");
    target.inputFrameNoLayout = Utils.castView(view, R.id.input_frame_no, "field 'inputFrameNoLayout'", LinearLayout.class);
    this.inputFrameNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92047);
        target.gotoInputFrameNo(v);
        AppMethodBeat.o(92047);
      }
    });
    target.spaceView0 = Utils.findRequiredView(source, R.id.space_view0, "field 'spaceView0'");
    view = Utils.findRequiredView(source, R.id.input_code, "field 'inputCodeLayout' and method 'gotoInputCode'");
    target.inputCodeLayout = Utils.castView(view, R.id.input_code, "field 'inputCodeLayout'", LinearLayout.class);
    this.inputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92048);
        target.gotoInputCode(v);
        AppMethodBeat.o(92048);
      }
    });
    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
    target.floatingMessageTV = Utils.findRequiredViewAsType(source, R.id.floating_message, "field 'floatingMessageTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.middle_action, "field 'middleActionTV' and method 'onMiddleActionClick'");
    target.middleActionTV = Utils.castView(view, R.id.middle_action, "field 'middleActionTV'", TextView.class);
    this.middleActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92049);
        target.onMiddleActionClick();
        AppMethodBeat.o(92049);
      }
    });
    // Only the stub itself is bound; any views it inflates later are not looked up by this binder.
    target.mVsMsg = Utils.findRequiredViewAsType(source, R.id.vs_msg, "field 'mVsMsg'", ViewStub.class);
    target.mLLBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLLBottomContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_scan, "field 'noScanLay' and method 'onNoScanBtnClick'");
    target.noScanLay = Utils.castView(view, R.id.no_scan, "field 'noScanLay'", LinearLayout.class);
    this.noScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92050);
        target.onNoScanBtnClick();
        AppMethodBeat.o(92050);
      }
    });
    target.spaceView2 = Utils.findRequiredView(source, R.id.space_view2, "field 'spaceView2'");
    view = Utils.findRequiredView(source, R.id.bth_status, "field 'bthStatus' and method 'closeBthStatus'");
    target.bthStatus = Utils.castView(view, R.id.bth_status, "field 'bthStatus'", LinearLayout.class);
    this.bthStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92051);
        target.closeBthStatus();
        AppMethodBeat.o(92051);
      }
    });
    target.rlLockFiveContainer = Utils.findRequiredViewAsType(source, R.id.ll_lock_five_container, "field 'rlLockFiveContainer'", RelativeLayout.class);
    target.tvLockFiveLock = Utils.findRequiredViewAsType(source, R.id.tv_lock_five_lock, "field 'tvLockFiveLock'", TextView.class);
    // tv_lock_five_bike reuses gotoInputCode, the same handler as input_code, and passes the
    // clicked view v, so the handler receives which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_lock_five_bike, "field 'tvLockFiveBike' and method 'gotoInputCode'");
    target.tvLockFiveBike = Utils.castView(view, R.id.tv_lock_five_bike, "field 'tvLockFiveBike'", TextView.class);
    this.tvLockFiveBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        AppMethodBeat.i(92052);
        target.gotoInputCode(v);
        AppMethodBeat.o(92052);
      }
    });
    target.tvLockFiveFrame = Utils.findRequiredViewAsType(source, R.id.tv_lock_five_frame, "field 'tvLockFiveFrame'", TextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", FrameLayout.class);
    target.handleLockModeView = Utils.findRequiredViewAsType(source, R.id.handle_lock_mode, "field 'handleLockModeView'", SelectHandleLockModeView.class);
    AppMethodBeat.o(92053);
  }

  /**
   * Must follow the constructor and run once; a second call finds target null and throws
   * IllegalStateException. Removing the listeners matters because each anonymous listener captures
   * the activity, and the views would otherwise keep it reachable.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(92054);
    ScanQRCodeActivity activity = this.target;
    if (activity == null)
    {
      // o is called before the throw so the traced entry still gets its matching exit on this
      // path.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92054);
      throw exception;
    }
    // target is cleared before anything else, so any later call hits the null check above.
    this.target = null;
    activity.bikeNoLayout = null;
    activity.noTxt = null;
    activity.bikeNoTV = null;
    activity.actionBtnTV = null;
    activity.actionBtn2TV = null;
    activity.actionBtn3TV = null;
    activity.hintMsgTV = null;
    activity.hintMsg2TV = null;
    activity.hintMsg3TV = null;
    activity.inputFrameNoLayout = null;
    activity.spaceView0 = null;
    activity.inputCodeLayout = null;
    activity.spaceView = null;
    activity.floatingMessageTV = null;
    activity.middleActionTV = null;
    activity.mVsMsg = null;
    activity.mLLBottomContainer = null;
    activity.noScanLay = null;
    activity.spaceView2 = null;
    activity.bthStatus = null;
    activity.rlLockFiveContainer = null;
    activity.tvLockFiveLock = null;
    activity.tvLockFiveBike = null;
    activity.tvLockFiveFrame = null;
    activity.bottomBar = null;
    activity.handleLockModeView = null;
    // All eight stored views are non-null here because the constructor either set each one or
    // threw. Each listener is removed before the reference is dropped, because afterwards the view
    // can no longer be reached.
    this.hintMsgView.setOnClickListener(null);
    this.hintMsgView = null;
    this.hintMsg2View.setOnClickListener(null);
    this.hintMsg2View = null;
    this.inputFrameNoView.setOnClickListener(null);
    this.inputFrameNoView = null;
    this.inputCodeView.setOnClickListener(null);
    this.inputCodeView = null;
    this.middleActionView.setOnClickListener(null);
    this.middleActionView = null;
    this.noScanView.setOnClickListener(null);
    this.noScanView = null;
    this.bthStatusView.setOnClickListener(null);
    this.bthStatusView = null;
    this.tvLockFiveBikeView.setOnClickListener(null);
    this.tvLockFiveBikeView = null;
    AppMethodBeat.o(92054);
  }
}
