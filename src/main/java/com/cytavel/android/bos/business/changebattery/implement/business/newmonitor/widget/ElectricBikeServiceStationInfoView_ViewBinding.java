/*
 * Connects the seventeen bound fields of ElectricBikeServiceStationInfoView to the views of its
 * inflated layout, and releases them. `ButterKnife.bind` in the view's `initView` creates this
 * binding. The constructor resolves each id in `source` and casts the view to the field's declared
 * type. `unbind` forgets the target and sets every field to null. After that, the view's methods
 * that read these fields, such as `bindParkingInfo`, would dereference nulls.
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
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeServiceStationInfoView_ViewBinding implements Unbinder {
  /**
   * The bound view. `unbind` sets this to null, and a repeated `unbind` detects that null.
   */
  private ElectricBikeServiceStationInfoView target;

  /**
   * Every lookup is required. If the inflated layout lacks one of these ids, ButterKnife throws
   * `IllegalStateException` naming the field, so the view's own constructor fails. `source` is the
   * view itself, because inflating with `this` as the root returns that root.
   */
  @UiThread
  public ElectricBikeServiceStationInfoView_ViewBinding(ElectricBikeServiceStationInfoView target,
      View source) {
    AppMethodBeat.i(106511);
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'stationNameTv'", TextView.class);
    target.ownerTv = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'ownerTv'", TextView.class);
    target.navigationBtn = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'navigationBtn'", TextView.class);
    target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
    target.stationAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'stationAddressTv'", TextView.class);
    target.faultBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fault_bike_count, "field 'faultBikeCountTv'", TextView.class);
    target.powerShortageBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_power_shortage_bike_count, "field 'powerShortageBikeCountTv'", TextView.class);
    target.availableSumTv = Utils.findRequiredViewAsType(source, R.id.tv_available_sum, "field 'availableSumTv'", TextView.class);
    target.dockedSumTv = Utils.findRequiredViewAsType(source, R.id.tv_docked_sum, "field 'dockedSumTv'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", RelativeLayout.class);
    // Here the field `tvRemark` takes the view with id `tv_remark_desc`. The field name and the id
    // name differ, so changing either one means checking the other.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark_desc, "field 'tvRemark'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.addRemarkLayout = Utils.findRequiredViewAsType(source, R.id.add_remark_layout, "field 'addRemarkLayout'", RelativeLayout.class);
    target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
    target.tvRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_remark_time, "field 'tvRemarkTime'", TextView.class);
    // The only lookup cast to a custom widget class. The element with id `epp_tagView` in the
    // layout must be an EBikeParkPointTagView, or the bind fails.
    target.eppTagView = Utils.findRequiredViewAsType(source, R.id.epp_tagView, "field 'eppTagView'", EBikeParkPointTagView.class);
    AppMethodBeat.o(106511);
  }

  /**
   * Releases all bound views. A second call throws `IllegalStateException`. Overriding subclasses
   * must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(106512);
    ElectricBikeServiceStationInfoView target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the throw, so the entry call is still matched.
      AppMethodBeat.o(106512);
      throw localIllegalStateException;
    }
    // The target is cleared before the fields are nulled. The local copy keeps access to the view,
    // and any later call hits the null check above.
    this.target = null;

    target.contentLayout = null;
    target.stationNameTv = null;
    target.ownerTv = null;
    target.navigationBtn = null;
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
    AppMethodBeat.o(106512);
  }
}
