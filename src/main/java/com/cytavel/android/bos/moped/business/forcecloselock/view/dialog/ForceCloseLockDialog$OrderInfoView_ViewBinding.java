/*
 * Attaches the six views of the dialog's order information panel to a
 * ForceCloseLockDialog.OrderInfoView and releases them on unbind. The constructor looks up each
 * view by id in the given inflated panel and checks its type. unbind nulls the fields, and a
 * repeated unbind throws.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockDialog$OrderInfoView_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; that null check is what makes a second
     * unbind fail.
     */
    private ForceCloseLockDialog.OrderInfoView target;

    @UiThread
    public ForceCloseLockDialog$OrderInfoView_ViewBinding(ForceCloseLockDialog.OrderInfoView orderInfoView, View view) {
        AppMethodBeat.i(44371);
        this.target = orderInfoView;
        // Lookups are made inside the passed panel view, so the ids must exist in the panel layout
        // itself; a missing id or a wrong type throws during construction.
        orderInfoView.vehicleNumberTv = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_number, "field 'vehicleNumberTv'", TextView.class);
        orderInfoView.vehiclePositionTv = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_position, "field 'vehiclePositionTv'", TextView.class);
        orderInfoView.temporaryLockCarTv = Utils.findRequiredViewAsType(view, R.id.tv_temporary_lock_car, "field 'temporaryLockCarTv'", TextView.class);
        // The only field that is not a TextView. The dialog shows it and attaches its click
        // listener only for users who hold the maintenance role.
        orderInfoView.sosIb = Utils.findRequiredViewAsType(view, R.id.ib_sos, "field 'sosIb'", ImageButton.class);
        orderInfoView.orderContinuedDurationTv = Utils.findRequiredViewAsType(view, R.id.tv_order_continued_duration, "field 'orderContinuedDurationTv'", TextView.class);
        orderInfoView.currentAccumulateChargingTv = Utils.findRequiredViewAsType(view, R.id.tv_current_accumulate_charging, "field 'currentAccumulateChargingTv'", TextView.class);
        AppMethodBeat.o(44371);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44372);
        ForceCloseLockDialog.OrderInfoView orderInfoView = this.target;
        if (orderInfoView != null) {
            this.target = null;
            orderInfoView.vehicleNumberTv = null;
            orderInfoView.vehiclePositionTv = null;
            orderInfoView.temporaryLockCarTv = null;
            orderInfoView.sosIb = null;
            orderInfoView.orderContinuedDurationTv = null;
            orderInfoView.currentAccumulateChargingTv = null;
            AppMethodBeat.o(44372);
            return;
        }
        // Reached when the bindings were already released. The exit marker comes first so tracing
        // stays balanced even though the method ends in an exception.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(44372);
        throw illegalStateException;
    }
}
