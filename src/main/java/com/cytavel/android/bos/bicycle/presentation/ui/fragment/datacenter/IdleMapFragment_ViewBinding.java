/*
 * Binds IdleMapFragment's five view fields from its layout and attaches click listeners to five
 * controls, each of which forwards to one fragment method. unbind clears all of it. Every lookup
 * throws when its id is missing, so the layout must hold all ten ids. Each clickable view is kept
 * in its own field only so that unbind can detach its listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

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
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class IdleMapFragment_ViewBinding implements Unbinder {
    private IdleMapFragment target;
    private View screeningView;
    private View mapPlusView;
    private View mapMinusView;
    private View currentPositionView;
    private View mapRefreshView;

    @UiThread
    public IdleMapFragment_ViewBinding(final IdleMapFragment target, View source) {
        AppMethodBeat.i(95394);
        this.target = target;
        target.textureMapView = Utils.findRequiredViewAsType(source, R.id.tmv_texture_map_view, "field 'textureMapView'", TextureMapView.class);
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.rtl_control, "field 'controlLayout'", RelativeLayout.class);
        target.bikeNumTv = Utils.findRequiredViewAsType(source, R.id.tv_matrix_num, "field 'bikeNumTv'", TextView.class);
        target.mapRefreshImageView = Utils.findRequiredViewAsType(source, R.id.iv_map_cur_refresh, "field 'mapRefreshImageView'", ImageView.class);
        // The stub is stored uninflated. IdleMapFragment inflates it later, when a detail is first
        // shown.
        target.detailViewStub = Utils.findRequiredViewAsType(source, R.id.vs_detail, "field 'detailViewStub'", ViewStub.class);
        // One local variable is reused for each click target, and its value is copied into a field
        // before the variable is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_screening, "method 'onClickScreening'");
        screeningView = view;
        // Debouncing drops further clicks until the current one has been handled, so quick taps
        // trigger the action once. Each listener captures the final target parameter, so it keeps
        // reaching the fragment until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(95389);
                target.onClickScreening();
                AppMethodBeat.o(95389);
            }
        });
        // Each remaining block repeats the same pattern for one id and one fragment method.
        view = Utils.findRequiredView(source, R.id.ib_map_plus, "method 'plusMap'");
        mapPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(95390);
                target.plusMap();
                AppMethodBeat.o(95390);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_map_minus, "method 'minusMap'");
        mapMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(95391);
                target.minusMap();
                AppMethodBeat.o(95391);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_map_cur_pos, "method 'positionCurrent'");
        currentPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(95392);
                target.positionCurrent();
                AppMethodBeat.o(95392);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_map_refresh, "method 'refreshMap'");
        mapRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(95393);
                target.refreshMap();
                AppMethodBeat.o(95393);
            }
        });
        AppMethodBeat.o(95394);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95395);
        IdleMapFragment target = this.target;
        // Clearing this.target first makes a second unbind throw. The trace exit is recorded
        // before the throw so each enter keeps a matching exit.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95395);
            throw illegalStateException;
        } else {
            this.target = null;
            target.textureMapView = null;
            target.controlLayout = null;
            target.bikeNumTv = null;
            target.mapRefreshImageView = null;
            // After this the fragment's view fields are null, so a later showCount, clearMap or
            // click handler that reads them would throw a NullPointerException.
            target.detailViewStub = null;
            // Listeners are detached before their views are dropped, because they reach the
            // fragment through the captured target and would otherwise keep calling it.
            this.screeningView.setOnClickListener(null);
            this.screeningView = null;
            this.mapPlusView.setOnClickListener(null);
            this.mapPlusView = null;
            this.mapMinusView.setOnClickListener(null);
            this.mapMinusView = null;
            this.currentPositionView.setOnClickListener(null);
            this.currentPositionView = null;
            this.mapRefreshView.setOnClickListener(null);
            this.mapRefreshView = null;
            AppMethodBeat.o(95395);
        }
    }
}
