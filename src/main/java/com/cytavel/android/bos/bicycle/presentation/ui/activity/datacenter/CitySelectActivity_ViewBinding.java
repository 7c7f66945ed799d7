/*
 * Wires CitySelectActivity's annotated fields and click handlers to views found under a root view,
 * and takes them down again in unbind. The constructor looks up each required view, casts it,
 * stores it on the target and attaches debouncing click listeners that call the activity's
 * handlers. unbind must run once after binding: it clears the activity's view fields and detaches
 * every listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  /**
   * These hold the three clickable views, so unbind can remove their listeners; the back button is
   * kept only here, not on the target.
   */
  private View view2131429418;
  private View view2131429250;
  private View view2131427810;

  @UiThread
  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    // With no root given, the lookup starts from the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(92869);
    AppMethodBeat.o(92869);
  }

  @UiThread
  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    AppMethodBeat.i(92870);
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_normal_bicycle_tab, "field 'normalBicycleTab' and method 'changeToNormalBicycle'");
    target.normalBicycleTab = Utils.castView(view, R.id.tv_normal_bicycle_tab, "field 'normalBicycleTab'", TextView.class);
    view2131429418 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(92866);
        target.changeToNormalBicycle();
        AppMethodBeat.o(92866);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electric_bike_tab, "field 'electricBikeTab' and method 'changeToElectricBike'");
    target.electricBikeTab = Utils.castView(view, R.id.tv_electric_bike_tab, "field 'electricBikeTab'", TextView.class);
    view2131429250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(92867);
        target.changeToElectricBike();
        AppMethodBeat.o(92867);
      }
    });
    target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.vs_search, "field 'searchViewStub'", ViewStub.class);
    target.allCityTv = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'allCityTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'cityRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'finishThis'");
    view2131427810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(92868);
        target.finishThis();
        AppMethodBeat.o(92868);
      }
    });
    AppMethodBeat.o(92870);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(92871);
    CitySelectActivity target = this.target;
    // A second unbind throws instead of clearing twice. The trace exit is recorded before the
    // throw so the enter/exit pair stays balanced.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92871);
      throw e;
    }
    this.target = null;

    // Clearing the fields and listeners below drops the links between the views and the activity.
    target.normalBicycleTab = null;
    target.electricBikeTab = null;
    target.searchViewStub = null;
    target.allCityTv = null;
    target.refreshLayout = null;
    target.cityRecyclerView = null;

    view2131429418.setOnClickListener(null);
    view2131429418 = null;
    view2131429250.setOnClickListener(null);
    view2131429250 = null;
    view2131427810.setOnClickListener(null);
    view2131427810 = null;
    AppMethodBeat.o(92871);
  }
}
