/*
 * Binds the map screen's views by id and wires their clicks to the activity. The constructor looks
 * up the map, several view stubs, containers and labels, stores them in the activity's fields, and
 * attaches debounced click listeners to nine views that forward to the activity's handlers. It
 * also keeps each clickable view in this object's own fields, so unbind can detach the listeners
 * even for views the activity holds no field for. The constructor must run on the UI thread before
 * the activity reads any bound field. unbind reverses the work and may succeed only once.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispensesTaskStatusView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.ProgressView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-cleared marker, so a second unbind can be
   * detected.
   */
  private TaskMapActivity target;

  /**
   * This field and the others below, including viewTaskProgressLayout, hold only the views that
   * got click listeners, so unbind can remove those listeners later.
   */
  private View viewAppointment;

  private View viewFilter;

  private View viewLeftImg;

  private View viewMapPlus;

  private View viewMapMinus;

  private View viewList;

  private View viewMapCurPos;

  private View viewMapRefresh;

  @UiThread
  public TaskMapActivity_ViewBinding(final TaskMapActivity target, View source) {
    // AppMethodBeat.i and AppMethodBeat.o bracket each method for the Matrix tracer. Every exit
    // path, including the throw in unbind, calls o with the same id as its i, so the pairs stay
    // balanced.
    AppMethodBeat.i(85105);
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view has another type.
    // The quoted text names the field in that failure message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mMapView'", TextureMapView.class);
    target.monitorBikePopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
    target.monitorLocationPopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_location_pop, "field 'monitorLocationPopViewStub'", ViewStub.class);
    target.viewStubDetailCity = Utils.findRequiredViewAsType(source, R.id.viewstub_detail_city, "field 'viewStubDetailCity'", ViewStub.class);
    target.viewStubDetailMustPutPoint = Utils.findRequiredViewAsType(source, R.id.viewstub_detail_must_put_point, "field 'viewStubDetailMustPutPoint'", ViewStub.class);
    target.viewStubDispensePoint = Utils.findRequiredViewAsType(source, R.id.viewstub_detail_dispense_point, "field 'viewStubDispensePoint'", ViewStub.class);
    target.llLeftBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom_container, "field 'llLeftBottomContainer'", LinearLayout.class);
    // One lookup serves both the activity field and the click handler. castView then checks the
    // type separately for the field.
    view = Utils.findRequiredView(source, R.id.appointment, "field 'appointmentTV' and method 'onAppointmentClick'");
    target.appointmentTV = Utils.castView(view, R.id.appointment, "field 'appointmentTV'", TextView.class);
    viewAppointment = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable post has run. That gate is shared by all such listeners, so rapid taps on two
    // different buttons also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85096);
        target.onAppointmentClick();
        AppMethodBeat.o(85096);
      }
    });
    target.mDispensesStatusView = Utils.findRequiredViewAsType(source, R.id.dispenses_status_view, "field 'mDispensesStatusView'", DispensesTaskStatusView.class);
    target.mTaskProgressView = Utils.findRequiredViewAsType(source, R.id.pv_task_finish_progress, "field 'mTaskProgressView'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_map_filter, "field 'mFilterView' and method 'gotoSelectTaskFilter'");
    target.mFilterView = view;
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85097);
        target.gotoSelectTaskFilter();
        AppMethodBeat.o(85097);
      }
    });
    // The left image has a handler but no activity field, so viewLeftImg is the only reference
    // that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85098);
        target.onLeftClick();
        AppMethodBeat.o(85098);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
    viewMapPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85099);
        target.onMapPlusClick();
        AppMethodBeat.o(85099);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
    viewMapMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85100);
        target.onMapMinusClick();
        AppMethodBeat.o(85100);
      }
    });
    view = Utils.findRequiredView(source, R.id.list, "method 'listClick'");
    viewList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85101);
        target.listClick();
        AppMethodBeat.o(85101);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
    viewMapCurPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85102);
        target.curPosClick();
        AppMethodBeat.o(85102);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'mapTaskRefresh'");
    viewMapRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85103);
        target.mapTaskRefresh();
        AppMethodBeat.o(85103);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_progress_layout, "method 'onProgressLayoutClick'");
    // viewTaskProgressLayout is declared after the constructor but is filled here and cleared in
    // unbind like the other listener fields.
    viewTaskProgressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85104);
        target.onProgressLayoutClick();
        AppMethodBeat.o(85104);
      }
    });
    AppMethodBeat.o(85105);
  }

  private View viewTaskProgressLayout;

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(85106);
    TaskMapActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException. The tracer exit is
    // recorded first so the method pair stays closed.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(85106);
      throw e;
    }
    // Clearing target before the rest of the teardown makes any later unbind take the exception
    // path.
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to the old layout.
    target.mMapView = null;
    target.monitorBikePopViewStub = null;
    target.monitorLocationPopViewStub = null;
    target.viewStubDetailCity = null;
    target.viewStubDetailMustPutPoint = null;
    target.viewStubDispensePoint = null;
    target.llLeftBottomContainer = null;
    target.appointmentTV = null;
    target.mDispensesStatusView = null;
    target.mTaskProgressView = null;
    target.mFilterView = null;

    // Each anonymous listener captured the final target parameter. Detaching the listeners stops
    // the views from keeping the activity reachable through them.
    viewAppointment.setOnClickListener(null);
    viewAppointment = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewMapPlus.setOnClickListener(null);
    viewMapPlus = null;
    viewMapMinus.setOnClickListener(null);
    viewMapMinus = null;
    viewList.setOnClickListener(null);
    viewList = null;
    viewMapCurPos.setOnClickListener(null);
    viewMapCurPos = null;
    viewMapRefresh.setOnClickListener(null);
    viewMapRefresh = null;
    viewTaskProgressLayout.setOnClickListener(null);
    viewTaskProgressLayout = null;
    AppMethodBeat.o(85106);
  }
}
