/*
 * Assigns the activity's view fields by looking up each id under a root view and checking that the
 * found view has the declared type. unbind reverses this by nulling every field and the stored
 * target. A second call to unbind throws, because target is already null by then.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * desction: 强制锁车历史记录详情页Activity ActivityViewBinding
 */
public class ForceCloseLockHistoryDetailActivity_ViewBinding implements Unbinder {
    private ForceCloseLockHistoryDetailActivity target;

    @UiThread
    public ForceCloseLockHistoryDetailActivity_ViewBinding(ForceCloseLockHistoryDetailActivity target) {
        // The one-argument form uses the activity window's decor view as the root for the lookups,
        // so the content view must already be set.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(106153);
        AppMethodBeat.o(106153);
    }

    @UiThread
    public ForceCloseLockHistoryDetailActivity_ViewBinding(ForceCloseLockHistoryDetailActivity target, View source) {
        AppMethodBeat.i(106154);
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name is there to identify the field in that error.
        target.vehicleNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'vehicleNumberTv'", TextView.class);
        target.vehiclePositionTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_position, "field 'vehiclePositionTv'", TextView.class);
        target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderNumberTv'", TextView.class);
        target.temporaryLockCarTv = Utils.findRequiredViewAsType(source, R.id.tv_temporary_lock_car, "field 'temporaryLockCarTv'", TextView.class);
        target.orderStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_start_time, "field 'orderStartTimeTv'", TextView.class);
        target.actualCloseLockTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_actual_close_lock_time, "field 'actualCloseLockTimeTv'", TextView.class);
        target.finalChargingTv = Utils.findRequiredViewAsType(source, R.id.tv_final_charging, "field 'finalChargingTv'", TextView.class);
        target.noteTv = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'noteTv'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", CustTextureMapView.class);
        AppMethodBeat.o(106154);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106155);
        ForceCloseLockHistoryDetailActivity target = this.target;
        // A null target means unbind already ran. AppMethodBeat.o is called before the throw so it
        // stays paired with the earlier i call on this exit path as well.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(106155);
            throw exception;
        } else {
            // Clearing target first is what makes a repeated unbind hit the exception branch
            // above.
            this.target = null;
            target.vehicleNumberTv = null;
            target.vehiclePositionTv = null;
            target.orderNumberTv = null;
            target.temporaryLockCarTv = null;
            target.orderStartTimeTv = null;
            target.actualCloseLockTimeTv = null;
            target.finalChargingTv = null;
            target.noteTv = null;
            target.mapView = null;
            AppMethodBeat.o(106155);
        }
    }
}
