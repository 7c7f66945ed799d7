/*
 * Connects the views of BikeDetailActivity2's layout to its fields and click handlers, then
 * releases them. The constructor looks up each view by resource id under the given root, casts it
 * into a field of the target activity, and for clickable views attaches a debounced listener that
 * forwards to an activity method. Those clickable views are also kept in this object's own fields.
 * unbind() later nulls the activity's fields and detaches every listener through those stored
 * references. The constructor must therefore run before unbind, and unbind may run only once.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.newdetail.widget.BikeDetailStatusView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.BikeSettingView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.NewFaultDetailView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.TopSmllMapView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailActivity2_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It is set in the constructor and cleared by unbind,
     * where a null value marks that the bindings were already released.
     */
    private BikeDetailActivity2 target;
    /**
     * Clickable views, held only so unbind can remove their listeners. Each is set once in the
     * constructor and nulled in unbind.
     */
    private View ivBackView;
    private View openLockLayoutView;
    private View sheludeButtonView;
    private View markButtonView;
    private View tvMaintainHistoryView;
    private View tvLastRidePhoneView;
    private View lastScanPhoneView;
    private View ivFindFeedBackView;
    private View detailFaultLltView;
    private View bikeFindMapView;

    /**
     * Must run on the UI thread because it touches views. Every lookup is required: if an id is
     * absent from the view tree or has the wrong type, the Butter Knife helper throws with the
     * quoted field description. A layout change that drops one of these ids therefore fails here
     * rather than leaving a null field in the activity.
     */
    @UiThread
    public BikeDetailActivity2_ViewBinding(final BikeDetailActivity2 bikeDetailActivity2, View view) {
        // AppMethodBeat.i and the matching AppMethodBeat.o with the same id bracket the body for
        // the Matrix trace library. Each listener body uses its own id pair in the same way.
        AppMethodBeat.i(84391);
        this.target = bikeDetailActivity2;
        bikeDetailActivity2.topSmallMap = Utils.findRequiredViewAsType(view, R.id.top_mapview, "field 'topSmallMap'", TopSmllMapView.class);
        bikeDetailActivity2.statusView = Utils.findRequiredViewAsType(view, R.id.status_view, "field 'statusView'", BikeDetailStatusView.class);
        bikeDetailActivity2.bikeFaultDetailView = Utils.findRequiredViewAsType(view, R.id.bike_fault_detail_view, "field 'bikeFaultDetailView'", NewFaultDetailView.class);
        bikeDetailActivity2.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        bikeDetailActivity2.panelLayout = Utils.findRequiredViewAsType(view, R.id.slidingPaneLayout, "field 'panelLayout'", SlidingUpPanelLayout.class);
        bikeDetailActivity2.dragView = Utils.findRequiredViewAsType(view, R.id.dragView, "field 'dragView'", FrameLayout.class);
        bikeDetailActivity2.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", TopBar.class);
        // Views that are both fields and click targets use a two-step lookup. The plain View is
        // found first and then cast into the activity field, so the uncast reference can be stored
        // for unbind and given a listener.
        View ivBack = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'backFinish'");
        bikeDetailActivity2.ivBack = Utils.castView(ivBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = ivBack;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on back calls
        // backFinish once instead of twice.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84381);
                // Captures the final activity parameter, so each listener holds a reference to the
                // activity until it is removed in unbind.
                bikeDetailActivity2.backFinish();
                AppMethodBeat.o(84381);
            }
        });
        View openLockLayout = Utils.findRequiredView(view, R.id.open_lock_layout, "field 'openLockLayout' and method 'openLockAction'");
        bikeDetailActivity2.openLockLayout = Utils.castView(openLockLayout, R.id.open_lock_layout, "field 'openLockLayout'", RelativeLayout.class);
        this.openLockLayoutView = openLockLayout;
        openLockLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84383);
                bikeDetailActivity2.openLockAction();
                AppMethodBeat.o(84383);
            }
        });
        View sheludeButton = Utils.findRequiredView(view, R.id.shelude_button, "field 'sheludeButton' and method 'sheludeButtonAction'");
        bikeDetailActivity2.sheludeButton = Utils.castView(sheludeButton, R.id.shelude_button, "field 'sheludeButton'", RelativeLayout.class);
        this.sheludeButtonView = sheludeButton;
        sheludeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84384);
                bikeDetailActivity2.sheludeButtonAction();
                AppMethodBeat.o(84384);
            }
        });
        View markButton = Utils.findRequiredView(view, R.id.mark_button, "field 'markButton' and method 'markButtonAction'");
        bikeDetailActivity2.markButton = Utils.castView(markButton, R.id.mark_button, "field 'markButton'", RelativeLayout.class);
        this.markButtonView = markButton;
        markButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84385);
                bikeDetailActivity2.markButtonAction();
                AppMethodBeat.o(84385);
            }
        });
        View tvMaintainHistory = Utils.findRequiredView(view, R.id.tv_maintain_history, "field 'tvMaintainHistory' and method 'showMaintainHistory'");
        bikeDetailActivity2.tvMaintainHistory = Utils.castView(tvMaintainHistory, R.id.tv_maintain_history, "field 'tvMaintainHistory'", TextView.class);
        this.tvMaintainHistoryView = tvMaintainHistory;
        tvMaintainHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84386);
                bikeDetailActivity2.showMaintainHistory();
                AppMethodBeat.o(84386);
            }
        });
        // Display-only views get a single typed lookup and no listener, so nothing for them is
        // kept in this binding.
        bikeDetailActivity2.llBottomContainer = Utils.findRequiredViewAsType(view, R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
        bikeDetailActivity2.bikeSettingView = Utils.findRequiredViewAsType(view, R.id.bike_settings, "field 'bikeSettingView'", BikeSettingView.class);
        bikeDetailActivity2.lastRideLayout = Utils.findRequiredViewAsType(view, R.id.last_ride_person_layout, "field 'lastRideLayout'", RelativeLayout.class);
        bikeDetailActivity2.tvLastRideName = Utils.findRequiredViewAsType(view, R.id.last_ride_name, "field 'tvLastRideName'", TextView.class);
        bikeDetailActivity2.tvLastRideMoney = Utils.findRequiredViewAsType(view, R.id.last_ride_money, "field 'tvLastRideMoney'", TextView.class);
        // This view and lastScanPhone below both route to callPhoneAction and pass the clicked
        // view. That argument is the only thing that lets the handler tell which of the two
        // numbers was tapped.
        View tvLastRidePhone = Utils.findRequiredView(view, R.id.last_ride_phone, "field 'tvLastRidePhone' and method 'callPhoneAction'");
        bikeDetailActivity2.tvLastRidePhone = Utils.castView(tvLastRidePhone, R.id.last_ride_phone, "field 'tvLastRidePhone'", TextView.class);
        this.tvLastRidePhoneView = tvLastRidePhone;
        tvLastRidePhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84387);
                // Passes the listener's own view argument, which is the tapped tv_last_ride_phone
                // view.
                bikeDetailActivity2.callPhoneAction(view);
                AppMethodBeat.o(84387);
            }
        });
        bikeDetailActivity2.tvLastRideStartTime = Utils.findRequiredViewAsType(view, R.id.last_ride_start_time, "field 'tvLastRideStartTime'", TextView.class);
        bikeDetailActivity2.tvLastRideEndTime = Utils.findRequiredViewAsType(view, R.id.last_ride_end_time, "field 'tvLastRideEndTime'", TextView.class);
        bikeDetailActivity2.tvLastRideStartAddress = Utils.findRequiredViewAsType(view, R.id.last_ride_start_address, "field 'tvLastRideStartAddress'", TextView.class);
        bikeDetailActivity2.tvLastRideEndAddress = Utils.findRequiredViewAsType(view, R.id.last_ride_end_address, "field 'tvLastRideEndAddress'", TextView.class);
        bikeDetailActivity2.lastScanCodeLayout = Utils.findRequiredViewAsType(view, R.id.last_scan_code_layout, "field 'lastScanCodeLayout'", RelativeLayout.class);
        View lastScanPhone = Utils.findRequiredView(view, R.id.tv_scan_phone, "field 'lastScanPhone' and method 'callPhoneAction'");
        bikeDetailActivity2.lastScanPhone = Utils.castView(lastScanPhone, R.id.tv_scan_phone, "field 'lastScanPhone'", TextView.class);
        this.lastScanPhoneView = lastScanPhone;
        lastScanPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84388);
                bikeDetailActivity2.callPhoneAction(view);
                AppMethodBeat.o(84388);
            }
        });
        bikeDetailActivity2.lastScanTime = Utils.findRequiredViewAsType(view, R.id.tv_scan_time, "field 'lastScanTime'", TextView.class);
        bikeDetailActivity2.lastScanAddress = Utils.findRequiredViewAsType(view, R.id.tv_scan_address, "field 'lastScanAddress'", TextView.class);
        bikeDetailActivity2.tvLastScan = Utils.findRequiredViewAsType(view, R.id.tv_last_scan, "field 'tvLastScan'", TextView.class);
        View ivFindFeedBack = Utils.findRequiredView(view, R.id.iv_find_feed_back, "field 'ivFindFeedBack' and method 'onClickedFindFeedback'");
        bikeDetailActivity2.ivFindFeedBack = Utils.castView(ivFindFeedBack, R.id.iv_find_feed_back, "field 'ivFindFeedBack'", ImageView.class);
        this.ivFindFeedBackView = ivFindFeedBack;
        ivFindFeedBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84389);
                bikeDetailActivity2.onClickedFindFeedback();
                AppMethodBeat.o(84389);
            }
        });
        // This view is only a click target. It is stored here for unbind but written to no
        // activity field, so the activity holds no reference to detail_fault_llt.
        View detailFaultLlt = Utils.findRequiredView(view, R.id.detail_fault_llt, "method 'onFaultClick'");
        this.detailFaultLltView = detailFaultLlt;
        detailFaultLlt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84390);
                bikeDetailActivity2.onFaultClick();
                AppMethodBeat.o(84390);
            }
        });
        // Another click-only view. Unlike onFaultClick, onJumpToLargeMap receives the clicked
        // view.
        View bikeFindMap = Utils.findRequiredView(view, R.id.bike_find_map, "method 'onJumpToLargeMap'");
        this.bikeFindMapView = bikeFindMap;
        bikeFindMap.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(84382);
                bikeDetailActivity2.onJumpToLargeMap(view);
                AppMethodBeat.o(84382);
            }
        });
        // Reached only if every required lookup above succeeded. Otherwise an exception has
        // already left the constructor partway, with some activity fields set and others still
        // null.
        AppMethodBeat.o(84391);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(84392);
        BikeDetailActivity2 bikeDetailActivity2 = this.target;
        // A null target means unbind already ran. That case skips to the exception below, so a
        // second call fails loudly instead of silently doing nothing.
        if (bikeDetailActivity2 != null) {
            // Cleared first, so the binding is marked as released before the rest of the teardown
            // runs.
            this.target = null;
            // Only fields the constructor assigned are cleared. detail_fault_llt and bike_find_map
            // never had activity fields, so they do not appear here.
            bikeDetailActivity2.topSmallMap = null;
            bikeDetailActivity2.statusView = null;
            bikeDetailActivity2.bikeFaultDetailView = null;
            bikeDetailActivity2.scrollView = null;
            bikeDetailActivity2.panelLayout = null;
            bikeDetailActivity2.dragView = null;
            bikeDetailActivity2.topBar = null;
            bikeDetailActivity2.ivBack = null;
            bikeDetailActivity2.openLockLayout = null;
            bikeDetailActivity2.sheludeButton = null;
            bikeDetailActivity2.markButton = null;
            bikeDetailActivity2.tvMaintainHistory = null;
            bikeDetailActivity2.llBottomContainer = null;
            bikeDetailActivity2.bikeSettingView = null;
            bikeDetailActivity2.lastRideLayout = null;
            bikeDetailActivity2.tvLastRideName = null;
            bikeDetailActivity2.tvLastRideMoney = null;
            bikeDetailActivity2.tvLastRidePhone = null;
            bikeDetailActivity2.tvLastRideStartTime = null;
            bikeDetailActivity2.tvLastRideEndTime = null;
            bikeDetailActivity2.tvLastRideStartAddress = null;
            bikeDetailActivity2.tvLastRideEndAddress = null;
            bikeDetailActivity2.lastScanCodeLayout = null;
            bikeDetailActivity2.lastScanPhone = null;
            bikeDetailActivity2.lastScanTime = null;
            bikeDetailActivity2.lastScanAddress = null;
            bikeDetailActivity2.tvLastScan = null;
            bikeDetailActivity2.ivFindFeedBack = null;
            // Listeners are removed through the views held in this object because each anonymous
            // listener captures the activity. Left attached, they would keep the activity
            // reachable from the view tree.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.openLockLayoutView.setOnClickListener(null);
            this.openLockLayoutView = null;
            this.sheludeButtonView.setOnClickListener(null);
            this.sheludeButtonView = null;
            this.markButtonView.setOnClickListener(null);
            this.markButtonView = null;
            this.tvMaintainHistoryView.setOnClickListener(null);
            this.tvMaintainHistoryView = null;
            this.tvLastRidePhoneView.setOnClickListener(null);
            this.tvLastRidePhoneView = null;
            this.lastScanPhoneView.setOnClickListener(null);
            this.lastScanPhoneView = null;
            this.ivFindFeedBackView.setOnClickListener(null);
            this.ivFindFeedBackView = null;
            this.detailFaultLltView.setOnClickListener(null);
            this.detailFaultLltView = null;
            this.bikeFindMapView.setOnClickListener(null);
            this.bikeFindMapView = null;
            AppMethodBeat.o(84392);
            return;
        }
        // Reached only when target was already null. AppMethodBeat.o runs before the throw so the
        // trace still sees the method exit.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(84392);
        throw illegalStateException;
    }
}
