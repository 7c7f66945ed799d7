/*
 * Binds the six order-detail views of a ForceCloseLockDialog.OrderInfoView to its fields, and
 * clears them again. The constructor looks up each view in the source root by id, checks its type
 * and stores it in the target. unbind then nulls the same fields and drops the target, so it must
 * follow construction and may run only once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockDialog$OrderInfoView_ViewBinding implements Unbinder {
    private ForceCloseLockDialog.OrderInfoView target;

    @UiThread
    public ForceCloseLockDialog$OrderInfoView_ViewBinding(ForceCloseLockDialog.OrderInfoView target, View source) {
        // Each AppMethodBeat.i call is paired with an o call using the same id, and every exit
        // path reaches the o call, including the throw in unbind.
        AppMethodBeat.i(103566);
        this.target = target;
        // findRequiredViewAsType fails if source lacks the id or the view is another class; the
        // quoted text names the field in that failure.
        target.vehicleNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'vehicleNumberTv'", TextView.class);
        target.vehiclePositionTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_position, "field 'vehiclePositionTv'", TextView.class);
        target.temporaryLockCarTv = Utils.findRequiredViewAsType(source, R.id.tv_temporary_lock_car, "field 'temporaryLockCarTv'", TextView.class);
        target.sosIb = Utils.findRequiredViewAsType(source, R.id.ib_sos, "field 'sosIb'", ImageButton.class);
        target.orderContinuedDurationTv = Utils.findRequiredViewAsType(source, R.id.tv_order_continued_duration, "field 'orderContinuedDurationTv'", TextView.class);
        target.currentAccumulateChargingTv = Utils.findRequiredViewAsType(source, R.id.tv_current_accumulate_charging, "field 'currentAccumulateChargingTv'", TextView.class);
        AppMethodBeat.o(103566);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103567);
        ForceCloseLockDialog.OrderInfoView target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(103567);
            throw illegalStateException;
        }
        this.target = null;

        target.vehicleNumberTv = null;
        target.vehiclePositionTv = null;
        target.temporaryLockCarTv = null;
        target.sosIb = null;
        target.orderContinuedDurationTv = null;
        target.currentAccumulateChargingTv = null;
        AppMethodBeat.o(103567);
    }
}
