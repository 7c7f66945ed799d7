/*
 * Binds the battery-demand detail screen's views into fields of a BatteryDemandDetailActivity,
 * wires the commit button to its onCommitClick handler, and releases both on unbind. The
 * one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor looks up each view by id in the given root and assigns it directly into the
 * activity's fields. unbind must follow a successful bind and may run only once: it nulls every
 * field that was set, detaches the click listener, and a second call throws.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryDemandDetailActivity_ViewBinding
  implements Unbinder
{
  /**
   * Kept so unbind clears the same activity; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private BatteryDemandDetailActivity target;
  /**
   * Held apart from target.tvCommit because unbind nulls that field before it removes the
   * listener, so it needs its own reference.
   */
  private View viewTvCommit;

  @UiThread
  public BatteryDemandDetailActivity_ViewBinding(BatteryDemandDetailActivity target)
  {
    // The decor view is the root of the activity's whole window, so the content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
    // Java requires this(...) to be the first statement, so this i/o pair runs after all the
    // binding work and brackets nothing.
    AppMethodBeat.i(40052);
    AppMethodBeat.o(40052);
  }

  @UiThread
  public BatteryDemandDetailActivity_ViewBinding(final BatteryDemandDetailActivity target, View source)
  {
    AppMethodBeat.i(40053);
    this.target = target;
    // Each required lookup throws IllegalStateException when the id is absent from source, or when
    // the view is not of the given class; the quoted string only names the field in that message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutReceiver = Utils.findRequiredViewAsType(source, R.id.layout_receiver, "field 'layoutReceiver'", LinearLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.tvReceivingArea = Utils.findRequiredViewAsType(source, R.id.tv_receiving_area, "field 'tvReceivingArea'", TextView.class);
    target.layoutReceiverMan = Utils.findRequiredViewAsType(source, R.id.layout_receiver_man, "field 'layoutReceiverMan'", LinearLayout.class);
    target.tvReceivingMan = Utils.findRequiredViewAsType(source, R.id.tv_receiving_man, "field 'tvReceivingMan'", TextView.class);
    target.layoutDemand = Utils.findRequiredViewAsType(source, R.id.layout_demand, "field 'layoutDemand'", LinearLayout.class);
    target.tvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'tvDemand'", TextView.class);
    target.layoutSendMan = Utils.findRequiredViewAsType(source, R.id.layout_send_man, "field 'layoutSendMan'", LinearLayout.class);
    target.tvSendMan = Utils.findRequiredViewAsType(source, R.id.tv_send_man, "field 'tvSendMan'", TextView.class);
    target.layoutSendArea = Utils.findRequiredViewAsType(source, R.id.layout_send_area, "field 'layoutSendArea'", LinearLayout.class);
    target.tvSendArea = Utils.findRequiredViewAsType(source, R.id.tv_send_area, "field 'tvSendArea'", TextView.class);
    target.layoutTakeIn = Utils.findRequiredViewAsType(source, R.id.layout_take_in, "field 'layoutTakeIn'", LinearLayout.class);
    target.tvTakeIn = Utils.findRequiredViewAsType(source, R.id.tv_take_in, "field 'tvTakeIn'", TextView.class);
    target.layoutGive = Utils.findRequiredViewAsType(source, R.id.layout_give, "field 'layoutGive'", LinearLayout.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.layoutDriver = Utils.findRequiredViewAsType(source, R.id.layout_driver, "field 'layoutDriver'", LinearLayout.class);
    target.tvDrive = Utils.findRequiredViewAsType(source, R.id.tv_drive, "field 'tvDrive'", TextView.class);
    target.layoutCarNo = Utils.findRequiredViewAsType(source, R.id.layout_car_no, "field 'layoutCarNo'", LinearLayout.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.layoutCarType = Utils.findRequiredViewAsType(source, R.id.layout_car_type, "field 'layoutCarType'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.layoutRemake = Utils.findRequiredViewAsType(source, R.id.layout_remake, "field 'layoutRemake'", LinearLayout.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    // One view serves as both the field and the click target, so it is found once as a plain View
    // and then cast to TextView with the class check.
    View commitView = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onCommitClick'");
    target.tvCommit = Utils.castView(commitView, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    this.viewTvCommit = commitView;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls onCommitClick
    // only once.
    commitView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(40051);
        target.onCommitClick();
        AppMethodBeat.o(40051);
      }
    });
    // The divider lines are bound as plain View, so no type check applies to them.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    AppMethodBeat.o(40053);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(40054);
    BatteryDemandDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The exit marker is recorded before the throw so it still pairs with the entry at the top
      // of the method.
      AppMethodBeat.o(40054);
      throw exception;
    }
    this.target = null;
    // After this point the activity's view fields read as null, so code that touches them after
    // unbind must check first.
    target.tvStatus = null;
    target.layoutReceiver = null;
    target.layoutContainer = null;
    target.tvReceivingArea = null;
    target.layoutReceiverMan = null;
    target.tvReceivingMan = null;
    target.layoutDemand = null;
    target.tvDemand = null;
    target.layoutSendMan = null;
    target.tvSendMan = null;
    target.layoutSendArea = null;
    target.tvSendArea = null;
    target.layoutTakeIn = null;
    target.tvTakeIn = null;
    target.layoutGive = null;
    target.tvGive = null;
    target.layoutDriver = null;
    target.tvDrive = null;
    target.layoutCarNo = null;
    target.tvCarNo = null;
    target.layoutCarType = null;
    target.tvCarType = null;
    target.layoutOrder = null;
    target.tvOrder = null;
    target.rvOrder = null;
    target.layoutRemake = null;
    target.tvRemake = null;
    target.tvCommit = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.viewLine4 = null;
    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable.
    this.viewTvCommit.setOnClickListener(null);
    this.viewTvCommit = null;
    AppMethodBeat.o(40054);
  }
}
