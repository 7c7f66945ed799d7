/*
 * Connects ScheduleInOutMapPickPointView's annotated fields to views in its inflated layout and
 * later releases them. The two-argument constructor looks up each of the seventeen views by id in
 * the source view and assigns it to the matching field, failing if one is missing or of another
 * type. unbind sets the same fields to null and may run only once per binding.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.EBikeParkPointTagView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleInOutMapPickPointView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private ScheduleInOutMapPickPointView target;

  @UiThread
  public ScheduleInOutMapPickPointView_ViewBinding(ScheduleInOutMapPickPointView target) {
    // The view is also the root searched for its children, because the card inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public ScheduleInOutMapPickPointView_ViewBinding(ScheduleInOutMapPickPointView target,
      View source) {
    AppMethodBeat.i(48770);
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error. The ids must match the card's inflated layout.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'stationNameTv'", TextView.class);
    target.ownerTv = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'ownerTv'", TextView.class);
    target.selectBtn = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'selectBtn'", TextView.class);
    target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
    target.stationAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'stationAddressTv'", TextView.class);
    target.faultBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fault_bike_count, "field 'faultBikeCountTv'", TextView.class);
    target.powerShortageBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_power_shortage_bike_count, "field 'powerShortageBikeCountTv'", TextView.class);
    target.availableSumTv = Utils.findRequiredViewAsType(source, R.id.tv_available_sum, "field 'availableSumTv'", TextView.class);
    target.dockedSumTv = Utils.findRequiredViewAsType(source, R.id.tv_docked_sum, "field 'dockedSumTv'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark_desc, "field 'tvRemark'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.addRemarkLayout = Utils.findRequiredViewAsType(source, R.id.add_remark_layout, "field 'addRemarkLayout'", RelativeLayout.class);
    target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
    target.tvRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_remark_time, "field 'tvRemarkTime'", TextView.class);
    target.eppTagView = Utils.findRequiredViewAsType(source, R.id.epp_tagView, "field 'eppTagView'", EBikeParkPointTagView.class);
    AppMethodBeat.o(48770);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(48771);
    ScheduleInOutMapPickPointView target = this.target;
    // A second unbind throws. AppMethodBeat.o is called before the throw so the trace entry is
    // still closed.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(48771);
      throw localIllegalStateException;
    }
    // The target is cleared before its fields, so a call made while fields are being nulled is
    // already treated as unbound.
    this.target = null;

    target.contentLayout = null;
    target.stationNameTv = null;
    target.ownerTv = null;
    target.selectBtn = null;
    target.imageBatchView = null;
    target.stationAddressTv = null;
    target.faultBikeCountTv = null;
    target.powerShortageBikeCountTv = null;
    target.availableSumTv = null;
    target.dockedSumTv = null;
    target.remarkLayout = null;
    target.tvRemark = null;
    target.tvUpdate = null;
    target.addRemarkLayout = null;
    target.tvAddRemark = null;
    target.tvRemarkTime = null;
    target.eppTagView = null;
    AppMethodBeat.o(48771);
  }
}
