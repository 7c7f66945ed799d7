/*
 * Connects a TaskMapLocationDetailView to its inflated children. The constructor finds each view
 * by id under a root, stores it in the target's fields, and attaches debouncing click listeners
 * that call gotoNavigation, gotoDetail and onReassignClick. The three clickable views are also
 * kept here so that unbind can detach their listeners. unbind clears the target's fields and
 * listeners and may run only once; a second call throws. Each method brackets its work with paired
 * AppMethodBeat.i and AppMethodBeat.o calls.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskMapLocationDetailView_ViewBinding implements Unbinder {
    /**
     * The bound view. It becomes null after unbind, which is how a repeated unbind is detected.
     */
    private TaskMapLocationDetailView target;
    /**
     * Held only so that unbind can remove the listener set on it.
     */
    private View navigationView;
    private View taskDetailView;
    private View reassignView;

    @UiThread
    public TaskMapLocationDetailView_ViewBinding(TaskMapLocationDetailView paramTaskMapLocationDetailView) {
        // Uses the view itself as the root to search, which fits a layout inflated into the view
        // as its own children.
        this(paramTaskMapLocationDetailView, paramTaskMapLocationDetailView);
    }

    @UiThread
    public TaskMapLocationDetailView_ViewBinding(final TaskMapLocationDetailView paramTaskMapLocationDetailView, View paramView) {
        AppMethodBeat.i(85373);
        target = paramTaskMapLocationDetailView;
        // Each lookup throws when the id is missing or the view is not of the given class. The
        // quoted text names the field in that message.
        paramTaskMapLocationDetailView.mTvTaskStatus = Utils.findRequiredViewAsType(paramView, R.id.tv_task_status, "field 'mTvTaskStatus'", TextView.class);
        paramTaskMapLocationDetailView.mIvTaskLocationPhoto = Utils.findRequiredViewAsType(paramView, R.id.iv_task_location_photo, "field 'mIvTaskLocationPhoto'", RoundedImageView.class);
        paramTaskMapLocationDetailView.mTvTaskType = Utils.findRequiredViewAsType(paramView, R.id.tv_task_type, "field 'mTvTaskType'", TextView.class);
        paramTaskMapLocationDetailView.mTvTaskExecutor = Utils.findRequiredViewAsType(paramView, R.id.tv_task_executor, "field 'mTvTaskExecutor'", TextView.class);
        paramTaskMapLocationDetailView.mTvTaskLocationName = Utils.findRequiredViewAsType(paramView, R.id.tv_task_location_name, "field 'mTvTaskLocationName'", TextView.class);
        paramTaskMapLocationDetailView.mTvTaskLocationAddress = Utils.findRequiredViewAsType(paramView, R.id.tv_task_location_address, "field 'mTvTaskLocationAddress'", TextView.class);
        // Clickable views are first found as a plain View, so the same object can be cast into the
        // field and also given a listener.
        View view = Utils.findRequiredView(paramView, R.id.tv_navigation, "field 'mTvNavigation' and method 'gotoNavigation'");
        paramTaskMapLocationDetailView.mTvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'mTvNavigation'", TextView.class);
        navigationView = view;
        // The debouncing listener drops taps that arrive before the previous tap has been reset,
        // so a double tap does not start navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(85370);
                paramTaskMapLocationDetailView.gotoNavigation();
                AppMethodBeat.o(85370);
            }
        });
        view = Utils.findRequiredView(paramView, R.id.tv_task_detail, "field 'mTvTaskDetail' and method 'gotoDetail'");
        paramTaskMapLocationDetailView.mTvTaskDetail = Utils.castView(view, R.id.tv_task_detail, "field 'mTvTaskDetail'", TextView.class);
        taskDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(85371);
                paramTaskMapLocationDetailView.gotoDetail();
                AppMethodBeat.o(85371);
            }
        });
        paramTaskMapLocationDetailView.tvTaskTimeStatus = Utils.findRequiredViewAsType(paramView, R.id.tv_task_time_status, "field 'tvTaskTimeStatus'", TextView.class);
        paramTaskMapLocationDetailView.tvTaskLocationDesc = Utils.findRequiredViewAsType(paramView, R.id.tv_task_location_desc, "field 'tvTaskLocationDesc'", TextView.class);
        view = Utils.findRequiredView(paramView, R.id.tv_task_reassign_btn, "field 'mReassignView' and method 'onReassignClick'");
        // Stored without a cast because the field type is View.
        paramTaskMapLocationDetailView.mReassignView = view;
        reassignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(85372);
                paramTaskMapLocationDetailView.onReassignClick();
                AppMethodBeat.o(85372);
            }
        });
        paramTaskMapLocationDetailView.mTaskPriorityView = Utils.findRequiredViewAsType(paramView, R.id.tv_task_priority, "field 'mTaskPriorityView'", TextView.class);
        AppMethodBeat.o(85373);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(85374);
        TaskMapLocationDetailView localTaskMapLocationDetailView = target;
        // On a second unbind, the exit marker is recorded before throwing so that the i/o pair
        // stays balanced.
        if (localTaskMapLocationDetailView == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(85374);
            throw localIllegalStateException;
        }
        // Cleared before the fields, so any later call hits the check above.
        target = null;
        // After this the view's fields are null, so a later call to setDataSource on that view
        // would fail on them.
        localTaskMapLocationDetailView.mTvTaskStatus = null;
        localTaskMapLocationDetailView.mIvTaskLocationPhoto = null;
        localTaskMapLocationDetailView.mTvTaskType = null;
        localTaskMapLocationDetailView.mTvTaskExecutor = null;
        localTaskMapLocationDetailView.mTvTaskLocationName = null;
        localTaskMapLocationDetailView.mTvTaskLocationAddress = null;
        localTaskMapLocationDetailView.mTvNavigation = null;
        localTaskMapLocationDetailView.mTvTaskDetail = null;
        localTaskMapLocationDetailView.tvTaskTimeStatus = null;
        localTaskMapLocationDetailView.tvTaskLocationDesc = null;
        localTaskMapLocationDetailView.mReassignView = null;
        localTaskMapLocationDetailView.mTaskPriorityView = null;
        // Removing the listeners stops taps from reaching the target after unbinding.
        navigationView.setOnClickListener(null);
        navigationView = null;
        taskDetailView.setOnClickListener(null);
        taskDetailView = null;
        reassignView.setOnClickListener(null);
        reassignView = null;
        AppMethodBeat.o(85374);
    }
}
