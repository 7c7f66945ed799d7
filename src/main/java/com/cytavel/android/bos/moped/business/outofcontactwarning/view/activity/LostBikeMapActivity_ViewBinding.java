/*
 * Connects LostBikeMapActivity's fields to views found by id and wires four buttons to its click
 * handlers through debounced listeners. The constructor fills the target's fields and keeps each
 * clicked view. unbind later nulls those fields and removes the listeners, after which the binding
 * cannot be used again.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LostBikeMapActivity_ViewBinding implements Unbinder {
    private LostBikeMapActivity target;
    /**
     * These are the views that received a click listener, kept so that unbind can detach each one.
     */
    private View view2131427893;
    private View view2131428359;
    private View view2131427890;
    private View view2131427889;

    @UiThread
    public LostBikeMapActivity_ViewBinding(LostBikeMapActivity target) {
        // When no root is given, views are looked up under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(44825);
        AppMethodBeat.o(44825);
    }

    @UiThread
    public LostBikeMapActivity_ViewBinding(final LostBikeMapActivity target, View source) {
        AppMethodBeat.i(44826);
        this.target = target;
        // Each required lookup fails with an error that names the quoted field or method if the id
        // is not found, and the typed lookups also fail when the view is of another type.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.tmv_map, "field 'mapView'", TextureMapView.class);
        target.controlRtl = Utils.findRequiredViewAsType(source, R.id.rtl_control, "field 'controlRtl'", RelativeLayout.class);
        target.refreshImg = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImg'", ImageView.class);
        target.monitorBikePopViewStub = Utils.findRequiredViewAsType(source, R.id.vs_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
        View view = Utils.findRequiredView(source, R.id.ib_pos_to_cur, "method 'curPosClick'");
        this.view2131427893 = view;
        // The debouncing listener ignores rapid repeat clicks, so a fast double tap reaches
        // curPosClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(44821);
                target.curPosClick();
                AppMethodBeat.o(44821);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
        this.view2131428359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(44822);
                target.refreshClick();
                AppMethodBeat.o(44822);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_map_plus, "method 'onMapPlusClick'");
        this.view2131427890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(44823);
                target.onMapPlusClick();
                AppMethodBeat.o(44823);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_map_minus, "method 'onMapMinusClick'");
        this.view2131427889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(44824);
                target.onMapMinusClick();
                AppMethodBeat.o(44824);
            }
        });
        AppMethodBeat.o(44826);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44827);
        LostBikeMapActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(44827);
            throw exception;
        }
        // Clearing target first marks the binding as used before the fields are released.
        this.target = null;
        target.mapView = null;
        target.controlRtl = null;
        target.refreshImg = null;
        target.monitorBikePopViewStub = null;
        // Removing the listeners drops the anonymous classes that still refer to the activity.
        this.view2131427893.setOnClickListener(null);
        this.view2131427893 = null;
        this.view2131428359.setOnClickListener(null);
        this.view2131428359 = null;
        this.view2131427890.setOnClickListener(null);
        this.view2131427890 = null;
        this.view2131427889.setOnClickListener(null);
        this.view2131427889 = null;
        AppMethodBeat.o(44827);
    }
}
