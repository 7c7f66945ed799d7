/*
 * Binds the map screen's views and click handlers onto an ElectricBikeMarkMapActivity and later
 * releases them. The constructor looks up each view in the given root, writes five of them
 * straight into the activity's fields, and attaches a debounced click listener to eight views that
 * calls the matching activity method. Those eight clicked views are also kept in this binder so
 * that unbind can detach their listeners. The constructor must run before unbind, and unbind can
 * succeed only once, because the cleared target marks the binding as spent. Each method is
 * bracketed by paired AppMethodBeat enter and exit calls.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMarkMapActivity_ViewBinding
  implements Unbinder
{
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private ElectricBikeMarkMapActivity target;
  /**
   * Only views that got a click listener are kept here, because unbind needs them to remove the
   * listeners; plain field views live only on the activity.
   */
  private View viewOperating;
  private View viewFinishCurrent;
  private View viewDoSearch;
  private View viewList;
  private View viewPlusMap;
  private View viewMinusMap;
  private View viewPositionToCurrent;
  private View viewDoRefresh;
  
  @UiThread
  public ElectricBikeMarkMapActivity_ViewBinding(final ElectricBikeMarkMapActivity paramElectricBikeMarkMapActivity, View paramView)
  {
    AppMethodBeat.i(43494);
    this.target = paramElectricBikeMarkMapActivity;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type, and
    // the quoted text names the field in that error message.
    paramElectricBikeMarkMapActivity.mapView = Utils.findRequiredViewAsType(paramView, R.id.tmv_map, "field 'mapView'", TextureMapView.class);
    paramElectricBikeMarkMapActivity.controlLayout = Utils.findRequiredViewAsType(paramView, R.id.rl_control_layout, "field 'controlLayout'", RelativeLayout.class);
    paramElectricBikeMarkMapActivity.mapCurRefreshImageView = Utils.findRequiredViewAsType(paramView, R.id.iv_map_cur_refresh, "field 'mapCurRefreshImageView'", ImageView.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for the listener.
    View localView = Utils.findRequiredView(paramView, R.id.tv_operating_btn, "field 'operatingBtn' and method 'operating'");
    paramElectricBikeMarkMapActivity.operatingBtn = Utils.castView(localView, R.id.tv_operating_btn, "field 'operatingBtn'", TextView.class);
    this.viewOperating = localView;
    // The anonymous listener calls the final constructor parameter, not this.target, so it keeps a
    // reference to the activity until unbind removes it.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        // Enter and exit markers are paired around the delegated call.
        AppMethodBeat.i(43486);
        paramElectricBikeMarkMapActivity.operating();
        AppMethodBeat.o(43486);
      }
    });
    paramElectricBikeMarkMapActivity.markInfoViewStub = Utils.findRequiredViewAsType(paramView, R.id.vs_mark_info, "field 'markInfoViewStub'", ViewStub.class);
    // The back button is bound for its click only; the activity has no field for it.
    localView = Utils.findRequiredView(paramView, R.id.ib_left, "method 'finishCurrent'");
    this.viewFinishCurrent = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(43487);
        paramElectricBikeMarkMapActivity.finishCurrent();
        AppMethodBeat.o(43487);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.ib_search, "method 'doSearch'");
    this.viewDoSearch = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(43488);
        paramElectricBikeMarkMapActivity.doSearch();
        AppMethodBeat.o(43488);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.ib_list, "method 'list'");
    this.viewList = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(43489);
        paramElectricBikeMarkMapActivity.list();
        AppMethodBeat.o(43489);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.ib_map_plus, "method 'plusMap'");
    this.viewPlusMap = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(43490);
        paramElectricBikeMarkMapActivity.plusMap();
        AppMethodBeat.o(43490);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.ib_map_minus, "method 'minusMap'");
    this.viewMinusMap = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(43491);
        paramElectricBikeMarkMapActivity.minusMap();
        AppMethodBeat.o(43491);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.ib_map_cur_pos, "method 'positionToCurrent'");
    this.viewPositionToCurrent = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(43492);
        paramElectricBikeMarkMapActivity.positionToCurrent();
        AppMethodBeat.o(43492);
      }
    });
    // The refresh trigger is the frame layout itself, so a click anywhere in it calls doRefresh.
    localView = Utils.findRequiredView(paramView, R.id.flt_map_refresh, "method 'doRefresh'");
    this.viewDoRefresh = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(43493);
        paramElectricBikeMarkMapActivity.doRefresh();
        AppMethodBeat.o(43493);
      }
    });
    // The exit marker is reached only if every required view was found; a failed lookup leaves the
    // method with no matching exit.
    AppMethodBeat.o(43494);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(43495);
    ElectricBikeMarkMapActivity localElectricBikeMarkMapActivity = this.target;
    // A second unbind, or an unbind after a failed constructor that never set target, ends in an
    // IllegalStateException.
    if (localElectricBikeMarkMapActivity == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      // The exit marker is called before the throw so the enter and exit markers still pair up.
      AppMethodBeat.o(43495);
      throw localObject;
    }
    // Target is cleared first so that any later call takes the error path above.
    this.target = null;
    localElectricBikeMarkMapActivity.mapView = null;
    localElectricBikeMarkMapActivity.controlLayout = null;
    localElectricBikeMarkMapActivity.mapCurRefreshImageView = null;
    localElectricBikeMarkMapActivity.operatingBtn = null;
    localElectricBikeMarkMapActivity.markInfoViewStub = null;
    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that point back to the activity.
    this.viewOperating.setOnClickListener(null);
    this.viewOperating = null;
    this.viewFinishCurrent.setOnClickListener(null);
    this.viewFinishCurrent = null;
    this.viewDoSearch.setOnClickListener(null);
    this.viewDoSearch = null;
    this.viewList.setOnClickListener(null);
    this.viewList = null;
    this.viewPlusMap.setOnClickListener(null);
    this.viewPlusMap = null;
    this.viewMinusMap.setOnClickListener(null);
    this.viewMinusMap = null;
    this.viewPositionToCurrent.setOnClickListener(null);
    this.viewPositionToCurrent = null;
    this.viewDoRefresh.setOnClickListener(null);
    this.viewDoRefresh = null;
    AppMethodBeat.o(43495);
  }
}
