package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispensesTaskStatusView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Wires BikeMarkMapActivity's fields and click handlers to its layout, as ButterKnife.bind finds
 * it by the activity's class name. findRequiredView and castView throw if an id is absent or has
 * another view type.
 */
public class BikeMarkMapActivity_ViewBinding implements Unbinder {
    private BikeMarkMapActivity target;

    private View viewCurPos;

    private View viewFilter;

    private View viewList;

    private View viewMarkScanQRCode;

    private View viewLeft;

    private View viewMapMinus;

    private View viewMapPlus;

    private View viewRefresh;

    private View viewSearch;

    @UiThread
    public BikeMarkMapActivity_ViewBinding(final BikeMarkMapActivity target, View source) {
        AppMethodBeat.i(93485);
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
        target.bikeNumTV = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
        target.bikeNumTV2 = Utils.findRequiredViewAsType(source, R.id.right_bike_num, "field 'bikeNumTV2'", TextView.class);
        target.mDispensesStatusViewV2 = Utils.findRequiredViewAsType(source, R.id.dispenses_status_view, "field 'mDispensesStatusViewV2'", DispensesTaskStatusView.class);
        view = Utils.findRequiredView(source, R.id.mark_scan_qr_code_layout, "field 'markScanQRCodeLayout' and method 'markScanQRCode'");
        target.markScanQRCodeLayout = Utils.castView(view, R.id.mark_scan_qr_code_layout, "field 'markScanQRCodeLayout'", LinearLayout.class);
        viewMarkScanQRCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93479);
                target.markScanQRCode();
                AppMethodBeat.o(93479);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout' and method 'filterClick'");
        target.filterLayout = Utils.castView(view, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93477);
                target.filterClick();
                AppMethodBeat.o(93477);
            }
        });
        target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.refresh_iv, "field 'refreshImageView'", ImageView.class);
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.map_top, "field 'controlLayout'", View.class);
        target.recycleItemPopViewStub = Utils.findRequiredViewAsType(source, R.id.recycle_pop_info_layout, "field 'recycleItemPopViewStub'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.cur_pos, "method 'curPosClick'");
        viewCurPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93476);
                target.curPosClick();
                AppMethodBeat.o(93476);
            }
        });
        view = Utils.findRequiredView(source, R.id.list, "method 'listClick'");
        viewList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93478);
                target.listClick();
                AppMethodBeat.o(93478);
            }
        });
        view = Utils.findRequiredView(source, R.id.left, "method 'onLeftClick'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93480);
                target.onLeftClick();
                AppMethodBeat.o(93480);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        viewMapMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93481);
                target.onMapMinusClick();
                AppMethodBeat.o(93481);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        viewMapPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93482);
                target.onMapPlusClick();
                AppMethodBeat.o(93482);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh, "method 'refreshClick'");
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93483);
                target.refreshClick();
                AppMethodBeat.o(93483);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93484);
                target.searchClick();
                AppMethodBeat.o(93484);
            }
        });
        AppMethodBeat.o(93485);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93486);
        BikeMarkMapActivity target = this.target;
        // A second unbind throws; target is cleared before anything else is released.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93486);
            throw exception;
        }
        this.target = null;

        target.mapView = null;
        target.bikeNumTV = null;
        target.bikeNumTV2 = null;
        target.mDispensesStatusViewV2 = null;
        target.markScanQRCodeLayout = null;
        target.filterLayout = null;
        target.refreshImageView = null;
        target.controlLayout = null;
        target.recycleItemPopViewStub = null;

        viewCurPos.setOnClickListener(null);
        viewCurPos = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
        viewList.setOnClickListener(null);
        viewList = null;
        viewMarkScanQRCode.setOnClickListener(null);
        viewMarkScanQRCode = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewMapMinus.setOnClickListener(null);
        viewMapMinus = null;
        viewMapPlus.setOnClickListener(null);
        viewMapPlus = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        AppMethodBeat.o(93486);
    }
}
