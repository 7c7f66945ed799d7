/*
 * Looks up five views of SelectReturnBikeStationActivity under a root view and wires two click
 * targets through debouncing listeners. The confirm button is both a field and a click target, so
 * it is looked up once and cast. The locate button has only a click handler and no field on the
 * activity. unbind nulls every field, detaches both listeners, and throws if called again.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectReturnBikeStationActivity_ViewBinding implements Unbinder {
  private SelectReturnBikeStationActivity target;

  private View confirmBtnView;

  private View positionView;

  @UiThread
  public SelectReturnBikeStationActivity_ViewBinding(SelectReturnBikeStationActivity target) {
    // The window's decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(47954);
    AppMethodBeat.o(47954);
  }

  @UiThread
  public SelectReturnBikeStationActivity_ViewBinding(final SelectReturnBikeStationActivity target,
      View source) {
    AppMethodBeat.i(47955);
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchInput'", EditText.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.tmv_texture_map_view, "field 'mapView'", TextureMapView.class);
    target.stationListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_station_list, "field 'stationListRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the confirmBtn field and the confirm handler; castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'confirmBtn' and method 'confirm'");
    target.confirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47952);
        target.confirm();
        AppMethodBeat.o(47952);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_pos_cur, "method 'positionToCurrent'");
    // The activity has no field for this button; it is kept here only so unbind can detach its
    // listener.
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47953);
        target.positionToCurrent();
        AppMethodBeat.o(47953);
      }
    });
    AppMethodBeat.o(47955);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(47956);
    SelectReturnBikeStationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(47956);
      throw exception;
    }
    this.target = null;

    target.contentLayout = null;
    target.searchInput = null;
    target.mapView = null;
    target.stationListRecyclerView = null;
    target.confirmBtn = null;

    // Both listeners are detached so neither button can call into the activity after unbinding.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    AppMethodBeat.o(47956);
  }
}
