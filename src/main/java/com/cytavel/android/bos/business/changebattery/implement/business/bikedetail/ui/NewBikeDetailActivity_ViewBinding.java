/*
 * Connects NewBikeDetailActivity's fields to the views of its layout and routes taps on nine views
 * to the activity's handler methods. The constructor looks up each required view in the source
 * root and stores it on the target. For each clickable view it also keeps the raw View in a
 * private field and attaches a debouncing listener that calls one target method. unbind reverses
 * both steps: it nulls every bound field on the activity, then detaches each listener and drops
 * the kept View. It must be called at most once per instance.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.EbikeDetailStatusView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.NewFaultDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.slidinguppanel.SlidingUpPanelLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewBikeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is the marker that bindings are
     * already cleared.
     */
    private NewBikeDetailActivity target;

    /**
     * Raw views with click listeners, kept only so unbind can remove those listeners; each is set
     * once in the constructor.
     */
    private View maintainHistoryView;
    private View exchangerPhoneView;
    private View exchangerPhoneTwoView;
    private View backView;
    private View openLockView;
    private View changeBatteryView;
    private View lastRidePhoneView;
    private View lastScanPhoneView;
    private View allMessageView;

    /**
     * Needs a root view that contains every listed id; the first missing or mistyped id throws and
     * leaves the later fields unbound.
     */
    @UiThread
    public NewBikeDetailActivity_ViewBinding(final NewBikeDetailActivity target, View source) {
        AppMethodBeat.i(105415);
        this.target = target;

        // Reused scratch variable: each clickable view is looked up into it, cast into the typed
        // field, then copied to its private holder before the listener is attached.
        View view;
        target.faultDetailView = Utils.findRequiredViewAsType(source, R.id.moped_fault_detail_view, "field 'faultDetailView'", NewFaultDetailView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // For views that are both a field and a click target, findRequiredView fails if the id is
        // absent and castView fails if the view is not a TextView; the description string names
        // both the field and the method in those errors.
        target.maintainHistoryTv = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_maintain_history, "field 'maintainHistoryTv' and method 'showMaintainHistory'"), R.id.tv_maintain_history, "field 'maintainHistoryTv'", TextView.class);
        maintainHistoryView = view;
        // The anonymous listener captures the final target, so it holds the activity until unbind
        // detaches it; ButterKnife's debouncing base drops further clicks until its posted
        // re-enable runs on the main thread, so a double tap runs showMaintainHistory once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105406);
                target.showMaintainHistory();
                AppMethodBeat.o(105406);
            }
        });

        // The first and second exchanger blocks follow the same pattern: a layout, a name, a
        // tappable phone and a time, with each phone routed to its own handler.
        target.exchangerLay = Utils.findRequiredViewAsType(source, R.id.last_ele_exchanger_lay, "field 'exchangerLay'", LinearLayout.class);
        target.exchangerName = Utils.findRequiredViewAsType(source, R.id.exchanger_name, "field 'exchangerName'", TextView.class);
        target.exchangerPhone = Utils.castView(view = Utils.findRequiredView(source, R.id.exchanger_phone, "field 'exchangerPhone' and method 'lastChangePhone'"), R.id.exchanger_phone, "field 'exchangerPhone'", TextView.class);
        exchangerPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105407);
                target.lastChangePhone();
                AppMethodBeat.o(105407);
            }
        });
        target.exchangerTime = Utils.findRequiredViewAsType(source, R.id.exchanger_time, "field 'exchangerTime'", TextView.class);
        target.exchangerLayTwo = Utils.findRequiredViewAsType(source, R.id.last_two_exchanger_lay, "field 'exchangerLayTwo'", LinearLayout.class);
        target.exchangerNameTwo = Utils.findRequiredViewAsType(source, R.id.exchanger_name_two, "field 'exchangerNameTwo'", TextView.class);
        // This phone goes to lastChangePhoneTow, the name as it stands on the activity, so
        // renaming that method requires changing this call.
        target.exchangerPhoneTwo = Utils.castView(view = Utils.findRequiredView(source, R.id.exchanger_phone_two, "field 'exchangerPhoneTwo' and method 'lastChangePhoneTow'"), R.id.exchanger_phone_two, "field 'exchangerPhoneTwo'", TextView.class);
        exchangerPhoneTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105408);
                target.lastChangePhoneTow();
                AppMethodBeat.o(105408);
            }
        });
        target.exchangerTimeTwo = Utils.findRequiredViewAsType(source, R.id.exchanger_time_two, "field 'exchangerTimeTwo'", TextView.class);
        // Map, sliding panel and status view are bound as their custom widget types, so the layout
        // must declare those exact classes at these ids.
        target.topSmallMap = Utils.findRequiredViewAsType(source, R.id.top_mapview, "field 'topSmallMap'", TopSmllMapView.class);
        target.panelLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'panelLayout'", SlidingUpPanelLayout.class);
        // Taps on the back icon go only to backFinish; the system back key is not routed through
        // this binding.
        target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'backFinish'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105409);
                target.backFinish();
                AppMethodBeat.o(105409);
            }
        });
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", EbikeDetailStatusView.class);
        // Open-lock and change-battery actions are whole RelativeLayout rows, so a tap anywhere in
        // the row triggers setOpenLock or changeBattery.
        target.openLockLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.open_lock_layout, "field 'openLockLayout' and method 'setOpenLock'"), R.id.open_lock_layout, "field 'openLockLayout'", RelativeLayout.class);
        openLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105410);
                target.setOpenLock();
                AppMethodBeat.o(105410);
            }
        });
        target.changeBatteryLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.change_battery_layout, "field 'changeBatteryLayout' and method 'changeBattery'"), R.id.change_battery_layout, "field 'changeBatteryLayout'", RelativeLayout.class);
        changeBatteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105411);
                target.changeBattery();
                AppMethodBeat.o(105411);
            }
        });
        target.lastRideLayout = Utils.findRequiredViewAsType(source, R.id.last_ride_person_layout, "field 'lastRideLayout'", RelativeLayout.class);
        target.tvLastRideName = Utils.findRequiredViewAsType(source, R.id.last_ride_name, "field 'tvLastRideName'", TextView.class);
        target.tvLastRideMoney = Utils.findRequiredViewAsType(source, R.id.last_ride_money, "field 'tvLastRideMoney'", TextView.class);
        target.tvSchduleMoney = Utils.findRequiredViewAsType(source, R.id.schedule_money, "field 'tvSchduleMoney'", TextView.class);
        // Among the last-ride views only the phone is clickable; the name, amounts and times are
        // plain text fields.
        target.tvLastRidePhone = Utils.castView(view = Utils.findRequiredView(source, R.id.last_ride_phone, "field 'tvLastRidePhone' and method 'clickLastRidePhone'"), R.id.last_ride_phone, "field 'tvLastRidePhone'", TextView.class);
        lastRidePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105412);
                target.clickLastRidePhone();
                AppMethodBeat.o(105412);
            }
        });
        target.tvLastRideStartTime = Utils.findRequiredViewAsType(source, R.id.last_ride_start_time, "field 'tvLastRideStartTime'", TextView.class);
        target.tvLastRideEndTime = Utils.findRequiredViewAsType(source, R.id.last_ride_end_time, "field 'tvLastRideEndTime'", TextView.class);
        target.lastScanCodeLayout = Utils.findRequiredViewAsType(source, R.id.last_scan_code_layout, "field 'lastScanCodeLayout'", RelativeLayout.class);
        // Only the phone in the last-scan block takes taps; the scan time and its layout are
        // display-only.
        target.lastScanPhone = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_scan_phone, "field 'lastScanPhone' and method 'clickLastScanPhone'"), R.id.tv_scan_phone, "field 'lastScanPhone'", TextView.class);
        lastScanPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105413);
                target.clickLastScanPhone();
                AppMethodBeat.o(105413);
            }
        });
        target.lastScanTime = Utils.findRequiredViewAsType(source, R.id.tv_scan_time, "field 'lastScanTime'", TextView.class);
        target.openCloseLockLayout = Utils.findRequiredViewAsType(source, R.id.open_close_lock_layout, "field 'openCloseLockLayout'", LinearLayout.class);
        // Both record lists are bound as RecyclerViews, and this binding sets no adapter or layout
        // manager on them.
        target.rvOpenOrClose = Utils.findRequiredViewAsType(source, R.id.rv_open_record, "field 'rvOpenOrClose'", RecyclerView.class);
        target.rvBikeDetail = Utils.findRequiredViewAsType(source, R.id.rv_bike_detail, "field 'rvBikeDetail'", RecyclerView.class);
        // tv_all_message has no field on the activity: only findRequiredView is used, the view
        // lives only in allMessageView, and its listener calls goMoreDetail.
        view = Utils.findRequiredView(source, R.id.tv_all_message, "method 'goMoreDetail'");
        allMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105414);
                target.goMoreDetail();
                AppMethodBeat.o(105414);
            }
        });
        AppMethodBeat.o(105415);
    }

    @Override
  @CallSuper
    public void unbind() {
        AppMethodBeat.i(105416);
        NewBikeDetailActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105416);
            throw illegalStateException;
        }
        // Clearing target before the fields means that a failure below still leaves this binding
        // marked as cleared.
        this.target = null;

        // Nulling each activity field lets its views be collected while the activity object lives
        // on; the activity must not use these fields after unbind.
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

        // Removing each listener breaks the view-to-listener-to-activity reference chain that the
        // captured target would otherwise keep alive.
        maintainHistoryView.setOnClickListener(null);
        maintainHistoryView = null;
        exchangerPhoneView.setOnClickListener(null);
        exchangerPhoneView = null;
        exchangerPhoneTwoView.setOnClickListener(null);
        exchangerPhoneTwoView = null;
        backView.setOnClickListener(null);
        backView = null;
        openLockView.setOnClickListener(null);
        openLockView = null;
        changeBatteryView.setOnClickListener(null);
        changeBatteryView = null;
        lastRidePhoneView.setOnClickListener(null);
        lastRidePhoneView = null;
        lastScanPhoneView.setOnClickListener(null);
        lastScanPhoneView = null;
        allMessageView.setOnClickListener(null);
        allMessageView = null;
        AppMethodBeat.o(105416);
    }
}
