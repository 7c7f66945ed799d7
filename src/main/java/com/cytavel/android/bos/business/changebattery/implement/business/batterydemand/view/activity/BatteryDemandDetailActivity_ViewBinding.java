/*
 * Binds the views of BatteryDemandDetailActivity by id and connects its commit button. The
 * constructor runs once per activity: it looks up each required view under a root view, casts it,
 * and writes it into the activity's fields. It also attaches a debouncing click listener to
 * tv_commit that calls the activity's onCommitClick. unbind undoes all of this: it nulls every
 * bound field, removes the listener, and drops its own references. Calling unbind a second time
 * throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryDemandDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields get filled. unbind sets it to null, so it also records
     * whether the bindings were already cleared.
     */
    private BatteryDemandDetailActivity target;
    /**
     * The commit view is kept here so that unbind can remove the click listener it was given.
     */
    private View viewCommit;

    /**
     * This constructor uses the window's decor view as the root, so each id is searched across the
     * whole window. The activity's content view must already be set, or the required lookups fail.
     */
    @UiThread
    public BatteryDemandDetailActivity_ViewBinding(BatteryDemandDetailActivity batteryDemandDetailActivity) {
        this(batteryDemandDetailActivity, batteryDemandDetailActivity.getWindow().getDecorView());
        // Java requires the this(...) call to come first. So the trace pair opens only after the
        // delegated constructor has finished all the bindings.
        AppMethodBeat.i(103217);
        AppMethodBeat.o(103217);
    }

    @UiThread
    public BatteryDemandDetailActivity_ViewBinding(final BatteryDemandDetailActivity batteryDemandDetailActivity, View view) {
        AppMethodBeat.i(103218);
        this.target = batteryDemandDetailActivity;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, when the id is missing or the view has the wrong type. A layout without one of
        // these ids fails here, not later with a null field.
        batteryDemandDetailActivity.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        batteryDemandDetailActivity.layoutReceiver = Utils.findRequiredViewAsType(view, R.id.layout_receiver, "field 'layoutReceiver'", LinearLayout.class);
        batteryDemandDetailActivity.layoutContainer = Utils.findRequiredViewAsType(view, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
        batteryDemandDetailActivity.tvReceivingArea = Utils.findRequiredViewAsType(view, R.id.tv_receiving_area, "field 'tvReceivingArea'", TextView.class);
        batteryDemandDetailActivity.layoutReceiverMan = Utils.findRequiredViewAsType(view, R.id.layout_receiver_man, "field 'layoutReceiverMan'", LinearLayout.class);
        batteryDemandDetailActivity.tvReceivingMan = Utils.findRequiredViewAsType(view, R.id.tv_receiving_man, "field 'tvReceivingMan'", TextView.class);
        batteryDemandDetailActivity.layoutDemand = Utils.findRequiredViewAsType(view, R.id.layout_demand, "field 'layoutDemand'", LinearLayout.class);
        batteryDemandDetailActivity.tvDemand = Utils.findRequiredViewAsType(view, R.id.tv_demand, "field 'tvDemand'", TextView.class);
        batteryDemandDetailActivity.layoutSendMan = Utils.findRequiredViewAsType(view, R.id.layout_send_man, "field 'layoutSendMan'", LinearLayout.class);
        batteryDemandDetailActivity.tvSendMan = Utils.findRequiredViewAsType(view, R.id.tv_send_man, "field 'tvSendMan'", TextView.class);
        batteryDemandDetailActivity.layoutSendArea = Utils.findRequiredViewAsType(view, R.id.layout_send_area, "field 'layoutSendArea'", LinearLayout.class);
        batteryDemandDetailActivity.tvSendArea = Utils.findRequiredViewAsType(view, R.id.tv_send_area, "field 'tvSendArea'", TextView.class);
        batteryDemandDetailActivity.layoutTakeIn = Utils.findRequiredViewAsType(view, R.id.layout_take_in, "field 'layoutTakeIn'", LinearLayout.class);
        batteryDemandDetailActivity.tvTakeIn = Utils.findRequiredViewAsType(view, R.id.tv_take_in, "field 'tvTakeIn'", TextView.class);
        batteryDemandDetailActivity.layoutGive = Utils.findRequiredViewAsType(view, R.id.layout_give, "field 'layoutGive'", LinearLayout.class);
        batteryDemandDetailActivity.tvGive = Utils.findRequiredViewAsType(view, R.id.tv_give, "field 'tvGive'", TextView.class);
        batteryDemandDetailActivity.layoutDriver = Utils.findRequiredViewAsType(view, R.id.layout_driver, "field 'layoutDriver'", LinearLayout.class);
        batteryDemandDetailActivity.tvDrive = Utils.findRequiredViewAsType(view, R.id.tv_drive, "field 'tvDrive'", TextView.class);
        batteryDemandDetailActivity.layoutCarNo = Utils.findRequiredViewAsType(view, R.id.layout_car_no, "field 'layoutCarNo'", LinearLayout.class);
        batteryDemandDetailActivity.tvCarNo = Utils.findRequiredViewAsType(view, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
        batteryDemandDetailActivity.layoutCarType = Utils.findRequiredViewAsType(view, R.id.layout_car_type, "field 'layoutCarType'", LinearLayout.class);
        batteryDemandDetailActivity.tvCarType = Utils.findRequiredViewAsType(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        batteryDemandDetailActivity.layoutOrder = Utils.findRequiredViewAsType(view, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
        batteryDemandDetailActivity.tvOrder = Utils.findRequiredViewAsType(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
        batteryDemandDetailActivity.rvOrder = Utils.findRequiredViewAsType(view, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        batteryDemandDetailActivity.layoutRemake = Utils.findRequiredViewAsType(view, R.id.layout_remake, "field 'layoutRemake'", LinearLayout.class);
        batteryDemandDetailActivity.tvRemake = Utils.findRequiredViewAsType(view, R.id.tv_remake, "field 'tvRemake'", TextView.class);
        // tv_commit is looked up once as a plain View. The same instance is then cast into the
        // field and given the listener, so both the field and the click handler refer to one view.
        View commitView = Utils.findRequiredView(view, R.id.tv_commit, "field 'tvCommit' and method 'onCommitClick'");
        batteryDemandDetailActivity.tvCommit = Utils.castView(commitView, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        // This reference is the only way unbind can reach the view later to detach the listener.
        this.viewCommit = commitView;
        // DebouncingOnClickListener drops repeat clicks until its posted re-enable runs, so a quick
        // double tap calls onCommitClick only once.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                AppMethodBeat.i(103216);
                // The listener keeps a reference to the activity through the final parameter. It
                // stays attached until unbind clears it.
                batteryDemandDetailActivity.onCommitClick();
                AppMethodBeat.o(103216);
            }
        });
        // The viewLine fields are typed as plain View, so no cast or type check is needed here.
        batteryDemandDetailActivity.viewLine1 = Utils.findRequiredView(view, R.id.view_line1, "field 'viewLine1'");
        batteryDemandDetailActivity.viewLine2 = Utils.findRequiredView(view, R.id.view_line2, "field 'viewLine2'");
        batteryDemandDetailActivity.viewLine3 = Utils.findRequiredView(view, R.id.view_line3, "field 'viewLine3'");
        batteryDemandDetailActivity.viewLine4 = Utils.findRequiredView(view, R.id.view_line4, "field 'viewLine4'");
        AppMethodBeat.o(103218);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103219);
        BatteryDemandDetailActivity batteryDemandDetailActivity = this.target;
        if (batteryDemandDetailActivity != null) {
            // target is cleared before the fields. A second call therefore finds null and reaches
            // the exception below instead of clearing the fields again.
            this.target = null;
            batteryDemandDetailActivity.tvStatus = null;
            batteryDemandDetailActivity.layoutReceiver = null;
            batteryDemandDetailActivity.layoutContainer = null;
            batteryDemandDetailActivity.tvReceivingArea = null;
            batteryDemandDetailActivity.layoutReceiverMan = null;
            batteryDemandDetailActivity.tvReceivingMan = null;
            batteryDemandDetailActivity.layoutDemand = null;
            batteryDemandDetailActivity.tvDemand = null;
            batteryDemandDetailActivity.layoutSendMan = null;
            batteryDemandDetailActivity.tvSendMan = null;
            batteryDemandDetailActivity.layoutSendArea = null;
            batteryDemandDetailActivity.tvSendArea = null;
            batteryDemandDetailActivity.layoutTakeIn = null;
            batteryDemandDetailActivity.tvTakeIn = null;
            batteryDemandDetailActivity.layoutGive = null;
            batteryDemandDetailActivity.tvGive = null;
            batteryDemandDetailActivity.layoutDriver = null;
            batteryDemandDetailActivity.tvDrive = null;
            batteryDemandDetailActivity.layoutCarNo = null;
            batteryDemandDetailActivity.tvCarNo = null;
            batteryDemandDetailActivity.layoutCarType = null;
            batteryDemandDetailActivity.tvCarType = null;
            batteryDemandDetailActivity.layoutOrder = null;
            batteryDemandDetailActivity.tvOrder = null;
            batteryDemandDetailActivity.rvOrder = null;
            batteryDemandDetailActivity.layoutRemake = null;
            batteryDemandDetailActivity.tvRemake = null;
            batteryDemandDetailActivity.tvCommit = null;
            batteryDemandDetailActivity.viewLine1 = null;
            batteryDemandDetailActivity.viewLine2 = null;
            batteryDemandDetailActivity.viewLine3 = null;
            batteryDemandDetailActivity.viewLine4 = null;
            // Removing the listener drops the view's reference to the anonymous listener, which
            // captures the activity.
            this.viewCommit.setOnClickListener(null);
            this.viewCommit = null;
            AppMethodBeat.o(103219);
            return;
        }
        // This is reached only when unbind is called again after a successful unbind. The trace is
        // closed before the exception leaves the method.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(103219);
        throw illegalStateException;
    }
}
