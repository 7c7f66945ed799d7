/*
 * Binds ElectricBikeInfoView's fourteen annotated fields to the child views of its inflated layout
 * through ButterKnife, and clears them again on unbind. The constructor must run after the layout
 * is inflated, since every lookup is required. unbind may run only once; a second call throws. No
 * click listeners are set here, so the view wires its own clicks.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeInfoView_ViewBinding implements Unbinder {
  private ElectricBikeInfoView target;

  @UiThread
  public ElectricBikeInfoView_ViewBinding(ElectricBikeInfoView target) {
    // The source is the view itself, so ids are looked up among its own descendants.
    this(target, target);
  }

  @UiThread
  public ElectricBikeInfoView_ViewBinding(ElectricBikeInfoView target, View source) {
    AppMethodBeat.i(54092);
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is of another class, so a mismatched layout fails during binding.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.electricityTv = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'electricityTv'", TextView.class);
    target.ridingStatusTV = Utils.findRequiredViewAsType(source, R.id.riding_status_tv, "field 'ridingStatusTV'", TextView.class);
    target.bikeStatusTV = Utils.findRequiredViewAsType(source, R.id.bike_status_tv, "field 'bikeStatusTV'", TextView.class);
    target.gpsTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_gps_time, "field 'gpsTimeTv'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
    target.bikeStatusTF = Utils.findRequiredViewAsType(source, R.id.bike_status, "field 'bikeStatusTF'", BikeFaultTagView.class);
    target.tvRemarkPen = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemarkPen'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", RelativeLayout.class);
    target.tvRemarkDesc = Utils.findRequiredViewAsType(source, R.id.tv_remark_desc, "field 'tvRemarkDesc'", TextView.class);
    target.tvRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_remark_time, "field 'tvRemarkTime'", TextView.class);
    target.addRemarkLayout = Utils.findRequiredViewAsType(source, R.id.add_remark_layout, "field 'addRemarkLayout'", RelativeLayout.class);
    target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
    AppMethodBeat.o(54092);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(54093);
    // Copied before this.target is cleared; clearing it marks the binder as used, so a repeated
    // unbind reaches the throw below.
    ElectricBikeInfoView target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // Ends the trace section before throwing, keeping the enter and exit calls paired.
      AppMethodBeat.o(54093);
      throw exception;
    }
    this.target = null;

    // After this the host view still exists, but any use of these fields fails with null.
    target.contentLayout = null;
    target.bikeNoTV = null;
    target.electricityTv = null;
    target.ridingStatusTV = null;
    target.bikeStatusTV = null;
    target.gpsTimeTv = null;
    target.addressTV = null;
    target.bikeStatusTF = null;
    target.tvRemarkPen = null;
    target.remarkLayout = null;
    target.tvRemarkDesc = null;
    target.tvRemarkTime = null;
    target.addRemarkLayout = null;
    target.tvAddRemark = null;
    AppMethodBeat.o(54093);
  }
}
