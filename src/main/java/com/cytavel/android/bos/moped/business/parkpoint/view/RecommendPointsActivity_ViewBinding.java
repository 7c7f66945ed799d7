/*
 * Connects RecommendPointsActivity's annotated fields and click methods to the views in its
 * layout. The constructor looks up each id under a source view and fails with a message naming the
 * field or method when a required view is missing. It then wraps the four map controls in
 * debouncing listeners that call the matching handler. unbind reverses all of this in one pass,
 * and calling it a second time throws.
 */
package com.cytavel.android.bos.moped.business.parkpoint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecommendPointsActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null here marks the bindings as already cleared.
   */
  private RecommendPointsActivity target;

  /**
   * Control views are kept so that unbind can detach each control's click listener.
   */
  private View viewMapPlus;

  private View viewMapMinus;

  private View viewMapCurPos;

  private View viewMapRefresh;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public RecommendPointsActivity_ViewBinding(RecommendPointsActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(44967);
    AppMethodBeat.o(44967);
  }

  @UiThread
  public RecommendPointsActivity_ViewBinding(final RecommendPointsActivity target, View source) {
    AppMethodBeat.i(44968);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view is not of the requested
    // type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.tvStationTitle = Utils.findRequiredViewAsType(source, R.id.tv_station_title, "field 'tvStationTitle'", TextView.class);
    target.vsShowPop = Utils.findRequiredViewAsType(source, R.id.vs_show_pop, "field 'vsShowPop'", ViewStub.class);
    target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
    viewMapPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(44963);
        target.onMapPlusClick();
        AppMethodBeat.o(44963);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
    viewMapMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(44964);
        target.onMapMinusClick();
        AppMethodBeat.o(44964);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
    viewMapCurPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(44965);
        target.curPosClick();
        AppMethodBeat.o(44965);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
    viewMapRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(44966);
        target.refreshClick();
        AppMethodBeat.o(44966);
      }
    });
    AppMethodBeat.o(44968);
  }

  /**
   * Subclasses must call this through super; nulling target before clearing means a repeated call
   * hits the guard above instead of failing midway.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(44969);
    RecommendPointsActivity target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(44969);
      throw exception;
    }
    this.target = null;

    target.mapView = null;
    target.tvStationTitle = null;
    target.vsShowPop = null;
    target.refreshImageView = null;

    viewMapPlus.setOnClickListener(null);
    viewMapPlus = null;
    viewMapMinus.setOnClickListener(null);
    viewMapMinus = null;
    viewMapCurPos.setOnClickListener(null);
    viewMapCurPos = null;
    viewMapRefresh.setOnClickListener(null);
    viewMapRefresh = null;
    AppMethodBeat.o(44969);
  }
}
