/*
 * Binds the monitor activity's views in one pass. The constructor looks up each required view in
 * the given source view and stores typed references on the target activity's fields. It also
 * attaches debounced click listeners that forward to the activity's handler methods. Views that
 * only carry a click handler are kept in this object's own fields so unbind can detach their
 * listeners later. unbind clears the activity's view fields and the listeners, then drops the
 * target, so it may run at most once and a second call throws.
 */
package com.cytavel.android.bos.moped.business.newmonitor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewElectricBikeMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in by the constructor. unbind sets it to null, and that null
   * is what makes a second unbind call fail.
   */
  private NewElectricBikeMonitorActivity target;

  /**
   * The views below are held only so unbind can remove their click listeners. The search view is
   * also stored on the activity as ivSearch.
   */
  private View searchView;

  private View leftImgView;

  private View curPosView;

  private View refreshView;

  private View mapPlusView;

  private View mapMinusView;

  private View pauseLayoutView;

  private View listView;

  private View screeningView;

  private View smallToolsView;

  @UiThread
  public NewElectricBikeMonitorActivity_ViewBinding(final NewElectricBikeMonitorActivity target,
      View source) {
    // Matrix tracing marks method entry with i and exit with o using the same ID. Each i here is
    // paired with an o of that ID before the method ends normally.
    AppMethodBeat.i(44685);
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the quoted field if
    // the ID is missing from the layout or the view has another type. A layout change that drops
    // or retypes one of these views therefore fails at bind time.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
    target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
    target.monitorBikePopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
    target.monitorBikeServiceStationViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_service_station_pop, "field 'monitorBikeServiceStationViewStub'", ViewStub.class);
    target.locationHouseDetail = Utils.findRequiredViewAsType(source, R.id.vs_house_detail, "field 'locationHouseDetail'", ViewStub.class);
    target.pauseVehicleCountTv = Utils.findRequiredViewAsType(source, R.id.tv_pause_vehicle_count, "field 'pauseVehicleCountTv'", TextView.class);
    target.bikeNumTv = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTv'", TextView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    // The search view needs both a typed field and a click handler. It is found once as a plain
    // View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.search, "field 'ivSearch' and method 'searchClick'");
    target.ivSearch = Utils.castView(view, R.id.search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled. Its
    // flag is shared by all instances, so one click briefly blocks every debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44675);
        // The listener captures the final target parameter, not this.target, so clicks would still
        // reach the activity after unbind nulls the field. Removing the listeners in unbind is
        // what stops those calls.
        target.searchClick();
        AppMethodBeat.o(44675);
      }
    });
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    // From here on each view is looked up only for its click handler. The description names the
    // method, so a missing ID reports which handler could not be bound.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44677);
        target.onLeftClick();
        AppMethodBeat.o(44677);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
    curPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44678);
        target.curPosClick();
        AppMethodBeat.o(44678);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44679);
        target.refreshClick();
        AppMethodBeat.o(44679);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
    mapPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44680);
        target.onMapPlusClick();
        AppMethodBeat.o(44680);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
    mapMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44681);
        target.onMapMinusClick();
        AppMethodBeat.o(44681);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_layout, "method 'onClickPauseVehicleCount'");
    pauseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44682);
        target.onClickPauseVehicleCount();
        AppMethodBeat.o(44682);
      }
    });
    view = Utils.findRequiredView(source, R.id.list, "method 'openList'");
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44683);
        target.openList();
        AppMethodBeat.o(44683);
      }
    });
    view = Utils.findRequiredView(source, R.id.screening, "method 'openScreening'");
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44684);
        target.openScreening();
        AppMethodBeat.o(44684);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_tools_layout, "method 'showSmallTools'");
    smallToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(44676);
        target.showSmallTools();
        AppMethodBeat.o(44676);
      }
    });
    AppMethodBeat.o(44685);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(44686);
    // The target is read into a local before the field is cleared, so the activity's fields can
    // still be nulled after this.target becomes null.
    NewElectricBikeMonitorActivity target = this.target;
    // A null target means unbind already ran. o is called before the throw so the trace pair stays
    // closed.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(44686);
      throw localIllegalStateException;
    }
    this.target = null;

    // Only the references held by the activity are cleared; the views themselves are left
    // untouched.
    target.mapView = null;
    target.refreshImageView = null;
    target.monitorBikePopViewStub = null;
    target.monitorBikeServiceStationViewStub = null;
    target.locationHouseDetail = null;
    target.pauseVehicleCountTv = null;
    target.bikeNumTv = null;
    target.filterLayout = null;
    target.ivSearch = null;
    target.space = null;

    // Each listener is detached before its reference is dropped. Otherwise the view would keep its
    // anonymous listener, which holds the activity, alive.
    searchView.setOnClickListener(null);
    searchView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    curPosView.setOnClickListener(null);
    curPosView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    mapPlusView.setOnClickListener(null);
    mapPlusView = null;
    mapMinusView.setOnClickListener(null);
    mapMinusView = null;
    pauseLayoutView.setOnClickListener(null);
    pauseLayoutView = null;
    listView.setOnClickListener(null);
    listView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;
    smallToolsView.setOnClickListener(null);
    smallToolsView = null;
    AppMethodBeat.o(44686);
  }
}
