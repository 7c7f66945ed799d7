/*
 * Connects a TakeBikeTaskActivity to the views under a root view, and later disconnects it. The
 * constructor looks up each required view by id, stores it in the activity's matching field, and
 * attaches listeners that forward list-item clicks and view clicks to the activity's handler
 * methods. For each view that gets a listener, this binding also keeps its own reference, so
 * unbind can detach the listener afterwards. The constructor runs once and unbind runs once after
 * it; a second unbind throws. Both methods, and every listener callback, are wrapped in
 * AppMethodBeat.i/o calls that use the same number at entry and exit.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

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

import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTaskActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null, and that null is how unbind
     * detects bindings that were already cleared.
     */
    private TakeBikeTaskActivity target;
    /**
     * This and the six fields below hold the views that received listeners. They are kept
     * separately from the activity's fields because unbind clears those fields first and still
     * needs these views to remove the listeners.
     */
    private View bikeListView;
    private View taskTotalView;
    private View taskCancelView;
    private View taskSuccessView;
    private View scanQrcodeView;
    private View searchBikeView;
    private View driverPhoneView;

    @UiThread
    public TakeBikeTaskActivity_ViewBinding(final TakeBikeTaskActivity target, View source) {
        // The exit call AppMethodBeat.o(94229) at the end of the constructor pairs with this entry
        // call. Every return or throw path needs a matching o call to keep tracing balanced.
        AppMethodBeat.i(94229);
        this.target = target;
        // Butter Knife's findRequiredViewAsType throws if the id is absent under source or the
        // view is not of the given class. The quoted text names the field in that error message.
        target.takeBikeInfo = Utils.findRequiredViewAsType(source, R.id.take_bike_info, "field 'takeBikeInfo'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The view is found once and cast separately because the same instance is used three
        // times: as the activity's listView, as the stored bikeListView, and as the target of the
        // item listener.
        View view = Utils.findRequiredView(source, R.id.bike_list, "field 'listView' and method 'onBikeClick'");
        target.listView = Utils.castView(view, R.id.bike_list, "field 'listView'", CompatibleListView.class);
        this.bikeListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Receives list item clicks. It records the click with ClickTracker and then passes
            // only the position to onBikeClick; the item view and the row id go no further than
            // that.
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(94222);
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onBikeClick(position);
                AppMethodBeat.o(94222);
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
        // The quoted text names both the field and the handler. If lookup fails, the error message
        // shows which binding caused it.
        View view2 = Utils.findRequiredView(source, R.id.task_total, "field 'tabSB_1' and method 'onTaskTotalClick'");
        // tabSB_1 must be a BicycleSwitchBtn; castView throws if the view found at task_total is
        // some other type.
        target.tabSB_1 = Utils.castView(view2, R.id.task_total, "field 'tabSB_1'", BicycleSwitchBtn.class);
        this.taskTotalView = view2;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Unlike
        // the list item listener, these click paths do not call ClickTracker.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94223);
                target.onTaskTotalClick();
                AppMethodBeat.o(94223);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.task_cancel, "field 'tabSB_2' and method 'onTaskCancelClick'");
        target.tabSB_2 = Utils.castView(view3, R.id.task_cancel, "field 'tabSB_2'", BicycleSwitchBtn.class);
        this.taskCancelView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94224);
                target.onTaskCancelClick();
                AppMethodBeat.o(94224);
            }
        });
        // The handler bound here is onTaskSuccess, as the quoted text says, and tabSB_3 receives
        // the task_success view.
        View view4 = Utils.findRequiredView(source, R.id.task_success, "field 'tabSB_3' and method 'onTaskSuccess'");
        target.tabSB_3 = Utils.castView(view4, R.id.task_success, "field 'tabSB_3'", BicycleSwitchBtn.class);
        this.taskSuccessView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94225);
                target.onTaskSuccess();
                AppMethodBeat.o(94225);
            }
        });
        // The QR scan view becomes both scanQRCodeTV and the trigger for scanQRCodeClick. Its
        // stored reference, scanQrcodeView, is used only when unbinding.
        View view5 = Utils.findRequiredView(source, R.id.scan_qrcode, "field 'scanQRCodeTV' and method 'scanQRCodeClick'");
        target.scanQRCodeTV = Utils.castView(view5, R.id.scan_qrcode, "field 'scanQRCodeTV'", TextView.class);
        this.scanQrcodeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94226);
                target.scanQRCodeClick();
                AppMethodBeat.o(94226);
            }
        });
        // These five views are plain field bindings without listeners, so this binding keeps no
        // reference to them and unbind only clears them on the activity.
        target.statusTV = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTV'", TextView.class);
        target.closeLockTV = Utils.findRequiredViewAsType(source, R.id.close_lock, "field 'closeLockTV'", TextView.class);
        target.factoryNameTV = Utils.findRequiredViewAsType(source, R.id.factory_name, "field 'factoryNameTV'", TextView.class);
        target.actionTV = Utils.findRequiredViewAsType(source, R.id.action, "field 'actionTV'", TextView.class);
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.search_bike, "field 'searchBikeTV' and method 'onSearchBikeClick'");
        target.searchBikeTV = Utils.castView(view6, R.id.search_bike, "field 'searchBikeTV'", TextView.class);
        this.searchBikeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94227);
                target.onSearchBikeClick();
                AppMethodBeat.o(94227);
            }
        });
        target.vehicleNoTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_no, "field 'vehicleNoTv'", TextView.class);
        // The driver phone view both shows text, through driverPhoneTv, and triggers
        // callDriverPhone when clicked.
        View view7 = Utils.findRequiredView(source, R.id.tv_driver_phone, "field 'driverPhoneTv' and method 'callDriverPhone'");
        target.driverPhoneTv = Utils.castView(view7, R.id.tv_driver_phone, "field 'driverPhoneTv'", TextView.class);
        this.driverPhoneView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94228);
                target.callDriverPhone();
                AppMethodBeat.o(94228);
            }
        });
        // The last three bindings are also display-only. Any id missing from the layout makes the
        // constructor throw before the closing trace call.
        target.mTvBikeStatus = Utils.findRequiredViewAsType(source, R.id.tv_bike_status, "field 'mTvBikeStatus'", TextView.class);
        target.mTvBikeNewCity = Utils.findRequiredViewAsType(source, R.id.tv_bike_new_city, "field 'mTvBikeNewCity'", TextView.class);
        target.mTvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'mTvSchoolAddress'", TextView.class);
        AppMethodBeat.o(94229);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94230);
        // A local copy lets the activity's fields still be cleared after this.target has been set
        // to null.
        TakeBikeTaskActivity target = this.target;
        // A second call to unbind reaches this branch. AppMethodBeat.o runs before the throw so
        // the trace entry made at the top of unbind is still closed.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94230);
            throw exception;
        }
        // Cleared before any other work, so that any later unbind call fails the guard above.
        this.target = null;

        // Every view field this binding assigned on the activity is set to null, dropping the
        // activity's references to the view tree. After unbind, activity code that reads these
        // fields gets null.
        target.takeBikeInfo = null;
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
        target.mTvBikeStatus = null;
        target.mTvBikeNewCity = null;
        target.mTvSchoolAddress = null;
        ((AdapterView) this.bikeListView).setOnItemClickListener(null);
        this.bikeListView = null;
        // Each stored view has its listener removed before its reference is dropped. Each
        // anonymous listener captures target, so leaving one attached would keep the activity
        // reachable through the view.
        this.taskTotalView.setOnClickListener(null);
        this.taskTotalView = null;
        this.taskCancelView.setOnClickListener(null);
        this.taskCancelView = null;
        this.taskSuccessView.setOnClickListener(null);
        this.taskSuccessView = null;
        this.scanQrcodeView.setOnClickListener(null);
        this.scanQrcodeView = null;
        this.searchBikeView.setOnClickListener(null);
        this.searchBikeView = null;
        this.driverPhoneView.setOnClickListener(null);
        this.driverPhoneView = null;
        // Closes the trace opened at entry, on the path where unbind does not throw.
        AppMethodBeat.o(94230);
    }
}
