/*
 * Attaches the views of the force-close-lock history detail screen to fields of
 * ForceCloseLockHistoryDetailActivity, and clears them again later. The one-argument constructor
 * takes the window's decor view and passes it to the two-argument constructor. That constructor
 * looks up each required view by id, checks its type and stores it on the activity. unbind nulls
 * the same fields and the stored target. A second unbind throws, so each instance supports exactly
 * one bind followed by one unbind.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockHistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound and is set back to null by unbind; unbind uses that null to
     * detect a repeated call.
     */
    private ForceCloseLockHistoryDetailActivity target;

    @UiThread
    public ForceCloseLockHistoryDetailActivity_ViewBinding(ForceCloseLockHistoryDetailActivity forceCloseLockHistoryDetailActivity) {
        // The constructor delegation has to be the first statement, so the trace entry and exit
        // markers below run only after every view has been bound.
        this(forceCloseLockHistoryDetailActivity, forceCloseLockHistoryDetailActivity.getWindow().getDecorView());
        AppMethodBeat.i(44367);
        AppMethodBeat.o(44367);
    }

    @UiThread
    public ForceCloseLockHistoryDetailActivity_ViewBinding(ForceCloseLockHistoryDetailActivity forceCloseLockHistoryDetailActivity, View view) {
        AppMethodBeat.i(44368);
        this.target = forceCloseLockHistoryDetailActivity;
        // findRequiredViewAsType throws when the id is missing from the view tree or the view has
        // another type, and the quoted field name goes into that error message. The layout must
        // therefore contain all nine ids.
        forceCloseLockHistoryDetailActivity.vehicleNumberTv = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_number, "field 'vehicleNumberTv'", TextView.class);
        forceCloseLockHistoryDetailActivity.vehiclePositionTv = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_position, "field 'vehiclePositionTv'", TextView.class);
        forceCloseLockHistoryDetailActivity.orderNumberTv = Utils.findRequiredViewAsType(view, R.id.tv_order_number, "field 'orderNumberTv'", TextView.class);
        forceCloseLockHistoryDetailActivity.temporaryLockCarTv = Utils.findRequiredViewAsType(view, R.id.tv_temporary_lock_car, "field 'temporaryLockCarTv'", TextView.class);
        forceCloseLockHistoryDetailActivity.orderStartTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_order_start_time, "field 'orderStartTimeTv'", TextView.class);
        forceCloseLockHistoryDetailActivity.actualCloseLockTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_actual_close_lock_time, "field 'actualCloseLockTimeTv'", TextView.class);
        forceCloseLockHistoryDetailActivity.finalChargingTv = Utils.findRequiredViewAsType(view, R.id.tv_final_charging, "field 'finalChargingTv'", TextView.class);
        forceCloseLockHistoryDetailActivity.noteTv = Utils.findRequiredViewAsType(view, R.id.tv_note, "field 'noteTv'", TextView.class);
        // Unlike the other fields this one is a CustTextureMapView, so the mapview entry in the
        // layout has to be of that class or a subclass.
        forceCloseLockHistoryDetailActivity.mapView = Utils.findRequiredViewAsType(view, R.id.mapview, "field 'mapView'", CustTextureMapView.class);
        AppMethodBeat.o(44368);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44369);
        ForceCloseLockHistoryDetailActivity forceCloseLockHistoryDetailActivity = this.target;
        if (forceCloseLockHistoryDetailActivity != null) {
            // The target is cleared before the fields, so this binding counts as unbound from here
            // on.
            this.target = null;
            forceCloseLockHistoryDetailActivity.vehicleNumberTv = null;
            forceCloseLockHistoryDetailActivity.vehiclePositionTv = null;
            forceCloseLockHistoryDetailActivity.orderNumberTv = null;
            forceCloseLockHistoryDetailActivity.temporaryLockCarTv = null;
            forceCloseLockHistoryDetailActivity.orderStartTimeTv = null;
            forceCloseLockHistoryDetailActivity.actualCloseLockTimeTv = null;
            forceCloseLockHistoryDetailActivity.finalChargingTv = null;
            forceCloseLockHistoryDetailActivity.noteTv = null;
            forceCloseLockHistoryDetailActivity.mapView = null;
            AppMethodBeat.o(44369);
            return;
        }
        // Reached only when target is already null. The exit marker is recorded before the throw
        // so the entry and exit trace calls stay paired.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(44369);
        throw illegalStateException;
    }
}
