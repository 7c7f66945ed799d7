/*
 * Links CitySelectActivity to its layout. It looks up each view by id, stores it in the activity's
 * fields, and attaches debounced click listeners that call the tab-switch and finish methods. The
 * views that have listeners are also kept here so unbind() can detach them. unbind() clears the
 * activity fields and the listeners, and it throws if called a second time. Each method is wrapped
 * in an AppMethodBeat.i/o pair for Matrix method tracing.
 */
package com.cytavel.android.bos.moped.business.cityselecter;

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

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CitySelectActivity_ViewBinding implements Unbinder {
    private CitySelectActivity target;
    /**
     * These keep references to the clicked views only so that unbind() can remove their listeners.
     * None of them is exposed to the activity.
     */
    private View view2131429285;
    private View view2131429466;
    private View view2131427886;

    @UiThread
    public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
        AppMethodBeat.i(43294);
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, with the quoted field and method names in the
        // message. castView then checks that the view really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_normal_bicycle_tab, "field 'normalBicycleTab' and method 'changeToNormalBicycle'");
        target.normalBicycleTab = Utils.castView(view, R.id.tv_normal_bicycle_tab, "field 'normalBicycleTab'", TextView.class);
        view2131429466 = view;
        // DebouncingOnClickListener collapses rapid repeat taps, so the tab switch runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43291);
                target.changeToNormalBicycle();
                AppMethodBeat.o(43291);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_electric_bike_tab, "field 'electricBikeTab' and method 'changeToElectricBike'");
        target.electricBikeTab = Utils.castView(view, R.id.tv_electric_bike_tab, "field 'electricBikeTab'", TextView.class);
        view2131429285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43292);
                target.changeToElectricBike();
                AppMethodBeat.o(43292);
            }
        });
        // These views only fill fields and get no listener, so the combined find-and-cast call is
        // enough.
        target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.vs_search, "field 'searchViewStub'", ViewStub.class);
        target.allCityTv = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'allCityTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'cityRecyclerView'", RecyclerView.class);
        // The back button gets a click handler but no field in the activity.
        view = Utils.findRequiredView(source, R.id.ib_left, "method 'finishThis'");
        view2131427886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43293);
                target.finishThis();
                AppMethodBeat.o(43293);
            }
        });
        AppMethodBeat.o(43294);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(43295);
        CitySelectActivity target = this.target;
        // A second unbind fails because target is null after the first one.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before the throw so the i/o pair stays balanced.
            AppMethodBeat.o(43295);
            throw exception;
        }
        // target is cleared first, so any later call sees the bindings as already released.
        this.target = null;

        target.normalBicycleTab = null;
        target.electricBikeTab = null;
        target.searchViewStub = null;
        target.allCityTv = null;
        target.refreshLayout = null;
        target.cityRecyclerView = null;

        // Removing the listeners stops the views from keeping the activity alive through the
        // anonymous classes, which capture target.
        view2131429466.setOnClickListener(null);
        view2131429466 = null;
        view2131429285.setOnClickListener(null);
        view2131429285 = null;
        view2131427886.setOnClickListener(null);
        view2131427886 = null;
        AppMethodBeat.o(43295);
    }
}
