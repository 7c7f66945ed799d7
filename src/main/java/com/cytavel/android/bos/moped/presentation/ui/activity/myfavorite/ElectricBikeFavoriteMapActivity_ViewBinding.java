/*
 * Wires ElectricBikeFavoriteMapActivity's fields and click handlers to views in a source
 * hierarchy, and undoes that in unbind. The constructor looks up the map view, the
 * position-to-current button and two ViewStubs, and stores them in the activity's fields. It then
 * attaches debounced click listeners that call positionToCurrent, showList, enlargeMap and
 * narrowMap. The four clicked views are also kept here, so unbind can detach their listeners after
 * clearing the activity fields. An instance binds once in its constructor, and a second unbind
 * throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.myfavorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeFavoriteMapActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also checks it to tell whether unbind has already run.
     */
    private ElectricBikeFavoriteMapActivity target;
    private View posToCurView;
    /**
     * Kept only so unbind can clear its listener, because the list button has no field on the
     * activity.
     */
    private View listView;
    private View mapPlusView;
    private View mapMinusView;

    @UiThread
    public ElectricBikeFavoriteMapActivity_ViewBinding(final ElectricBikeFavoriteMapActivity target, View source) {
        // The paired AppMethodBeat i and o calls mark method entry and exit for Matrix method
        // tracing.
        AppMethodBeat.i(53467);
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.tmv_map, "field 'mapView'", TextureMapView.class);
        View view;
        // findRequiredView throws, naming the field and method from this description, when
        // ib_pos_to_cur is absent, so a layout without it fails at construction. castView then
        // checks that the view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_pos_to_cur, "field 'posToCurBtn' and method 'positionToCurrent'");
        target.posToCurBtn = Utils.castView(view, R.id.ib_pos_to_cur, "field 'posToCurBtn'", ImageButton.class);
        posToCurView = view;

        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it.
        // The gate is shared by all such listeners, so a fast double tap calls positionToCurrent
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53463);
                target.positionToCurrent();
                AppMethodBeat.o(53463);
            }
        });
        // The stubs are only looked up here, and nothing in this binding inflates them.
        target.monitorBikePopViewStub = Utils.findRequiredViewAsType(source, R.id.vs_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
        target.monitorBikeServiceStationViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_service_station_pop, "field 'monitorBikeServiceStationViewStub'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.ib_list, "method 'showList'");

        listView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53464);
                target.showList();
                AppMethodBeat.o(53464);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_map_plus, "method 'enlargeMap'");

        mapPlusView = view;


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53465);
                target.enlargeMap();
                AppMethodBeat.o(53465);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_map_minus, "method 'narrowMap'");

        mapMinusView = view;


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53466);
                target.narrowMap();
                AppMethodBeat.o(53466);
            }
        });
        AppMethodBeat.o(53467);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53468);
        ElectricBikeFavoriteMapActivity target = this.target;
        // A null target means unbind already ran. The o call before the throw keeps the trace's
        // entry and exit paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53468);
            throw exception;
        } else {
            // Clearing target first sends any later unbind into the exception branch.
            this.target = null;

            target.mapView = null;
            target.posToCurBtn = null;
            target.monitorBikePopViewStub = null;
            target.monitorBikeServiceStationViewStub = null;

            // Detaching each listener drops its reference to the activity, which the anonymous
            // listeners capture as the final constructor parameter.
            this.posToCurView.setOnClickListener(null);
            this.posToCurView = null;

            this.listView.setOnClickListener(null);
            this.listView = null;

            this.mapPlusView.setOnClickListener(null);
            this.mapPlusView = null;

            this.mapMinusView.setOnClickListener(null);
            this.mapMinusView = null;

            AppMethodBeat.o(53468);
        }
    }
}
