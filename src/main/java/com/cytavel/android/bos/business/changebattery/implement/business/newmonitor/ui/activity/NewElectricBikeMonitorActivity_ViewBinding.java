/*
 * Carries out the binding that ButterKnife.bind(this) applies in the activity's init. The
 * constructor fills the activity's @BindView fields from the given root view and attaches one
 * click listener for each @OnClick method, keeping each clicked view. unbind undoes all of this:
 * it clears the fields, detaches the listeners and refuses a second call.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewElectricBikeMonitorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and unbind checks it to detect a second call.
     */
    private NewElectricBikeMonitorActivity target;
    /**
     * These clicked views are kept only so unbind can remove their listeners later.
     */
    private View leftImgView;
    private View curPosView;
    private View refreshView;
    private View mapPlusView;
    private View mapMinusView;
    private View listView;
    private View screeningView;
    private View smallToolsView;
    private View searchView;

    @UiThread
    public NewElectricBikeMonitorActivity_ViewBinding(final NewElectricBikeMonitorActivity target, View source) {
        AppMethodBeat.i(106467);
        this.target = target;

        View view;
        // The cast to TextureMapView happens here, so the activity receives a ready map view
        // before init creates the presenter.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
        target.monitorBikePopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
        target.monitorBikeServiceStationViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_service_station_pop, "field 'monitorBikeServiceStationViewStub'", ViewStub.class);
        target.bikeNumTv = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTv'", TextView.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
        leftImgView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread. Its enabled flag is shared by all its instances, so one tap also blocks
        // clicks on the other bound buttons in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106458);
                // Calls through the final target parameter captured by the listener, not through
                // this.target.
                target.onLeftClick();
                AppMethodBeat.o(106458);
            }
        });
        // Repeats the same pattern for each @OnClick method: look up the view, keep it in a field,
        // attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        curPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106459);
                target.curPosClick();
                AppMethodBeat.o(106459);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106460);
                target.refreshClick();
                AppMethodBeat.o(106460);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        mapPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106461);
                target.onMapPlusClick();
                AppMethodBeat.o(106461);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        mapMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106462);
                target.onMapMinusClick();
                AppMethodBeat.o(106462);
            }
        });
        view = Utils.findRequiredView(source, R.id.list, "method 'openList'");
        listView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106463);
                target.openList();
                AppMethodBeat.o(106463);
            }
        });
        view = Utils.findRequiredView(source, R.id.screening, "method 'openScreening'");
        screeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106464);
                target.openScreening();
                AppMethodBeat.o(106464);
            }
        });
        view = Utils.findRequiredView(source, R.id.small_tools_layout, "method 'showSmallTools'");
        smallToolsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106465);
                target.showSmallTools();
                AppMethodBeat.o(106465);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106466);
                target.searchClick();
                AppMethodBeat.o(106466);
            }
        });
        AppMethodBeat.o(106467);
    }

    /**
     * Reverses the constructor in full and may run only once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106468);
        NewElectricBikeMonitorActivity target = this.target;
        // A second call finds target already null and throws before anything else is changed.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(106468);
            throw exception;
        }
        // Cleared first, so the binding no longer points at the activity even if a later step
        // fails.
        this.target = null;

        // Nulls the activity's bound fields, so any use of them after unbind fails at once.
        target.mapView = null;
        target.refreshImageView = null;
        target.monitorBikePopViewStub = null;
        target.monitorBikeServiceStationViewStub = null;
        target.bikeNumTv = null;
        target.filterLayout = null;
        target.space = null;

        // Removing each listener drops the views' references to the activity, because every
        // listener captures target.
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
        listView.setOnClickListener(null);
        listView = null;
        screeningView.setOnClickListener(null);
        screeningView = null;
        smallToolsView.setOnClickListener(null);
        smallToolsView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        AppMethodBeat.o(106468);
    }
}
