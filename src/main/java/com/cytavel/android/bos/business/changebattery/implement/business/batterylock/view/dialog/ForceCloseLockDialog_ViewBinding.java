/*
 * Looks up the views of a ForceCloseLockDialog by resource id, stores them in its fields, and
 * sends taps on the left and right buttons to clickLeft and clickRight through debounced
 * listeners. The constructor runs on the UI thread against the dialog's inflated layout, and each
 * lookup fails if its id is missing from source. The two button views are also kept here so that
 * unbind can detach their listeners. unbind then nulls every field the constructor set, and it may
 * succeed only once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker that the bindings were already
   * cleared.
   */
  private ForceCloseLockDialog target;
  /**
   * Held only so that unbind can remove this view's listener, because the dialog's own leftBtn
   * field is nulled separately.
   */
  private View leftBtnView;
  private View rightBtnView;

  @UiThread
  public ForceCloseLockDialog_ViewBinding(final ForceCloseLockDialog target, View source) {
    AppMethodBeat.i(103584);
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // is not a TextView, so a renamed id shows up here at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.orderInfoViewStub = Utils.findRequiredViewAsType(source, R.id.vs_order_info, "field 'orderInfoViewStub'", ViewStub.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'errorImage'", ImageView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'explainTv'", TextView.class);
    target.selectPanelViewStub = Utils.findRequiredViewAsType(source, R.id.vs_select_panel, "field 'selectPanelViewStub'", ViewStub.class);
    View view;
    // The view is looked up untyped once so that the same instance becomes the leftBtn field
    // through castView and also carries the click listener.
    view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'leftBtn' and method 'clickLeft'");
    target.leftBtn = Utils.castView(view, R.id.tv_left_btn, "field 'leftBtn'", TextView.class);
    leftBtnView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run clickLeft
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(103582);
        target.clickLeft();
        AppMethodBeat.o(103582);
      }

    });
    target.btnSplitLine = Utils.findRequiredView(source, R.id.space_btn_split, "field 'btnSplitLine'");
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'rightBtn' and method 'clickRight'");
    target.rightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(103583);
        target.clickRight();
        AppMethodBeat.o(103583);
      }

    });
    AppMethodBeat.o(103584);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(103585);
    // A local copy lets the dialog's fields be cleared after this.target has already been nulled.
    ForceCloseLockDialog target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The exit mark is recorded before the throw so that the trace pair started above stays
      // balanced on this error path.
      AppMethodBeat.o(103585);
      throw localIllegalStateException;
    }
    this.target = null;

    target.titleTv = null;
    target.orderInfoViewStub = null;
    target.errorImage = null;
    target.explainTv = null;
    target.selectPanelViewStub = null;
    target.leftBtn = null;
    target.btnSplitLine = null;
    target.rightBtn = null;

    // The anonymous listeners capture target, so they are removed to keep the button views from
    // holding the dialog reachable after unbind.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    AppMethodBeat.o(103585);
  }
}
