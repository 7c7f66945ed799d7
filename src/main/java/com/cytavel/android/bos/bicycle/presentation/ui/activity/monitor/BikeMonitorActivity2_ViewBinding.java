/*
 * Looks up the views of BikeMonitorActivity2's layout, stores them in the activity's fields, and
 * routes clicks on eleven of them to the activity's handler methods. The constructor does every
 * lookup in one pass over the source view and has to finish before any handler can fire. unbind
 * undoes this: it nulls the activity's view fields and detaches each listener. The target field
 * also records whether the binding is still active: the constructor sets it and unbind nulls it,
 * so a second unbind throws instead of running again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispensesTaskStatusView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeMonitorActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose handlers are called. It stays non-null from
   * construction until the first unbind, and that null check is the only guard against a repeated
   * unbind.
   */
  private BikeMonitorActivity2 target;

  /**
   * Each view that gets a click listener is also kept in one of these fields. Several of those
   * views (left image, search, list, position, refresh, zoom, screening) have no field on the
   * activity, so without these unbind could not reach them.
   */
  private View appointmentView;

  private View scheduleOrUnlockView;

  private View taskMapBtnView;

  private View leftImgView;

  private View searchView;

  private View listBtnView;

  private View curPosView;

  private View refreshBtnView;

  private View plusView;

  private View minusView;

  private View screeningView;

  @UiThread
  public BikeMonitorActivity2_ViewBinding(BikeMonitorActivity2 target, View source) {
    // AppMethodBeat.i and AppMethodBeat.o mark method entry and exit for tracing, keyed by the
    // number passed. Every exit path of each method here calls o with the same number as its i.
    AppMethodBeat.i(93152);
    this.target = target;

    View view;
    // Each required lookup finds the id inside source and casts the view to the given class. The
    // quoted text only names the field in the error raised when the view is missing or of another
    // type, so a layout lacking amap_view fails here rather than later.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
    target.bikeNumTV = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
    target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
    target.monitorBikePopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
    target.monitorSitePopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_site_pop, "field 'monitorSitePopViewStub'", ViewStub.class);
    // controlLayout, like viewBottomDiv below, is taken as a plain View with no type check, so any
    // view type under that id is accepted.
    target.controlLayout = Utils.findRequiredView(source, R.id.control_layout, "field 'controlLayout'");
    // One lookup serves both the field and the click handler. findRequiredView fetches the view
    // untyped, castView then checks that it is a TextView, and the same instance is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.appointment, "field 'appointmentTV' and method 'onAppointmentClick'");
    target.appointmentTV = Utils.castView(view, R.id.appointment, "field 'appointmentTV'", TextView.class);
    appointmentView = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched. This holds across all the buttons wired here, not just this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93141);
        // The listener captures target, so the view keeps a reference to the activity until unbind
        // removes the listener.
        target.onAppointmentClick();
        AppMethodBeat.o(93141);
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_or_unlock, "field 'scheduleOrUnlock' and method 'scheduleOrUnlock'");
    target.scheduleOrUnlock = Utils.castView(view, R.id.schedule_or_unlock, "field 'scheduleOrUnlock'", LinearLayout.class);
    scheduleOrUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93144);
        target.scheduleOrUnlock();
        AppMethodBeat.o(93144);
      }
    });
    target.viewBottomDiv = Utils.findRequiredView(source, R.id.view_bottom_div, "field 'viewBottomDiv'");
    target.llLeftBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom_container, "field 'llLeftBottomContainer'", LinearLayout.class);
    // mTaskMapBtn is assigned the view without a cast, so the activity sees it only as a View.
    view = Utils.findRequiredView(source, R.id.iv_task_map, "field 'mTaskMapBtn' and method 'onTaskMapClick'");
    target.mTaskMapBtn = view;
    taskMapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93145);
        target.onTaskMapClick();
        AppMethodBeat.o(93145);
      }
    });
    target.mDispensesStatusViewV2 = Utils.findRequiredViewAsType(source, R.id.dispenses_status_view_v2, "field 'mDispensesStatusViewV2'", DispensesTaskStatusView.class);
    // From here on the views carry only a click method and no activity field, so the binding's own
    // field is their only holder.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93146);
        target.onLeftClick();
        AppMethodBeat.o(93146);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93147);
        target.searchClick();
        AppMethodBeat.o(93147);
      }
    });
    view = Utils.findRequiredView(source, R.id.list, "method 'listClick'");
    listBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93148);
        target.listClick();
        AppMethodBeat.o(93148);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
    curPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93149);
        target.curPosClick();
        AppMethodBeat.o(93149);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93150);
        target.refreshClick();
        AppMethodBeat.o(93150);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93151);
        target.onMapPlusClick();
        AppMethodBeat.o(93151);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93142);
        target.onMapMinusClick();
        AppMethodBeat.o(93142);
      }
    });
    view = Utils.findRequiredView(source, R.id.screening, "method 'screeningClick'");
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93143);
        target.screeningClick();
        AppMethodBeat.o(93143);
      }
    });
    AppMethodBeat.o(93152);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93153);
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity after the bound state is dropped.
    BikeMonitorActivity2 target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // Closes the trace with o before throwing, so the entry and exit marks stay paired even on
      // this error path.
      AppMethodBeat.o(93153);
      throw exception;
    }
    this.target = null;

    // Only the twelve activity fields the constructor filled are nulled here. Views that had no
    // activity field are reached through this binding's own fields below.
    target.mapView = null;
    target.bikeNumTV = null;
    target.refreshImageView = null;
    target.monitorBikePopViewStub = null;
    target.monitorSitePopViewStub = null;
    target.controlLayout = null;
    target.appointmentTV = null;
    target.scheduleOrUnlock = null;
    target.viewBottomDiv = null;
    target.llLeftBottomContainer = null;
    target.mTaskMapBtn = null;
    target.mDispensesStatusViewV2 = null;

    // Each listener is removed before the view reference is dropped, which cuts the link from the
    // view back to the activity through the captured target. Nulling the field alone would leave
    // the listener attached to a view that may outlive the activity.
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    scheduleOrUnlockView.setOnClickListener(null);
    scheduleOrUnlockView = null;
    taskMapBtnView.setOnClickListener(null);
    taskMapBtnView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    listBtnView.setOnClickListener(null);
    listBtnView = null;
    curPosView.setOnClickListener(null);
    curPosView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;
    AppMethodBeat.o(93153);
  }
}
