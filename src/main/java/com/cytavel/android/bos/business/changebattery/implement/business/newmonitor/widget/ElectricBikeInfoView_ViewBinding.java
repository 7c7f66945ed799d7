/*
 * Connects the views of an inflated layout to the package-level view fields of an
 * ElectricBikeInfoView, and later releases them. The constructor looks up each view by resource id
 * in `source` and assigns it to the matching field of the target. `unbind` drops the target
 * reference and sets every field to null. The constructor runs first, and `unbind` may then run
 * only once per binding object.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ElectricBikeInfoView_ViewBinding implements Unbinder {
  /**
   * The view being bound. `unbind` sets this to null, and a second call to `unbind` detects that
   * null.
   */
  private ElectricBikeInfoView target;

  /**
   * Each of the fourteen lookups is required: ButterKnife's `findRequiredViewAsType` throws
   * `IllegalStateException`, with the quoted field description in its message, when the id is
   * missing from `source`. So a layout that lacks any of these ids fails here, at bind time, not
   * later at first use.
   */
  @UiThread
  public ElectricBikeInfoView_ViewBinding(ElectricBikeInfoView target, View source) {
    AppMethodBeat.i(106502);
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.electricityTv = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'electricityTv'", TextView.class);
    target.ridingStatusTV = Utils.findRequiredViewAsType(source, R.id.riding_status_tv, "field 'ridingStatusTV'", TextView.class);
    target.bikeStatusTV = Utils.findRequiredViewAsType(source, R.id.bike_status_tv, "field 'bikeStatusTV'", TextView.class);
    target.gpsTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_gps_time, "field 'gpsTimeTv'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
    // This lookup is cast to `TagFlowLayout`, not to a text or layout class, so the element with
    // id `bike_status` in the layout must be of that type.
    target.bikeStatusTF = Utils.findRequiredViewAsType(source, R.id.bike_status, "field 'bikeStatusTF'", TagFlowLayout.class);
    target.tvRemarkPen = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemarkPen'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", RelativeLayout.class);
    target.tvRemarkDesc = Utils.findRequiredViewAsType(source, R.id.tv_remark_desc, "field 'tvRemarkDesc'", TextView.class);
    target.tvRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_remark_time, "field 'tvRemarkTime'", TextView.class);
    target.addRemarkLayout = Utils.findRequiredViewAsType(source, R.id.add_remark_layout, "field 'addRemarkLayout'", RelativeLayout.class);
    target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
    AppMethodBeat.o(106502);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(106503);
    ElectricBikeInfoView target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the throw, so the entry call at the top of the method is
      // still matched.
      AppMethodBeat.o(106503);
      throw localIllegalStateException;
    }
    // The target was copied to a local variable first. The field can then be cleared at once,
    // while the local variable still reaches the view's fields to null them.
    this.target = null;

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
    AppMethodBeat.o(106503);
  }
}
