/*
 * Binds the eleven views used by ElectricBikeAreaDataActivity, looking each up by layout ID when
 * the activity is bound, and nulls every one of them again on unbind.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeAreaDataActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private ElectricBikeAreaDataActivity target;

    /**
     * Annotated for the UI thread, where Android views must be touched.
     */
    @UiThread
    public ElectricBikeAreaDataActivity_ViewBinding(ElectricBikeAreaDataActivity target, View source) {
        AppMethodBeat.i(53252);
        this.target = target;

        // Each lookup throws if source has no view with that ID or the view is not of the
        // requested class; the quoted field name appears in that error, so a layout missing any of
        // the eleven IDs fails here rather than later.
        target.cityNameBikeTotalLayout = Utils.findRequiredViewAsType(source, R.id.ll_city_name_bike_total, "field 'cityNameBikeTotalLayout'", LinearLayout.class);
        target.cityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'cityNameTv'", TextView.class);
        target.cityBikeTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_city_bike_total, "field 'cityBikeTotalTv'", TextView.class);
        target.parkingSiteInsideVehicleTv = Utils.findRequiredViewAsType(source, R.id.tv_parking_site_inside_vehicle, "field 'parkingSiteInsideVehicleTv'", TextView.class);
        target.parkingSiteOuterVehicleTv = Utils.findRequiredViewAsType(source, R.id.tv_parking_site_outer_vehicle, "field 'parkingSiteOuterVehicleTv'", TextView.class);
        target.faultCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fault_count, "field 'faultCountTv'", TextView.class);
        target.underVoltageCountTv = Utils.findRequiredViewAsType(source, R.id.tv_under_voltage_count, "field 'underVoltageCountTv'", TextView.class);
        target.areaTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'areaTitleTv'", TextView.class);
        target.parkingSiteOuterVehicleTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_parking_site_outer_vehicle_title, "field 'parkingSiteOuterVehicleTitleTv'", TextView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", RecyclerView.class);
        target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class);
        AppMethodBeat.o(53252);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53253);
        ElectricBikeAreaDataActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException; the trace
        // exit is recorded before the throw so it still pairs with the entry.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53253);
            throw exception;
        }
        this.target = null;

        // Clearing the fields lets the activity drop its view references; any code touching them
        // after unbind sees null.
        target.cityNameBikeTotalLayout = null;
        target.cityNameTv = null;
        target.cityBikeTotalTv = null;
        target.parkingSiteInsideVehicleTv = null;
        target.parkingSiteOuterVehicleTv = null;
        target.faultCountTv = null;
        target.underVoltageCountTv = null;
        target.areaTitleTv = null;
        target.parkingSiteOuterVehicleTitleTv = null;
        target.listRecyclerView = null;
        target.emptyMsgTv = null;
        AppMethodBeat.o(53253);
    }
}
