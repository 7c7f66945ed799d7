/*
 * Generated ButterKnife binder for the new bike detail activity. The constructor looks up every
 * annotated view in source and assigns it to the matching activity field. On nine of those views
 * it installs debounced click listeners that call back into the activity's handler methods, and it
 * keeps those nine views in fields of its own. unbind reverses this: it nulls the activity's
 * fields, detaches the nine listeners and drops its own references, and it may run only once.
 * Source must already hold the activity's layout, since every lookup is required.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikedetail.widget.EbikeDetailStatusView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.NewFaultDetailView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewBikeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value marks the bindings as already released.
     */
    private NewBikeDetailActivity target;
    /**
     * Each of these fields holds a view that carries a click listener, kept only so unbind can
     * remove that listener again.
     */
    private View maintainHistoryView;
    private View exchangerPhoneView;
    private View exchangerPhoneTwoView;
    private View ivBackView;
    private View openLockView;
    private View changeBatteryView;
    private View lastRidePhoneView;
    private View lastScanPhoneView;
    private View moreDetailView;

    @UiThread
    public NewBikeDetailActivity_ViewBinding(NewBikeDetailActivity target, View source) {
        AppMethodBeat.i(42176);
        this.target = target;
        target.faultDetailView = Utils.findRequiredViewAsType(source, R.id.moped_fault_detail_view, "field 'faultDetailView'", NewFaultDetailView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // Views with both a field and a handler are found once with findRequiredView and then
        // cast, so the field and the listener refer to the same View object; the description names
        // both for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_maintain_history, "field 'maintainHistoryTv' and method 'showMaintainHistory'");
        target.maintainHistoryTv = Utils.castView(view, R.id.tv_maintain_history, "field 'maintainHistoryTv'", TextView.class);
        this.maintainHistoryView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread posts its re-enable, so a quick double tap runs showMaintainHistory once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42167);
                // The listener calls the constructor's target parameter, not this.target, so
                // nulling this.target alone would not release the activity; unbind also detaches
                // the listener for that reason.
                target.showMaintainHistory();
                AppMethodBeat.o(42167);
            }
        });
        // The exchanger layout, name and time are plain fields; only the phone view below gets a
        // handler.
        target.exchangerLay = Utils.findRequiredViewAsType(source, R.id.last_ele_exchanger_lay, "field 'exchangerLay'", LinearLayout.class);
        target.exchangerName = Utils.findRequiredViewAsType(source, R.id.exchanger_name, "field 'exchangerName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exchanger_phone, "field 'exchangerPhone' and method 'lastChangePhone'");
        target.exchangerPhone = Utils.castView(view, R.id.exchanger_phone, "field 'exchangerPhone'", TextView.class);
        this.exchangerPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42168);
                target.lastChangePhone();
                AppMethodBeat.o(42168);
            }
        });
        target.exchangerTime = Utils.findRequiredViewAsType(source, R.id.exchanger_time, "field 'exchangerTime'", TextView.class);
        // The second exchanger block repeats the same pattern with the _two ids and calls
        // lastChangePhoneTow on tap.
        target.exchangerLayTwo = Utils.findRequiredViewAsType(source, R.id.last_two_exchanger_lay, "field 'exchangerLayTwo'", LinearLayout.class);
        target.exchangerNameTwo = Utils.findRequiredViewAsType(source, R.id.exchanger_name_two, "field 'exchangerNameTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exchanger_phone_two, "field 'exchangerPhoneTwo' and method 'lastChangePhoneTow'");
        target.exchangerPhoneTwo = Utils.castView(view, R.id.exchanger_phone_two, "field 'exchangerPhoneTwo'", TextView.class);
        this.exchangerPhoneTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42169);
                target.lastChangePhoneTow();
                AppMethodBeat.o(42169);
            }
        });
        target.exchangerTimeTwo = Utils.findRequiredViewAsType(source, R.id.exchanger_time_two, "field 'exchangerTimeTwo'", TextView.class);
        // The map and the sliding panel are bound as fields only, with no handler attached here.
        target.topSmallMap = Utils.findRequiredViewAsType(source, R.id.top_mapview, "field 'topSmallMap'", TopSmllMapView.class);
        target.panelLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'panelLayout'", SlidingUpPanelLayout.class);
        // The back arrow and the open-lock and change-battery layouts follow the same
        // found-then-cast pattern, each with its own debounced handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'backFinish'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42170);
                target.backFinish();
                AppMethodBeat.o(42170);
            }
        });
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", EbikeDetailStatusView.class);
        view = Utils.findRequiredView(source, R.id.open_lock_layout, "field 'openLockLayout' and method 'setOpenLock'");
        target.openLockLayout = Utils.castView(view, R.id.open_lock_layout, "field 'openLockLayout'", RelativeLayout.class);
        this.openLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42171);
                target.setOpenLock();
                AppMethodBeat.o(42171);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_battery_layout, "field 'changeBatteryLayout' and method 'changeBattery'");
        target.changeBatteryLayout = Utils.castView(view, R.id.change_battery_layout, "field 'changeBatteryLayout'", RelativeLayout.class);
        this.changeBatteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42172);
                target.changeBattery();
                AppMethodBeat.o(42172);
            }
        });
        // In the last-ride block, name, money, schedule money and the start and end times are
        // display fields, while last_ride_phone also calls clickLastRidePhone.
        target.lastRideLayout = Utils.findRequiredViewAsType(source, R.id.last_ride_person_layout, "field 'lastRideLayout'", RelativeLayout.class);
        target.tvLastRideName = Utils.findRequiredViewAsType(source, R.id.last_ride_name, "field 'tvLastRideName'", TextView.class);
        target.tvLastRideMoney = Utils.findRequiredViewAsType(source, R.id.last_ride_money, "field 'tvLastRideMoney'", TextView.class);
        target.tvSchduleMoney = Utils.findRequiredViewAsType(source, R.id.schedule_money, "field 'tvSchduleMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.last_ride_phone, "field 'tvLastRidePhone' and method 'clickLastRidePhone'");
        target.tvLastRidePhone = Utils.castView(view, R.id.last_ride_phone, "field 'tvLastRidePhone'", TextView.class);
        this.lastRidePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42173);
                target.clickLastRidePhone();
                AppMethodBeat.o(42173);
            }
        });
        target.tvLastRideStartTime = Utils.findRequiredViewAsType(source, R.id.last_ride_start_time, "field 'tvLastRideStartTime'", TextView.class);
        target.tvLastRideEndTime = Utils.findRequiredViewAsType(source, R.id.last_ride_end_time, "field 'tvLastRideEndTime'", TextView.class);
        // The last scan block binds its layout and time as fields and tv_scan_phone with
        // clickLastScanPhone.
        target.lastScanCodeLayout = Utils.findRequiredViewAsType(source, R.id.last_scan_code_layout, "field 'lastScanCodeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_scan_phone, "field 'lastScanPhone' and method 'clickLastScanPhone'");
        target.lastScanPhone = Utils.castView(view, R.id.tv_scan_phone, "field 'lastScanPhone'", TextView.class);
        this.lastScanPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42174);
                target.clickLastScanPhone();
                AppMethodBeat.o(42174);
            }
        });
        target.lastScanTime = Utils.findRequiredViewAsType(source, R.id.tv_scan_time, "field 'lastScanTime'", TextView.class);
        target.openCloseLockLayout = Utils.findRequiredViewAsType(source, R.id.open_close_lock_layout, "field 'openCloseLockLayout'", LinearLayout.class);
        // Both RecyclerViews, for open/close records and for bike detail rows, are bound as fields
        // only.
        target.rvOpenOrClose = Utils.findRequiredViewAsType(source, R.id.rv_open_record, "field 'rvOpenOrClose'", RecyclerView.class);
        target.rvBikeDetail = Utils.findRequiredViewAsType(source, R.id.rv_bike_detail, "field 'rvBikeDetail'", RecyclerView.class);
        // tv_all_message has a handler but no activity field, so moreDetailView is the only
        // reference to it and exists solely for unbind.
        view = Utils.findRequiredView(source, R.id.tv_all_message, "method 'goMoreDetail'");
        this.moreDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42175);
                target.goMoreDetail();
                AppMethodBeat.o(42175);
            }
        });
        AppMethodBeat.o(42176);
    }

    /**
     * Runs at most once. Afterwards every bound field of the activity is null, so code that reads
     * those fields must not run after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42177);
        NewBikeDetailActivity target = this.target;
        // A second call finds this.target null and throws; AppMethodBeat.o runs first so its exit
        // marker still pairs with the entry.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(42177);
            throw illegalStateException;
        }
        // Cleared before the fields below, so any later call is refused by the check above even if
        // a step below throws.
        this.target = null;
        // Only fields assigned in the constructor are cleared; the tv_all_message view had none,
        // so it appears only in the listener removals below.
        target.faultDetailView = null;
        target.scrollView = null;
        target.maintainHistoryTv = null;
        target.exchangerLay = null;
        target.exchangerName = null;
        target.exchangerPhone = null;
        target.exchangerTime = null;
        target.exchangerLayTwo = null;
        target.exchangerNameTwo = null;
        target.exchangerPhoneTwo = null;
        target.exchangerTimeTwo = null;
        target.topSmallMap = null;
        target.panelLayout = null;
        target.ivBack = null;
        target.statusView = null;
        target.openLockLayout = null;
        target.changeBatteryLayout = null;
        target.lastRideLayout = null;
        target.tvLastRideName = null;
        target.tvLastRideMoney = null;
        target.tvSchduleMoney = null;
        target.tvLastRidePhone = null;
        target.tvLastRideStartTime = null;
        target.tvLastRideEndTime = null;
        target.lastScanCodeLayout = null;
        target.lastScanPhone = null;
        target.lastScanTime = null;
        target.openCloseLockLayout = null;
        target.rvOpenOrClose = null;
        target.rvBikeDetail = null;
        // Removing each listener breaks the chain from view to listener to activity, since every
        // anonymous listener captured the activity; the binder's view references are then dropped
        // too.
        this.maintainHistoryView.setOnClickListener(null);
        this.maintainHistoryView = null;
        this.exchangerPhoneView.setOnClickListener(null);
        this.exchangerPhoneView = null;
        this.exchangerPhoneTwoView.setOnClickListener(null);
        this.exchangerPhoneTwoView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.openLockView.setOnClickListener(null);
        this.openLockView = null;
        this.changeBatteryView.setOnClickListener(null);
        this.changeBatteryView = null;
        this.lastRidePhoneView.setOnClickListener(null);
        this.lastRidePhoneView = null;
        this.lastScanPhoneView.setOnClickListener(null);
        this.lastScanPhoneView = null;
        this.moreDetailView.setOnClickListener(null);
        this.moreDetailView = null;
        AppMethodBeat.o(42177);
    }
}
