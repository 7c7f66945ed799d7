/*
 * Connects CitySelectActivity's bound fields and its back-button handler to the inflated views,
 * and later undoes that link. The constructor looks up each view by id, assigns it straight into
 * the activity's package-visible fields, and attaches a click listener to ib_left that calls
 * finishThis. unbind reverses every assignment and may run only once per binding.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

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

import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.presentation.ui.view.surroundtab.SurroundTabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  private View ibLeftView;

  @UiThread
  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    AppMethodBeat.i(135064);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.vs_search, "field 'searchViewStub'", ViewStub.class);
    target.allCityTv = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'allCityTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'cityRecyclerView'", RecyclerView.class);
    target.stbBicycleType = Utils.findRequiredViewAsType(source, R.id.stb_bicycle_type, "field 'stbBicycleType'", SurroundTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'finishThis'");
    // Kept so that unbind can detach the listener, since the activity has no field for this view.
    ibLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so finishThis runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
         AppMethodBeat.i(135058);
        target.finishThis();
        AppMethodBeat.o(135058);
      }
    });
    AppMethodBeat.o(135064);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(135065);
    CitySelectActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // Closes the trace section before throwing, so every i call still has a matching o.
      AppMethodBeat.o(135065);
      throw exception;
    }
    this.target = null;

    target.searchViewStub = null;
    target.allCityTv = null;
    target.refreshLayout = null;
    target.cityRecyclerView = null;
    target.stbBicycleType = null;

    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
    AppMethodBeat.o(135065);

  }
}
