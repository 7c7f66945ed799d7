/*
 * Connects the activity's annotated fields and tap handlers to the views of its inflated layout,
 * in the shape ButterKnife generates. The constructor looks up each id under the source view and
 * fails at once if a view is missing or has the wrong type. It stores each view in the matching
 * activity field. For each clickable entry it also keeps the view in a field of its own and
 * attaches a debouncing listener that calls the activity's handler. unbind undoes this exactly
 * once: it clears the activity's fields, detaches those listeners and drops its own references,
 * and any later call throws.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements Unbinder so that whoever holds it can release the views; ButterKnife.bind finds this
 * class from the activity's class name plus the _ViewBinding suffix.
 */
public class ElectricBikeWareHouseOperationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses the null as its already-unbound marker.
     */
    private ElectricBikeWareHouseOperationActivity target;

    /**
     * Holds the views that were given a click listener, so unbind can detach exactly those. Views
     * bound only to fields, such as the dividers and the retrieve-QR-code entry, are not kept
     * here.
     */
    private View bikeScrapView;
    private View bikeScrapApplyView;
    private View bikeHealthCheckView;
    private View stockInView;
    private View warehouseRepairView;
    private View stockOutView;
    private View setLowBatteryView;
    private View unsetLowBatteryView;
    private View pileRepairView;

    /**
     * Used when binding an activity, with the window's decor view as the lookup root. The entry
     * mark comes after this(...) because Java requires the delegating call to come first, so the
     * nested constructor's pair of marks is recorded before it.
     */
    @UiThread
    public ElectricBikeWareHouseOperationActivity_ViewBinding(ElectricBikeWareHouseOperationActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(50171);
        AppMethodBeat.o(50171);
    }

    @UiThread
    public ElectricBikeWareHouseOperationActivity_ViewBinding(final ElectricBikeWareHouseOperationActivity target, View source) {
        AppMethodBeat.i(50172);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_bike_scrap, "field 'mTvBikeScrap' and method 'bikeScrap'");
        // castView throws if the view it finds is not a TextView, so changing the widget type in
        // the layout breaks binding at bind time.
        target.mTvBikeScrap = Utils.castView(view, R.id.tv_bike_scrap, "field 'mTvBikeScrap'", TextView.class);
        bikeScrapView = view;
        // DebouncingOnClickListener ignores taps that arrive before it re-enables itself through a
        // post to the view. A fast double tap therefore calls bikeScrap only once, and because its
        // enabled flag is shared by all such listeners, the other entries are blocked until then
        // too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50162);
                // Calls the constructor parameter captured by the listener, not this.target, so
                // clearing this.target alone would not stop it; that is why unbind also detaches
                // the listener.
                target.bikeScrap();
                AppMethodBeat.o(50162);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bike_scrap_apply, "field 'mTvBikeExamine' and method 'bikeScrapApply'");
        target.mTvBikeExamine = Utils.castView(view, R.id.tv_bike_scrap_apply, "field 'mTvBikeExamine'", TextView.class);
        bikeScrapApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50163);
                target.bikeScrapApply();
                AppMethodBeat.o(50163);
            }
        });
        // Divider fields are typed View, so they are stored without castView.
        target.mScrapDivider = Utils.findRequiredView(source, R.id.divider_bike_scrap, "field 'mScrapDivider'");
        view = Utils.findRequiredView(source, R.id.tv_bike_health_check, "field 'tvBikeHealthCheck' and method 'bikeHealthCheckClick'");
        target.tvBikeHealthCheck = Utils.castView(view, R.id.tv_bike_health_check, "field 'tvBikeHealthCheck'", TextView.class);
        bikeHealthCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50164);
                target.bikeHealthCheckClick();
                AppMethodBeat.o(50164);
            }
        });
        target.bikeCheckDivider = Utils.findRequiredView(source, R.id.divider_bike_check, "field 'bikeCheckDivider'");
        view = Utils.findRequiredView(source, R.id.tv_multi_stock_in, "field 'mTvStockIn' and method 'stockInClick'");
        target.mTvStockIn = Utils.castView(view, R.id.tv_multi_stock_in, "field 'mTvStockIn'", TextView.class);
        stockInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50165);
                target.stockInClick();
                AppMethodBeat.o(50165);
            }
        });
        target.mDividerStockIn = Utils.findRequiredView(source, R.id.divider_stock_in, "field 'mDividerStockIn'");
        view = Utils.findRequiredView(source, R.id.tv_warehouse_repair, "field 'mTvRepair' and method 'wareHouseRepair'");
        target.mTvRepair = Utils.castView(view, R.id.tv_warehouse_repair, "field 'mTvRepair'", TextView.class);
        warehouseRepairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50166);
                target.wareHouseRepair();
                AppMethodBeat.o(50166);
            }
        });
        target.mDividerRepair = Utils.findRequiredView(source, R.id.divider_warehouse_repair, "field 'mDividerRepair'");
        view = Utils.findRequiredView(source, R.id.tv_multi_stock_out, "field 'mTvStockOut' and method 'stockOutClick'");
        // mTvStockOut is declared as View, so the view is stored without castView and any widget
        // type is accepted.
        target.mTvStockOut = view;
        stockOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50167);
                target.stockOutClick();
                AppMethodBeat.o(50167);
            }
        });
        target.mDividerStockOut = Utils.findRequiredView(source, R.id.divider_stock_out, "field 'mDividerStockOut'");
        // Only assigned here, with no listener attached; the activity sets itself as the listener
        // after bind returns.
        target.mTvFindCode = Utils.findRequiredView(source, R.id.tv_retrieve_qr_code, "field 'mTvFindCode'");
        target.mDividerFindCode = Utils.findRequiredView(source, R.id.divider_find_code, "field 'mDividerFindCode'");
        view = Utils.findRequiredView(source, R.id.tv_set_low_battery, "field 'mTvSetLowBattery' and method 'setLowBattery'");
        target.mTvSetLowBattery = Utils.castView(view, R.id.tv_set_low_battery, "field 'mTvSetLowBattery'", TextView.class);
        setLowBatteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50168);
                target.setLowBattery();
                AppMethodBeat.o(50168);
            }
        });
        target.mDividerSetLowBattery = Utils.findRequiredView(source, R.id.divider_set_low_battery, "field 'mDividerSetLowBattery'");
        view = Utils.findRequiredView(source, R.id.tv_unset_low_battery, "field 'mTvUnsetLowBattery' and method 'unSetLowBattery'");
        target.mTvUnsetLowBattery = Utils.castView(view, R.id.tv_unset_low_battery, "field 'mTvUnsetLowBattery'", TextView.class);
        unsetLowBatteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50169);
                target.unSetLowBattery();
                AppMethodBeat.o(50169);
            }
        });
        target.mDividerUnsetLowBattery = Utils.findRequiredView(source, R.id.divider_unset_low_battery, "field 'mDividerUnsetLowBattery'");
        view = Utils.findRequiredView(source, R.id.tv_pile_repair, "field 'tvPileRepair' and method 'masterPileRepair'");
        target.tvPileRepair = Utils.castView(view, R.id.tv_pile_repair, "field 'tvPileRepair'", TextView.class);
        pileRepairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50170);
                target.masterPileRepair();
                AppMethodBeat.o(50170);
            }
        });
        target.mDividerPileRepair = Utils.findRequiredView(source, R.id.divider_pile_repair, "field 'mDividerPileRepair'");
        AppMethodBeat.o(50172);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50173);
        ElectricBikeWareHouseOperationActivity target = this.target;
        // The exit mark is recorded before the throw so the trace marks stay paired even on a
        // second call.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50173);
            throw illegalStateException;
        }
        // Cleared before the fields are nulled, so any later call finds the bindings already gone.
        this.target = null;

        // Once these are null, the activity's view fields can no longer be used, and a later show*
        // call from the presenter would throw NullPointerException.
        target.mTvBikeScrap = null;
        target.mTvBikeExamine = null;
        target.mScrapDivider = null;
        target.tvBikeHealthCheck = null;
        target.bikeCheckDivider = null;
        target.mTvStockIn = null;
        target.mDividerStockIn = null;
        target.mTvRepair = null;
        target.mDividerRepair = null;
        target.mTvStockOut = null;
        target.mDividerStockOut = null;
        target.mTvFindCode = null;
        target.mDividerFindCode = null;
        target.mTvSetLowBattery = null;
        target.mDividerSetLowBattery = null;
        target.mTvUnsetLowBattery = null;
        target.mDividerUnsetLowBattery = null;
        target.tvPileRepair = null;
        target.mDividerPileRepair = null;

        // Detaching each listener stops a late tap from reaching the activity through the captured
        // reference; nulling the field afterwards means this object no longer holds the view.
        bikeScrapView.setOnClickListener(null);
        bikeScrapView = null;
        bikeScrapApplyView.setOnClickListener(null);
        bikeScrapApplyView = null;
        bikeHealthCheckView.setOnClickListener(null);
        bikeHealthCheckView = null;
        stockInView.setOnClickListener(null);
        stockInView = null;
        warehouseRepairView.setOnClickListener(null);
        warehouseRepairView = null;
        stockOutView.setOnClickListener(null);
        stockOutView = null;
        setLowBatteryView.setOnClickListener(null);
        setLowBatteryView = null;
        unsetLowBatteryView.setOnClickListener(null);
        unsetLowBatteryView = null;
        pileRepairView.setOnClickListener(null);
        pileRepairView = null;
        AppMethodBeat.o(50173);
    }
}
