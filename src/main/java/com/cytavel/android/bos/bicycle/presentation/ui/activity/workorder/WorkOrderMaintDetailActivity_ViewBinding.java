/*
 * Binds the work-order detail screen's views into the activity's fields and wires click handling
 * for four views. Each click listener forwards to a method on the activity. The views that carry
 * listeners are also kept in this binding's own fields, so that `unbind` can detach them later.
 * `unbind` clears the activity's fields, removes the listeners and nulls `target`. A second call
 * throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WorkOrderMaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`; the null check at the start of `unbind` relies on this.
   */
  private WorkOrderMaintDetailActivity target;

  /**
   * Held only so `unbind` can remove the listener set on it; the same applies to the next three
   * view fields.
   */
  private View bikeNoView;

  private View goBackView;

  private View completeRecordView;

  private View mapCoverView;

  @UiThread
  public WorkOrderMaintDetailActivity_ViewBinding(WorkOrderMaintDetailActivity target, View source) {
    // The i/o trace pair uses one id per method; each anonymous `doClick` has its own pair.
    AppMethodBeat.i(94560);
    this.target = target;

    target.mOrderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'mOrderType'", TextView.class);
    // The bike-number view is both a bound field and a click source, so it is looked up once
    // untyped and then cast; the message names both uses for the error text.
    View view = Utils.findRequiredView(source, R.id.bike_no, "field 'mBikeNo' and method 'onBikeNoClick'");
    target.mBikeNo = Utils.castView(view, R.id.bike_no, "field 'mBikeNo'", TextView.class);
    bikeNoView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives in quick succession
    // before it calls `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(94556);
        // This calls the constructor parameter captured by the closure, not `this.target`, so
        // clearing that field alone would not stop it; removing the listener in `unbind` does.
        target.onBikeNoClick();
        AppMethodBeat.o(94556);
      }
    });
    target.mOrderValidity = Utils.findRequiredViewAsType(source, R.id.order_validity, "field 'mOrderValidity'", TextView.class);
    target.mOrderValidityReason = Utils.findRequiredViewAsType(source, R.id.order_validity_reason, "field 'mOrderValidityReason'", TextView.class);
    target.mOrderUserName = Utils.findRequiredViewAsType(source, R.id.order_user_name, "field 'mOrderUserName'", KeyValueView.class);
    target.mOrderUserOffice = Utils.findRequiredViewAsType(source, R.id.order_user_office, "field 'mOrderUserOffice'", KeyValueView.class);
    target.mBikeStatus = Utils.findRequiredViewAsType(source, R.id.bike_status, "field 'mBikeStatus'", KeyValueView.class);
    target.mIdleTime = Utils.findRequiredViewAsType(source, R.id.idle_time, "field 'mIdleTime'", KeyValueView.class);
    // `mTflBikeTag` is a `TagFlowLayout` from the flowlayout library.
    target.mTflBikeTag = Utils.findRequiredViewAsType(source, R.id.tfl_bike_tag, "field 'mTflBikeTag'", TagFlowLayout.class);
    target.mBikeTagLay = Utils.findRequiredViewAsType(source, R.id.bike_tag_lay, "field 'mBikeTagLay'", LinearLayout.class);
    target.mBikeInfoLay = Utils.findRequiredViewAsType(source, R.id.bike_info_lay, "field 'mBikeInfoLay'", RelativeLayout.class);
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", CustTextureMapView.class);
    // The six `ViewStub` fields hold the stubs themselves, not the layouts they inflate into. Once
    // a stub is inflated, it leaves the hierarchy and its field still points at the stub.
    target.mUserFaultView = Utils.findRequiredViewAsType(source, R.id.user_fault_view, "field 'mUserFaultView'", ViewStub.class);
    target.mScheduleView = Utils.findRequiredViewAsType(source, R.id.schedule_view, "field 'mScheduleView'", ViewStub.class);
    target.mMarkerView = Utils.findRequiredViewAsType(source, R.id.marker_view, "field 'mMarkerView'", ViewStub.class);
    target.mMarkRecycleView = Utils.findRequiredViewAsType(source, R.id.mark_recycle_view, "field 'mMarkRecycleView'", ViewStub.class);
    target.mMarkerPersonView = Utils.findRequiredViewAsType(source, R.id.marker_person_view, "field 'mMarkerPersonView'", ViewStub.class);
    target.mRecycleMaintView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleMaintView'", ViewStub.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", LinearLayout.class);
    target.titleType = Utils.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.titleBikeNo = Utils.findRequiredViewAsType(source, R.id.title_bike_no, "field 'titleBikeNo'", TextView.class);
    // `svOrderDetail` is bound as a `NestedScrollView` from the support library.
    target.svOrderDetail = Utils.findRequiredViewAsType(source, R.id.sv_work_order_detail, "field 'svOrderDetail'", NestedScrollView.class);
    // The local `view` is reused here. This view has no field on the activity, so it is found
    // without a type cast and only receives a listener.
    view = Utils.findRequiredView(source, R.id.iv_go_back, "method 'goBackClick'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(94557);
        target.goBackClick();
        AppMethodBeat.o(94557);
      }
    });
    // The complete-record view's click forwards to `onRightAction`.
    view = Utils.findRequiredView(source, R.id.tv_complete_record, "method 'onRightAction'");
    completeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(94558);
        target.onRightAction();
        AppMethodBeat.o(94558);
      }
    });
    // The map cover's click forwards to `onMapClick`; the cover is looked up separately from the
    // map view itself.
    view = Utils.findRequiredView(source, R.id.map_cover, "method 'onMapClick'");
    mapCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(94559);
        target.onMapClick();
        AppMethodBeat.o(94559);
      }
    });
    AppMethodBeat.o(94560);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(94561);
    WorkOrderMaintDetailActivity target = this.target;
    // Calling `unbind` twice throws `IllegalStateException` after closing the trace pair.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94561);
      throw exception;
    }
    this.target = null;

    target.mOrderType = null;
    target.mBikeNo = null;
    target.mOrderValidity = null;
    target.mOrderValidityReason = null;
    target.mOrderUserName = null;
    target.mOrderUserOffice = null;
    target.mBikeStatus = null;
    target.mIdleTime = null;
    target.mTflBikeTag = null;
    target.mBikeTagLay = null;
    target.mBikeInfoLay = null;
    target.mMapview = null;
    target.mUserFaultView = null;
    target.mScheduleView = null;
    target.mMarkerView = null;
    target.mMarkRecycleView = null;
    target.mMarkerPersonView = null;
    target.mRecycleMaintView = null;
    target.titleLay = null;
    target.titleType = null;
    target.titleBikeNo = null;
    target.svOrderDetail = null;

    // The four listener views are non-null here because the constructor would have thrown if any
    // lookup failed. Detaching each listener releases the closure that captured the activity.
    bikeNoView.setOnClickListener(null);
    bikeNoView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    completeRecordView.setOnClickListener(null);
    completeRecordView = null;
    mapCoverView.setOnClickListener(null);
    mapCoverView = null;
    AppMethodBeat.o(94561);
  }
}
