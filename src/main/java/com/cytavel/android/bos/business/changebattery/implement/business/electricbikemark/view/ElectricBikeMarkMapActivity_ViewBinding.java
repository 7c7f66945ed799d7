/*
 * Connects the map activity's views. Five required views are stored into the activity's fields,
 * and eight clickable views get debounced listeners that call the matching activity handlers. Each
 * clickable view is also kept in a field of this class so that unbind can detach its listener.
 * unbind then nulls the activity's fields and these references, and a second unbind throws. Both
 * constructors are marked for the UI thread.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMarkMapActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null between construction and unbind, and unbind relies on this to reject a
     * repeated call.
     */
    private ElectricBikeMarkMapActivity target;
    /**
     * These views are kept only so unbind can remove their listeners. The activity has a field for
     * the operating button alone.
     */
    private View leftView;
    private View searchView;
    private View listView;
    private View mapPlusView;
    private View mapMinusView;
    private View mapCurPosView;
    private View operatingBtnView;
    private View mapRefreshView;

    @UiThread
    public ElectricBikeMarkMapActivity_ViewBinding(ElectricBikeMarkMapActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(106007);
        AppMethodBeat.o(106007);
    }

    @UiThread
    public ElectricBikeMarkMapActivity_ViewBinding(final ElectricBikeMarkMapActivity target, View source) {
        AppMethodBeat.i(106008);
        this.target = target;
        // Each lookup throws when the id is missing or the view has the wrong type, and the quoted
        // label names the field in that error.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.tmv_map, "field 'mapView'", TextureMapView.class);
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.rl_control_layout, "field 'controlLayout'", RelativeLayout.class);
        target.mapCurRefreshImageView = Utils.findRequiredViewAsType(source, R.id.iv_map_cur_refresh, "field 'mapCurRefreshImageView'", ImageView.class);
        // The operating button is both a field and a click target. It is found once and cast for
        // the field, and that same view then gets the listener.
        View tv_operating_btn = Utils.findRequiredView(source, R.id.tv_operating_btn, "field 'operatingBtn' and method 'operating'");
        target.operatingBtn = Utils.castView(tv_operating_btn, R.id.tv_operating_btn, "field 'operatingBtn'", TextView.class);
        this.operatingBtnView = tv_operating_btn;
        // Debounced listeners ignore a tap that arrives while an earlier debounced click is still
        // being handled, so a quick double tap does not run a handler twice.
        tv_operating_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105999);
                target.operating();
                AppMethodBeat.o(105999);
            }
        });
        // The stub is stored uninflated, and the activity inflates it only when a site is first
        // shown.
        target.markInfoViewStub = Utils.findRequiredViewAsType(source, R.id.vs_mark_info, "field 'markInfoViewStub'", ViewStub.class);
        View ib_left = Utils.findRequiredView(source, R.id.ib_left, "method 'finishCurrent'");
        this.leftView = ib_left;
        ib_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106000);
                target.finishCurrent();
                AppMethodBeat.o(106000);
            }
        });
        View ib_search = Utils.findRequiredView(source, R.id.ib_search, "method 'doSearch'");
        this.searchView = ib_search;
        ib_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106001);
                target.doSearch();
                AppMethodBeat.o(106001);
            }
        });
        View ib_list = Utils.findRequiredView(source, R.id.ib_list, "method 'list'");
        this.listView = ib_list;
        ib_list.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106002);
                target.list();
                AppMethodBeat.o(106002);
            }
        });
        View ib_map_plus = Utils.findRequiredView(source, R.id.ib_map_plus, "method 'plusMap'");
        this.mapPlusView = ib_map_plus;
        ib_map_plus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106003);
                target.plusMap();
                AppMethodBeat.o(106003);
            }
        });
        View ib_map_minus = Utils.findRequiredView(source, R.id.ib_map_minus, "method 'minusMap'");
        this.mapMinusView = ib_map_minus;
        ib_map_minus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106004);
                target.minusMap();
                AppMethodBeat.o(106004);
            }
        });
        View ib_map_cur_pos = Utils.findRequiredView(source, R.id.ib_map_cur_pos, "method 'positionToCurrent'");
        this.mapCurPosView = ib_map_cur_pos;
        ib_map_cur_pos.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106005);
                target.positionToCurrent();
                AppMethodBeat.o(106005);
            }
        });
        View flt_map_refresh = Utils.findRequiredView(source, R.id.flt_map_refresh, "method 'doRefresh'");
        this.mapRefreshView = flt_map_refresh;
        flt_map_refresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106006);
                target.doRefresh();
                AppMethodBeat.o(106006);
            }
        });
        AppMethodBeat.o(106008);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106009);
        ElectricBikeMarkMapActivity target = this.target;
        // A repeated unbind lands here, and the tracing exit call runs before the throw so entry
        // and exit stay paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(106009);
            throw illegalStateException;
        }
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;
        target.mapView = null;
        target.controlLayout = null;
        target.mapCurRefreshImageView = null;
        target.operatingBtn = null;
        target.markInfoViewStub = null;
        // Each listener references the activity, so it is removed before its view reference is
        // dropped.
        operatingBtnView.setOnClickListener(null);
        this.operatingBtnView = null;
        leftView.setOnClickListener(null);
        this.leftView = null;
        searchView.setOnClickListener(null);
        this.searchView = null;
        listView.setOnClickListener(null);
        this.listView = null;
        mapPlusView.setOnClickListener(null);
        this.mapPlusView = null;
        mapMinusView.setOnClickListener(null);
        this.mapMinusView = null;
        mapCurPosView.setOnClickListener(null);
        this.mapCurPosView = null;
        mapRefreshView.setOnClickListener(null);
        this.mapRefreshView = null;
        AppMethodBeat.o(106009);
    }
}
