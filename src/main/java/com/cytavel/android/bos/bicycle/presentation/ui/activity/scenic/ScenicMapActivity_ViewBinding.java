/*
 * Connects ScenicMapActivity's layout to its fields and click methods. It assigns the map view and
 * the refresh image, then finds seven clickable views, stores each in its own field and gives each
 * a DebouncingOnClickListener that calls one activity method. unbind reverses this by clearing the
 * activity's fields and removing every listener, which is why each clickable view is kept here.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScenicMapActivity_ViewBinding implements Unbinder {
  private ScenicMapActivity target;

  private View confirmPointView;

  private View leftImgView;

  private View minusView;

  private View plusView;

  private View refreshView;

  private View curPosView;

  private View searchView;

  @UiThread
  public ScenicMapActivity_ViewBinding(final ScenicMapActivity target, View source) {
    AppMethodBeat.i(93685);
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, using the description string, if the id
    // is missing or the view is not of the given type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
    target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
    // The description names the bound method, so a missing view is reported against it.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
    leftImgView = view;
    // A DebouncingOnClickListener drops a click arriving before the previous one on any of these
    // views has been released on the next main-thread pass, so a rapid double tap runs only one
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93678);
        target.onLeftClick();
        AppMethodBeat.o(93678);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93679);
        target.searchClick();
        AppMethodBeat.o(93679);
      }
    });
    // map_cur_pos leads to curPosClick, which asks the presenter to refresh the scenic.
    view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
    curPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93680);
        target.curPosClick();
        AppMethodBeat.o(93680);
      }
    });
    // map_refresh_flt leads to refreshClick, which confirms the selection through the presenter.
    view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93681);
        target.refreshClick();
        AppMethodBeat.o(93681);
      }
    });
    // map_plus leads to onMapPlusClick, which clears the selection; map_minus below leads to
    // onMapMinusClick, which opens the map.
    view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93682);
        target.onMapPlusClick();
        AppMethodBeat.o(93682);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93683);
        target.onMapMinusClick();
        AppMethodBeat.o(93683);
      }
    });
    // confirm_point leads to onConfirmPointClick, which asks the presenter to show a tip.
    view = Utils.findRequiredView(source, R.id.confirm_point, "method 'onConfirmPointClick'");
    confirmPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93684);
        target.onConfirmPointClick();
        AppMethodBeat.o(93684);
      }
    });
    AppMethodBeat.o(93685);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93686);
    ScenicMapActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93686);
      throw e;
    }
    this.target = null;

    // The activity's bound fields become null here, so they must not be touched after unbind.
    target.mapView = null;
    target.refreshImageView = null;

    // Listeners are removed from the stored views rather than looked up again, so this works even
    // after the activity's own view fields are gone.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    curPosView.setOnClickListener(null);
    curPosView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    confirmPointView.setOnClickListener(null);
    confirmPointView = null;

    AppMethodBeat.o(93686);
  }
}
