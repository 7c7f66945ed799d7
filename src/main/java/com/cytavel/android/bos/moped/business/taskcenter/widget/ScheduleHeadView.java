/*
 * Header for a schedule task detail that shows task type, id, address, bike count, an optional
 * scene name, and transfer, navigation and exception feedback actions. bindData must run first. It
 * stores the task, list position, presenter and loading view, then sets texts and visibility from
 * the task. onClick reads that stored state and branches on the tapped view's id. Transfer opens
 * the task-taken screen, navigation starts a route from the current location to the service point,
 * and feedback asks for confirmation before sending a request whose success handler posts a
 * refresh event.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.event.TaskListRefreshEvent;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.NewExceptionFeedBackRequest;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskDetailInfoPresenterImpl;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

public class ScheduleHeadView extends FrameLayout implements View.OnClickListener {

    /**
     * presenter, taskDetail, position and loadingView are written only by bindData with a non-null
     * task and read later by onClick and submitFeedBack. Until then they are null or zero.
     */
    private BaseLoginPresenter presenter;
    private TaskDetailBean taskDetail;
    /**
     * Read only when building the tracking point for a type-16 navigation click.
     */
    private int position;
    private TextView tvTranspond;
    private TextView taskTypeView;
    private TextView scheduleTagView;
    private TextView scheduleAddressView;
    private TextView bikeCountView;
    private TextView feedBackView;
    private TextView taskIdView;
    private LinearLayout sceneLayout;
    private TextView sceneNameView;

    private CancelableLoadingView loadingView;

    public ScheduleHeadView(@NonNull Context context) {
        this(context, null);
    }

    public ScheduleHeadView(@NonNull Context context,
        @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleHeadView(@NonNull Context context,
        @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(49188);
        initView();
        AppMethodBeat.o(49188);
    }

    private void initView() {
        AppMethodBeat.i(49189);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_task_detail_schedule_head, this);
        tvTranspond = view.findViewById(R.id.tv_transpond);
        taskTypeView = view.findViewById(R.id.tv_task_type);
        scheduleTagView = view.findViewById(R.id.tv_schedule_tag);
        scheduleAddressView = view.findViewById(R.id.tv_schedule_address);
        bikeCountView = view.findViewById(R.id.tv_schedule_bike_count);
        feedBackView = view.findViewById(R.id.tv_feed_back);
        taskIdView = view.findViewById(R.id.tv_task_id);
        sceneLayout = view.findViewById(R.id.task_scene_layout);
        sceneNameView = view.findViewById(R.id.tv_schedule_scene_name);

        // All three clickable views share this listener; the navigation view is not kept in a
        // field because only its click is needed.
        feedBackView.setOnClickListener(this);
        view.findViewById(R.id.tv_navigation).setOnClickListener(this);
        tvTranspond.setOnClickListener(this);
        AppMethodBeat.o(49189);
    }

    private void showFeedBackDialog() {
        AppMethodBeat.i(49192);
        Context mContext = getContext();
        // The alert is shown only when the host context is a BaseActivity. Confirm runs
        // submitFeedBack and cancel is given no action.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity)mContext).showAlert("", "",
                    ResourceUtils.getString(R.string.business_moped_exception_feed_back_msg),
                    ResourceUtils.getString(R.string.confirm),
                    ResourceUtils.getString(R.string.cancel), this::submitFeedBack, null);
        }
        AppMethodBeat.o(49192);
    }

    private void submitFeedBack() {
        AppMethodBeat.i(49193);
        // The loading view is shown before the request. In this class it is hidden only in
        // onApiSuccess, the one callback overridden here.
        loadingView.showLoading();
        NewExceptionFeedBackRequest request = new NewExceptionFeedBackRequest();
        // Identifies the task by its guid. The request is built with this view's context, false
        // and a callback bound to the stored presenter, then executed.
        request.setTaskGuid(taskDetail.getGuid());
        request.buildCmd(getContext(), false, new PresenterCommandCallback<EmptyApiResponse>(presenter) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(49186);
                ScheduleHeadView.this.loadingView.hideLoading();
                // The toast shows the message text from the server response.
                ToastMaster.showToast(response.getMsg());
                // On success, task lists are told to refresh through EventBus. If the presenter is
                // a TaskDetailInfoPresenterImpl, the detail is reloaded as well.
                EventBus.getDefault().post(new TaskListRefreshEvent());

                if (ScheduleHeadView.this.presenter instanceof TaskDetailInfoPresenterImpl) {
                    ((TaskDetailInfoPresenterImpl)ScheduleHeadView.this.presenter).loadTaskDetail();
                }
                AppMethodBeat.o(49186);
            }
        }).execute();
        AppMethodBeat.o(49193);
    }

    public void bindData(TaskDetailBean taskDetail, int position, BaseLoginPresenter presenter, CancelableLoadingView loadingView) {
        AppMethodBeat.i(49190);
        // A null task returns before anything is stored, so an earlier bind's task, presenter and
        // loading view stay in effect.
        if (taskDetail == null) {
            AppMethodBeat.o(49190);
            return;
        }
        this.taskDetail = taskDetail;
        this.position = position;
        this.presenter = presenter;
        this.loadingView = loadingView;

        // Transfer shows only with the electric task-taken role and a transferable task.
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(),
                ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code) && taskDetail.isIfTransfer()) {
            tvTranspond.setVisibility(VISIBLE);
        } else {
            tvTranspond.setVisibility(GONE);
        }
        // Type name, id and address come straight from the task. getServiceInfo must be non-null,
        // and the bike count below also uses its dispatchNum.
        taskTypeView.setText(taskDetail.getTaskTypeName());
        taskIdView.setText(taskDetail.getTaskId());
        scheduleAddressView.setText(taskDetail.getServiceInfo().getServiceName());
        bikeCountView.setText(ResourceUtils.getFormattedString(R.string.business_moped_bike_count, taskDetail.getServiceInfo().getDispatchNum()));
        // Type 10 shows the schedule-address tag, types 9, 16, 22 and 23 the out-point tag, and
        // types 19, 20 and 21 the store-dispatch-out tag. Any other type leaves the tag text as it
        // was before.
        if (taskDetail.getTaskType() == 10) {
            scheduleTagView.setText(ResourceUtils.getString(R.string.schedule_address));
        } else if (taskDetail.getTaskType() == 9
            || taskDetail.getTaskType() == 16
                || taskDetail.getTaskType() == 22
                || taskDetail.getTaskType() == 23) {
            scheduleTagView.setText(ResourceUtils.getString(R.string.business_moped_schedule_out_point));
        } else if (taskDetail.getTaskType() == 19
            || taskDetail.getTaskType() == 20
            || taskDetail.getTaskType() == 21) {
            scheduleTagView.setText(ResourceUtils.getString(R.string.business_moped_store_dispatch_out));
        }

        // Feedback visibility is decided by TaskStatusHelper from ownership, type and status
        // together.
        if (TaskStatusHelper.canShowExceptionFeedBack(taskDetail.isTaskOwner(), taskDetail.getTaskType(), taskDetail.getTaskStatus())) {
            feedBackView.setVisibility(VISIBLE);
        } else {
            feedBackView.setVisibility(GONE);
        }
        // An empty scene name hides the whole scene row; otherwise the row is shown with that
        // name.
        if (TextUtils.isEmpty(taskDetail.getTaskSceneName())) {
            sceneLayout.setVisibility(GONE);
        } else {
            sceneLayout.setVisibility(VISIBLE);
            sceneNameView.setText(taskDetail.getTaskSceneName());
        }
        AppMethodBeat.o(49190);
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        AppMethodBeat.i(49191);
        // Every click is tracked first, before the branch on the view id.
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.tv_transpond) {
            // The single guid is wrapped in a new ArrayList, the list type passed to openActivity.
            // Types 9, 16, 19, 20 and 21 each record their own tracking point; other types open
            // the screen without one.
            TaskTakenActivity.openActivity(getContext(), new ArrayList<>(Collections.singletonList(taskDetail.getGuid())));
            if (taskDetail.getTaskType() == 9) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.TRANSPOND_OUT_TASK);
            } else if (taskDetail.getTaskType() == 16) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.TRANSPOND_CARRY_REPAIR_TASK);
            } else if (taskDetail.getTaskType() == 19) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.TRANSPOND_START_DEPOT_TASK);
            } else if (taskDetail.getTaskType() == 20) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.TRANSPOND_NORMAL_DEPOT_TASK);
            } else if (taskDetail.getTaskType() == 21) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.TRANSPOND_DEPOT_TASK);
            }
        } else if (v.getId() == R.id.tv_navigation) {
            // The route starts at the location reported by LocationManagerImpl and ends at the
            // service info's latitude and longitude, converted with Double.valueOf.
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            AMapNaviUtil.navigate(getContext(), latLng.latitude, latLng.longitude,
                    Double.valueOf(taskDetail.getServiceInfo().getLat()), Double.valueOf(taskDetail.getServiceInfo().getLng()));
            if (taskDetail.getTaskType() == 9) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.NAVIGATE_OUT_TASK);
            } else if (taskDetail.getTaskType() == 16) {
                // Type 16 is the only branch whose tracking point depends on the stored position;
                // for example, position 2 is passed to pileupTaskNavigation.
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.pileupTaskNavigation(position));
            } else if (taskDetail.getTaskType() == 19) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.NAVIGATE_START_DEPOT_TASK);
            } else if (taskDetail.getTaskType() == 20) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.NAVIGATE_NORMAL_DEPOT_TASK);
            } else if (taskDetail.getTaskType() == 21) {
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.NAVIGATE_DEPOT_TASK);
            }
        } else if (v.getId() == R.id.tv_feed_back) {
            // The feedback tracking point is recorded even when the host is not a BaseActivity and
            // no dialog appears.
            showFeedBackDialog();
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.EXCEPTION_FEED_BACK);
        }
        AppMethodBeat.o(49191);
    }
}
