/*
 * Binds the view fields of SuspendedElectricBikeListAdapter.ViewHolder to the child views of one
 * inflated row, and clears them again on unbind. The constructor looks up nine views by resource
 * id inside the source view and stores them straight into the holder's package-private fields.
 * unbind nulls the same fields and the stored target, so it can succeed only once per binding.
 * AppMethodBeat.i and AppMethodBeat.o calls bracket each method for Matrix method tracing.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SuspendedElectricBikeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is nulled by unbind, which lets a second unbind detect
     * that the bindings are already cleared.
     */
    private SuspendedElectricBikeListAdapter.ViewHolder target;

    @UiThread
    public SuspendedElectricBikeListAdapter$ViewHolder_ViewBinding(SuspendedElectricBikeListAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(53857);
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the row layout or the view has another type, so a layout change surfaces here
        // rather than as a later null field.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.rtl_content, "field 'contentLayout'", LinearLayout.class);
        target.pauseLayout = Utils.findRequiredViewAsType(source, R.id.ll_pause, "field 'pauseLayout'", LinearLayout.class);
        target.pauseTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pause_time, "field 'pauseTimeTv'", TextView.class);
        target.cancelPauseTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel_pause, "field 'cancelPauseTv'", TextView.class);
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.vehicleStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'vehicleStatusTv'", TextView.class);
        target.pointTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'pointTypeTv'", TextView.class);
        target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
        target.bikeStatusTF = Utils.findRequiredViewAsType(source, R.id.bike_status, "field 'bikeStatusTF'", BikeFaultTagView.class);
        AppMethodBeat.o(53857);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53858);
        SuspendedElectricBikeListAdapter.ViewHolder target = this.target;
        if (target == null) {
            // The exit call runs before the throw so that the traced entry still has a matching
            // exit.
            AppMethodBeat.o(53858);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call takes the exception
        // path above.
        this.target = null;

        target.contentLayout = null;
        target.pauseLayout = null;
        target.pauseTimeTv = null;
        target.cancelPauseTv = null;
        target.bikeNoTV = null;
        target.vehicleStatusTv = null;
        target.pointTypeTv = null;
        target.addressTV = null;
        target.bikeStatusTF = null;
        AppMethodBeat.o(53858);
    }
}
