/*
 * Looks up the views of a PutInUnloadBikeActivity layout by id, stores them in the activity's
 * fields, and routes clicks on six of them to the activity's handler methods. The constructor
 * fills every field from the source view tree. For each clickable view it also keeps its own
 * reference, so unbind can later detach the listener. unbind reverses the work by clearing the
 * activity's view fields, then removing and dropping the six listeners. It may run only once per
 * binding, because a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PutInUnloadBikeActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: unbind treats null here as "already cleared" and refuses
     * to run again.
     */
    private PutInUnloadBikeActivity target;
    /**
     * This and the next five fields hold the views that got click listeners, separately from the
     * activity's fields, so unbind can still reach them after it has nulled those fields.
     */
    private View driverPhoneView;
    private View changeUnloadAddressView;
    private View selectTimeView;
    private View faultVehicleListView;
    private View operatingBtnView;
    private View eLockUnlockLayView;

    /**
     * Must run on the main thread because it reads views and installs click listeners on them.
     */
    @UiThread
    public PutInUnloadBikeActivity_ViewBinding(PutInUnloadBikeActivity target, View source) {
        // AppMethodBeat.i and AppMethodBeat.o are Matrix trace entry and exit markers and use the
        // same id within one method; every exit path needs its own .o call, as unbind shows before
        // its throw.
        AppMethodBeat.i(94196);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is not in source or the
        // view is not a TextView, and the quoted text names the field in that message, so a layout
        // missing any id fails here rather than later with a NullPointerException.
        target.cityDateBikeTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_city_date_bike_type, "field 'cityDateBikeTypeTv'", TextView.class);
        target.factoryTv = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'factoryTv'", TextView.class);
        target.vehicleNoTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'vehicleNoTv'", TextView.class);
        target.tvBikeStatus = Utils.findRequiredViewAsType(source, R.id.tv_bike_status, "field 'tvBikeStatus'", TextView.class);
        // Clickable views are looked up in two steps: findRequiredView returns the plain View so
        // that one object can be cast into the activity's field and also kept in driverPhoneView;
        // the message names both the field and the handler method.
        View view = Utils.findRequiredView(source, R.id.tv_driver_phone, "field 'driverPhoneTv' and method 'clickDriverPhone'");
        target.driverPhoneTv = Utils.castView(view, R.id.tv_driver_phone, "field 'driverPhoneTv'", TextView.class);
        driverPhoneView = view;
        // DebouncingOnClickListener drops a click that comes in right after an earlier one, so a
        // quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94190);
                // Uses the constructor's target parameter, not this.target, so the call does not
                // depend on the binding's field, which unbind sets to null.
                target.clickDriverPhone();
                AppMethodBeat.o(94190);
            }
        });
        target.logisticsCompanyTv = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'logisticsCompanyTv'", TextView.class);
        target.estimatedTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_estimated_time, "field 'estimatedTimeTv'", TextView.class);
        target.vehicleCountTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_count, "field 'vehicleCountTv'", TextView.class);
        target.receiveVehicleAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_receive_vehicle_address, "field 'receiveVehicleAddressTv'", TextView.class);
        target.changeAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_change_address, "field 'changeAddressLayout'", LinearLayout.class);
        target.unloadAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'unloadAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_unload_address, "field 'changeUnloadAddressTv' and method 'changeUnloadAddress'");
        target.changeUnloadAddressTv = Utils.castView(view, R.id.tv_change_unload_address, "field 'changeUnloadAddressTv'", TextView.class);
        // Kept so unbind can detach this view's listener.
        changeUnloadAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94191);
                target.changeUnloadAddress();
                AppMethodBeat.o(94191);
            }
        });
        target.actualArriveTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_actual_arrive_time, "field 'actualArriveTimeTv'", TextView.class);
        // Same two-step pattern as the driver phone view, with clicks going to clickSelectTime.
        view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'selectTimeTv' and method 'clickSelectTime'");
        target.selectTimeTv = Utils.castView(view, R.id.tv_select_time, "field 'selectTimeTv'", TextView.class);
        selectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94192);
                target.clickSelectTime();
                AppMethodBeat.o(94192);
            }
        });
        target.rightSideImageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_right_side_image, "field 'rightSideImageBatchView'", ImageBatchView.class);
        // A LinearLayout row takes the click here, so the whole row acts as the tap target for
        // clickFaultVehicleList.
        view = Utils.findRequiredView(source, R.id.ll_fault_vehicle_list, "field 'faultVehicleListLayout' and method 'clickFaultVehicleList'");
        target.faultVehicleListLayout = Utils.castView(view, R.id.ll_fault_vehicle_list, "field 'faultVehicleListLayout'", LinearLayout.class);
        faultVehicleListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94193);
                target.clickFaultVehicleList();
                AppMethodBeat.o(94193);
            }
        });
        target.faultVehicleCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fault_vehicle_count, "field 'faultVehicleCountTv'", TextView.class);
        // The activity's main action button; a quick second tap on it is dropped by the debouncing
        // listener, so operatingClick runs once.
        view = Utils.findRequiredView(source, R.id.tv_operating_btn, "field 'operatingBtn' and method 'operatingClick'");
        target.operatingBtn = Utils.castView(view, R.id.tv_operating_btn, "field 'operatingBtn'", TextView.class);
        operatingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94194);
                target.operatingClick();
                AppMethodBeat.o(94194);
            }
        });
        target.actualUnloadLayout = Utils.findRequiredViewAsType(source, R.id.ll_actual_unload, "field 'actualUnloadLayout'", LinearLayout.class);
        target.actualUnloadCountTv = Utils.findRequiredViewAsType(source, R.id.tv_actual_unload_count, "field 'actualUnloadCountTv'", TextView.class);
        target.unloadAllTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_unload_all_time, "field 'unloadAllTimeTv'", TextView.class);
        target.actualUnloadImageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_actual_unload_images, "field 'actualUnloadImageBatchView'", ImageBatchView.class);
        target.rightSideImageHintTv = Utils.findRequiredViewAsType(source, R.id.tv_right_side_image_hint, "field 'rightSideImageHintTv'", TextView.class);
        target.unloadDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_unload_detail, "field 'unloadDetailLayout'", LinearLayout.class);
        target.mTvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'mTvSchoolAddress'", TextView.class);
        // Same pattern again; this row is the sixth and last view with a listener, matching the
        // six View fields that unbind clears.
        view = Utils.findRequiredView(source, R.id.ll_elock_unlock_list, "field 'eLockUnlockLay' and method 'eLockUnlockLayClick'");
        target.eLockUnlockLay = Utils.castView(view, R.id.ll_elock_unlock_list, "field 'eLockUnlockLay'", LinearLayout.class);
        eLockUnlockLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94195);
                target.eLockUnlockLayClick();
                AppMethodBeat.o(94195);
            }
        });
        target.eLockUnlockCount = Utils.findRequiredViewAsType(source, R.id.tv_elock_unlock_count, "field 'eLockUnlockCount'", TextView.class);
        // Exit marker for the constructor, matching the entry marker at its start.
        AppMethodBeat.o(94196);
    }

    /**
     * Any subclass that overrides unbind must call this implementation, or the fields and
     * listeners below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94197);
        // Reads the field into a local so the check and the clearing below act on one value, even
        // though this.target is nulled part way through.
        PutInUnloadBikeActivity target = this.target;
        // A second unbind call ends up here and throws; the trace exit marker is recorded first so
        // the entry/exit pair stays balanced.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94197);
            throw localIllegalStateException;
        }
        // Marks the binding as cleared before any other work, so a later call hits the guard
        // above.
        this.target = null;

        // Nulling each bound field drops the activity's hold on the views once they are no longer
        // used.
        target.cityDateBikeTypeTv = null;
        target.factoryTv = null;
        target.vehicleNoTv = null;
        target.tvBikeStatus = null;
        target.driverPhoneTv = null;
        target.logisticsCompanyTv = null;
        target.estimatedTimeTv = null;
        target.vehicleCountTv = null;
        target.receiveVehicleAddressTv = null;
        target.changeAddressLayout = null;
        target.unloadAddressTv = null;
        target.changeUnloadAddressTv = null;
        target.actualArriveTimeTv = null;
        target.selectTimeTv = null;
        target.rightSideImageBatchView = null;
        target.faultVehicleListLayout = null;
        target.faultVehicleCountTv = null;
        target.operatingBtn = null;
        target.actualUnloadLayout = null;
        target.actualUnloadCountTv = null;
        target.unloadAllTimeTv = null;
        target.actualUnloadImageBatchView = null;
        target.rightSideImageHintTv = null;
        target.unloadDetailLayout = null;
        target.mTvSchoolAddress = null;
        target.eLockUnlockLay = null;
        target.eLockUnlockCount = null;

        // Removing each listener ends the link from the view to the anonymous listener, which
        // holds the activity; the view reference is dropped afterwards.
        driverPhoneView.setOnClickListener(null);
        driverPhoneView = null;
        changeUnloadAddressView.setOnClickListener(null);
        changeUnloadAddressView = null;
        selectTimeView.setOnClickListener(null);
        selectTimeView = null;
        faultVehicleListView.setOnClickListener(null);
        faultVehicleListView = null;
        operatingBtnView.setOnClickListener(null);
        operatingBtnView = null;
        eLockUnlockLayView.setOnClickListener(null);
        eLockUnlockLayView = null;
        AppMethodBeat.o(94197);
    }
}
