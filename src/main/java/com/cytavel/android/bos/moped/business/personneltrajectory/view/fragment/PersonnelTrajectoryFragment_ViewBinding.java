/*
 * Connects the fragment's view fields and click handlers to the inflated layout, and releases them
 * again. The constructor looks up four views into the fragment's fields and wires four buttons to
 * plusMap, minusMap, positionToCurrent and refreshMap, each through a DebouncingOnClickListener.
 * unbind undoes each of these steps. References to the clickable views are kept here so that
 * unbind can detach their listeners.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.fragment;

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

public class PersonnelTrajectoryFragment_ViewBinding implements Unbinder
{
  private PersonnelTrajectoryFragment target;
  private View plusMapView;
  private View minusMapView;
  private View positionToCurrentView;
  private View refreshMapView;
  
  @UiThread
  public PersonnelTrajectoryFragment_ViewBinding(final PersonnelTrajectoryFragment target, View view)
  {
    AppMethodBeat.i(45081);
    this.target = target;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a mismatched layout fails at bind time.
    target.mapView = Utils.findRequiredViewAsType(view, R.id.tmv_map, "field 'mapView'", TextureMapView.class);
    target.mapRefreshIv = Utils.findRequiredViewAsType(view, R.id.iv_map_refresh, "field 'mapRefreshIv'", ImageView.class);
    target.selectDateVs = Utils.findRequiredViewAsType(view, R.id.vs_select_date, "field 'selectDateVs'", ViewStub.class);
    target.searchUserVs = Utils.findRequiredViewAsType(view, R.id.vs_searchuser, "field 'searchUserVs'", ViewStub.class);
    this.plusMapView = Utils.findRequiredView(view, R.id.ib_map_plus, "method 'plusMap'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap makes a single call.
    this.plusMapView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(45077);
        target.plusMap();
        AppMethodBeat.o(45077);
      }
    });
    this.minusMapView = Utils.findRequiredView(view, R.id.ib_map_minus, "method 'minusMap'");
    this.minusMapView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(45078);
        target.minusMap();
        AppMethodBeat.o(45078);
      }
    });
    this.positionToCurrentView = Utils.findRequiredView(view, R.id.ib_map_cur_pos, "method 'positionToCurrent'");
    this.positionToCurrentView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(45079);
        target.positionToCurrent();
        AppMethodBeat.o(45079);
      }
    });
    this.refreshMapView = Utils.findRequiredView(view, R.id.flt_map_refresh, "method 'refreshMap'");
    this.refreshMapView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(45080);
        target.refreshMap();
        AppMethodBeat.o(45080);
      }
    });
    AppMethodBeat.o(45081);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(45082);
    PersonnelTrajectoryFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(45082);
      throw exception;
    }
    this.target = null;
    // Clearing the fields stops the fragment from holding views after its view hierarchy is gone.
    target.mapView = null;
    target.mapRefreshIv = null;
    target.selectDateVs = null;
    target.searchUserVs = null;
    // Each listener is detached before its view reference is dropped, so the views no longer hold
    // listeners that reference the fragment.
    this.plusMapView.setOnClickListener(null);
    this.plusMapView = null;
    this.minusMapView.setOnClickListener(null);
    this.minusMapView = null;
    this.positionToCurrentView.setOnClickListener(null);
    this.positionToCurrentView = null;
    this.refreshMapView.setOnClickListener(null);
    this.refreshMapView = null;
    AppMethodBeat.o(45082);
  }
}
