/*
 * ButterKnife binder that fills the activity's three view fields and wires four buttons to its
 * click handlers, then undoes both in unbind. Each clickable view is kept in its own field,
 * because unbind needs it to remove the listener after the target reference has been dropped.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SuspendedElectricBikeMapActivity_ViewBinding implements Unbinder {
  private SuspendedElectricBikeMapActivity target;

  /**
   * These fields are held only so unbind can remove the click listeners, and unbind nulls them
   * once that is done.
   */
  private View viewMapCurPos;

  private View viewList;

  private View viewMapPlus;

  private View viewMapMinus;

  @UiThread
  public SuspendedElectricBikeMapActivity_ViewBinding(final SuspendedElectricBikeMapActivity target,
      View source) {
    AppMethodBeat.i(53389);
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
    target.monitorBikePopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
    // map_cur_pos is both a field and a click target, so it is found once as a plain View, cast
    // for the field, then given its listener; a wrong view type fails at the cast with the field
    // named.
    view = Utils.findRequiredView(source, R.id.map_cur_pos, "field 'mapCurPosImageView' and method 'curPosClick'");
    target.mapCurPosImageView = Utils.castView(view, R.id.map_cur_pos, "field 'mapCurPosImageView'", ImageView.class);
    viewMapCurPos = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's posted reset
    // has run. The flag is shared by all bound buttons, so rapid taps on different buttons act
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53385);
        target.curPosClick();
        AppMethodBeat.o(53385);
      }
    });
    // These three ids have no field, so only the View is found and kept for unbind.
    view = Utils.findRequiredView(source, R.id.list, "method 'listClick'");
    viewList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53386);
        target.listClick();
        AppMethodBeat.o(53386);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
    viewMapPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53387);
        target.onMapPlusClick();
        AppMethodBeat.o(53387);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
    viewMapMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(53388);
        target.onMapMinusClick();
        AppMethodBeat.o(53388);
      }
    });
    AppMethodBeat.o(53389);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(53390);
    SuspendedElectricBikeMapActivity target = this.target;
    // Calling unbind twice throws before anything is cleared, and AppMethodBeat.o runs first so
    // the trace markers stay paired.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53390);
      throw exception;
    }
    this.target = null;

    target.mapView = null;
    target.monitorBikePopViewStub = null;
    target.mapCurPosImageView = null;

    // Setting each listener to null drops the anonymous listeners, which hold the final target, so
    // the views no longer keep the activity reachable.
    viewMapCurPos.setOnClickListener(null);
    viewMapCurPos = null;
    viewList.setOnClickListener(null);
    viewList = null;
    viewMapPlus.setOnClickListener(null);
    viewMapPlus = null;
    viewMapMinus.setOnClickListener(null);
    viewMapMinus = null;
    AppMethodBeat.o(53390);
  }
}
