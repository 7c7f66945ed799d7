/*
 * Connects a TakeBikeTaskActivity to the views of its window and later breaks that link again. The
 * constructor looks up each required view by resource id and stores it in the matching activity
 * field. For the bike list and six clickable views it also installs a listener that forwards the
 * event to an activity method, and keeps the view in a bound field. unbind may run once after
 * construction: it clears the activity's view fields, detaches those seven listeners and drops the
 * activity, so a second call throws. Each method body is bracketed by AppMethodBeat.i and
 * AppMethodBeat.o trace markers with matching ids.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.MopedSwitchBtn;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTaskActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private TakeBikeTaskActivity target;
    /**
     * Views that received a listener are kept here so unbind can remove exactly those listeners.
     * Each is set by the constructor, so each is non-null until unbind.
     */
    private View boundBikeList;
    private View boundTaskTotal;
    private View boundTaskCancel;
    private View boundTaskSuccess;
    private View boundScanQrcode;
    private View boundSearchBike;
    private View boundDriverPhone;

    @UiThread
    public TakeBikeTaskActivity_ViewBinding(TakeBikeTaskActivity takeTaskActivity) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window. The delegated call must come first in a Java constructor, so the
        // trace markers after it wrap an empty span.
        this(takeTaskActivity, takeTaskActivity.getWindow().getDecorView());
        AppMethodBeat.i(48008);
        AppMethodBeat.o(48008);
    }

    @UiThread
    public TakeBikeTaskActivity_ViewBinding(final TakeBikeTaskActivity target, View source) {
        AppMethodBeat.i(48009);
        this.target = target;
        // Each required lookup throws an exception naming the field in the quoted text if the id
        // is absent from the layout or the view has another type. A layout change that drops or
        // retypes one of these ids therefore breaks binding as soon as the binding is built, not
        // later.
        target.cityNameTV = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameTV'", TextView.class);
        target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
        target.taskType = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskType'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Views with a listener are looked up untyped first and then cast, because the same view
        // is both stored in the activity and kept in a bound field here.
        View bikeList = Utils.findRequiredView(source, R.id.bike_list, "field 'listView' and method 'onBikeClick'");
        target.listView = Utils.castView(bikeList, R.id.bike_list, "field 'listView'", CompatibleListView.class);
        this.boundBikeList = bikeList;
        ((AdapterView) bikeList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(48001);
                ClickTracker.trackItemClick(parent, view, position);
                target.onBikeClick(position);
                AppMethodBeat.o(48001);
            }
        });
        target.taskPlanLayout = Utils.findRequiredViewAsType(source, R.id.ll_task_plan, "field 'taskPlanLayout'", LinearLayout.class);

        target.createTaskInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_create_task_info, "field 'createTaskInfoLayout'", LinearLayout.class);
        target.createTaskTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_task_time, "field 'createTaskTimeTv'", TextView.class);
        target.createTaskPeopleTv = Utils.findRequiredViewAsType(source, R.id.tv_create_task_people, "field 'createTaskPeopleTv'", TextView.class);

        target.closePutInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_close_put_info, "field 'closePutInfoLayout'", LinearLayout.class);
        target.closePutInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_close_put_info_time, "field 'closePutInfoTimeTv'", TextView.class);
        target.closePutInfoPeopleTv = Utils.findRequiredViewAsType(source, R.id.tv_close_put_info_people, "field 'closePutInfoPeopleTv'", TextView.class);

        target.confirmReceiveInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_confirm_receive_info, "field 'confirmReceiveInfoLayout'", LinearLayout.class);
        target.confirmReceiveTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receive_time, "field 'confirmReceiveTimeTv'", TextView.class);
        target.confirmReceivePeopleTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receive_people, "field 'confirmReceivePeopleTv'", TextView.class);

        View taskTotal = Utils.findRequiredView(source, R.id.task_total, "field 'tabSB_1' and method 'onTaskTotalClick'");
        target.tabSB_1 = Utils.castView(taskTotal, R.id.task_total, "field 'tabSB_1'", MopedSwitchBtn.class);
        this.boundTaskTotal = taskTotal;
        // ButterKnife's debouncing listener ignores further clicks until its re-enable step,
        // posted to the main thread, has run. A fast double tap therefore calls onTaskTotalClick
        // once.
        taskTotal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48002);
                target.onTaskTotalClick();
                AppMethodBeat.o(48002);
            }
        });
        // This view and the clickable views after it follow the same pattern: look up, cast into
        // the activity field, remember in a bound field, and forward debounced clicks to a
        // no-argument activity method.
        View taskCancel = Utils.findRequiredView(source, R.id.task_cancel, "field 'tabSB_2' and method 'onTaskCancelClick'");
        target.tabSB_2 = Utils.castView(taskCancel, R.id.task_cancel, "field 'tabSB_2'", MopedSwitchBtn.class);
        this.boundTaskCancel = taskCancel;
        taskCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48003);
                target.onTaskCancelClick();
                AppMethodBeat.o(48003);
            }
        });
        View taskSuccess = Utils.findRequiredView(source, R.id.task_success, "field 'tabSB_3' and method 'onTaskSuccess'");
        target.tabSB_3 = Utils.castView(taskSuccess, R.id.task_success, "field 'tabSB_3'", MopedSwitchBtn.class);
        this.boundTaskSuccess = taskSuccess;
        taskSuccess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48004);
                target.onTaskSuccess();
                AppMethodBeat.o(48004);
            }
        });
        View scanQrcode = Utils.findRequiredView(source, R.id.scan_qrcode, "field 'scanQRCodeTV' and method 'scanQRCodeClick'");
        target.scanQRCodeTV = Utils.castView(scanQrcode, R.id.scan_qrcode, "field 'scanQRCodeTV'", TextView.class);
        this.boundScanQrcode = scanQrcode;
        scanQrcode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48005);
                target.scanQRCodeClick();
                AppMethodBeat.o(48005);
            }
        });
        target.statusTV = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTV'", TextView.class);
        target.closeLockTV = Utils.findRequiredViewAsType(source, R.id.close_lock, "field 'closeLockTV'", TextView.class);
        target.factoryNameTV = Utils.findRequiredViewAsType(source, R.id.factory_name, "field 'factoryNameTV'", TextView.class);
        target.actionTV = Utils.findRequiredViewAsType(source, R.id.action, "field 'actionTV'", TextView.class);
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        View searchBike = Utils.findRequiredView(source, R.id.search_bike, "field 'searchBikeTV' and method 'onSearchBikeClick'");
        target.searchBikeTV = Utils.castView(searchBike, R.id.search_bike, "field 'searchBikeTV'", TextView.class);
        this.boundSearchBike = searchBike;
        searchBike.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48006);
                target.onSearchBikeClick();
                AppMethodBeat.o(48006);
            }
        });
        target.vehicleNoTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'vehicleNoTv'", TextView.class);
        // The driver phone text view is also the click target for callDriverPhone. The activity
        // method receives no argument.
        View driverPhone = Utils.findRequiredView(source, R.id.tv_driver_phone, "field 'driverPhoneTv' and method 'callDriverPhone'");

        target.driverPhoneTv = Utils.castView(driverPhone, R.id.tv_driver_phone, "field 'driverPhoneTv'", TextView.class);
        this.boundDriverPhone = driverPhone;
        driverPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48007);
                target.callDriverPhone();
                AppMethodBeat.o(48007);
            }
        });

        // These three text views are plain lookups with no listener, so unbind only nulls them.
        target.takeBikeTypeId    = Utils.findRequiredViewAsType(source, R.id.take_bike_type_id, "field 'takeBikeTypeId'", TextView.class);
        target.takeBikeArriveTimeId = Utils.findRequiredViewAsType(source, R.id.take_bike_arrive_time_id, "field 'takeBikeArriveTimeId'", TextView.class);
        target.takeBikeSetoutCityId = Utils.findRequiredViewAsType(source, R.id.take_bike_setout_city_id, "field 'takeBikeSetoutCityId'", TextView.class);


        AppMethodBeat.o(48009);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(48010);
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled.
        TakeBikeTaskActivity target = this.target;
        if (target == null) {
            // The end trace marker is emitted before throwing, so the trace for this method is
            // closed on the failing path too.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(48010);
            throw illegalStateException;
        } else {
            // Clearing target first marks the binding as cleared, so any later unbind call takes
            // the throwing branch.
            this.target = null;
            // Nulling each activity field stops the activity from holding view references after
            // unbinding. This list has to match the fields assigned in the constructor.
            target.cityNameTV = null;
            target.taskName = null;
            target.taskType = null;
            target.swipeRefreshLayout = null;
            target.listView = null;
            target.taskPlanLayout = null;
            target.createTaskInfoLayout = null;
            target.createTaskTimeTv = null;
            target.createTaskPeopleTv = null;
            target.closePutInfoLayout = null;
            target.closePutInfoTimeTv = null;
            target.closePutInfoPeopleTv = null;
            target.confirmReceiveInfoLayout = null;
            target.confirmReceiveTimeTv = null;
            target.confirmReceivePeopleTv = null;
            target.tabSB_1 = null;
            target.tabSB_2 = null;
            target.tabSB_3 = null;
            target.scanQRCodeTV = null;
            target.statusTV = null;
            target.closeLockTV = null;
            target.factoryNameTV = null;
            target.actionTV = null;
            target.bikeNoTV = null;
            target.searchBikeTV = null;
            target.vehicleNoTv = null;
            target.driverPhoneTv = null;


            target.takeBikeTypeId    = null;
            target.takeBikeArriveTimeId = null;
            target.takeBikeSetoutCityId = null;

            ((AdapterView) this.boundBikeList).setOnItemClickListener(null);
            this.boundBikeList = null;
            this.boundTaskTotal.setOnClickListener(null);
            this.boundTaskTotal = null;
            this.boundTaskCancel.setOnClickListener(null);
            this.boundTaskCancel = null;
            this.boundTaskSuccess.setOnClickListener(null);
            this.boundTaskSuccess = null;
            this.boundScanQrcode.setOnClickListener(null);
            this.boundScanQrcode = null;
            this.boundSearchBike.setOnClickListener(null);
            this.boundSearchBike = null;
            this.boundDriverPhone.setOnClickListener(null);
            this.boundDriverPhone = null;
            AppMethodBeat.o(48010);
        }
    }
}
