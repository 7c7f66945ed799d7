/*
 * Wires a LastRideView to its layout. The constructor looks up twelve child views by resource id
 * and stores them in the view's fields. It then attaches click handlers to two call buttons, which
 * forward to callUserPhone and callLastScanUserPhone. Both button views are kept in this object so
 * that unbind can detach their listeners. unbind undoes the binding once and clears the target
 * reference, so a second call fails. AppMethodBeat.i and o calls bracket each method for tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastRideView_ViewBinding implements Unbinder {
    private LastRideView target;
    /**
     * Held only so unbind can remove this button's click listener, since no field on the target
     * stores it.
     */
    private View tvMakeCallRideUser;
    private View tvMakeCallScanUser;

    @UiThread
    public LastRideView_ViewBinding(LastRideView target) {
        // Uses the target itself as the root for view lookups, so its layout must already be
        // inflated into it.
        this(target, target);
    }

    @UiThread
    public LastRideView_ViewBinding(final LastRideView target, View source) {
        AppMethodBeat.i(95692);
        this.target = target;
        // Each lookup throws IllegalStateException if the id is absent under source or the view is
        // not of the given class. The quoted string only names the field in that error.
        target.lastRidingTrajectoryExplainTv = Utils.findRequiredViewAsType(source, R.id.tv_last_riding_trajectory_explain, "field 'lastRidingTrajectoryExplainTv'", TextView.class);
        target.phoneTxtView = Utils.findRequiredViewAsType(source, R.id.view_phone_tv, "field 'phoneTxtView'", TextView.class);
        target.startTimeTxtView = Utils.findRequiredViewAsType(source, R.id.view_starttime_tv, "field 'startTimeTxtView'", TextView.class);
        target.endTimeTxtView = Utils.findRequiredViewAsType(source, R.id.view_endtime_tv, "field 'endTimeTxtView'", TextView.class);
        target.startAddrTxtView = Utils.findRequiredViewAsType(source, R.id.view_startaddr_tv, "field 'startAddrTxtView'", TextView.class);
        target.endAddrTxtView = Utils.findRequiredViewAsType(source, R.id.view_endaddr_tv, "field 'endAddrTxtView'", TextView.class);
        target.priceTxtView = Utils.findRequiredViewAsType(source, R.id.view_price_tv, "field 'priceTxtView'", TextView.class);
        target.lastRideLayout = Utils.findRequiredViewAsType(source, R.id.last_ride_layout, "field 'lastRideLayout'", LinearLayout.class);
        target.userTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'userTypeTv'", TextView.class);
        target.lastScanUserLayout = Utils.findRequiredViewAsType(source, R.id.ll_last_scan_user, "field 'lastScanUserLayout'", LinearLayout.class);
        target.scanUserPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_scan_user_phone, "field 'scanUserPhoneTv'", TextView.class);
        target.scanUserPhoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_user_phone, "field 'scanUserPhoneLayout'", LinearLayout.class);
        // Plain findRequiredView is enough here because this view only needs a listener, not a
        // typed field.
        View view = Utils.findRequiredView(source, R.id.tv_make_call_ride_user, "method 'callUserPhone'");
        tvMakeCallRideUser = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap invokes callUserPhone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(95690);
                target.callUserPhone();
                AppMethodBeat.o(95690);
            }
        });
        // The view variable is reused because the first button is already saved in
        // tvMakeCallRideUser.
        view = Utils.findRequiredView(source, R.id.tv_make_call_scan_user, "method 'callLastScanUserPhone'");
        tvMakeCallScanUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(95691);
                target.callLastScanUserPhone();
                AppMethodBeat.o(95691);
            }
        });
        AppMethodBeat.o(95692);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95693);
        LastRideView target = this.target;
        if (target == null) {
            // The trace exit runs before throwing so the entry recorded at the top is still
            // closed.
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95693);
            throw e;
        }
        // Cleared first so any later unbind takes the error path above.
        this.target = null;
        target.lastRidingTrajectoryExplainTv = null;
        target.phoneTxtView = null;
        target.startTimeTxtView = null;
        target.endTimeTxtView = null;
        target.startAddrTxtView = null;
        target.endAddrTxtView = null;
        target.priceTxtView = null;
        target.lastRideLayout = null;
        target.userTypeTv = null;
        target.lastScanUserLayout = null;
        target.scanUserPhoneTv = null;
        target.scanUserPhoneLayout = null;
        // Listeners are removed before the references are dropped, because the anonymous listeners
        // hold the target and would keep it reachable from the buttons.
        tvMakeCallRideUser.setOnClickListener(null);
        tvMakeCallRideUser = null;
        tvMakeCallScanUser.setOnClickListener(null);
        tvMakeCallScanUser = null;
        AppMethodBeat.o(95693);
    }
}
