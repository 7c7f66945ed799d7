/*
 * Shows a map card for one task location. setDataSource fills the status, type, time status,
 * executor, first spot name and address, reassign button and priority from a TaskLocationDetail,
 * and keeps that detail and the chosen spot. The click handlers read that stored state: navigation
 * routes from the device's current position to the spot, while the detail and reassign buttons
 * pass ids to the LocationDetailListener. A click before setDataSource, or with no listener set,
 * does nothing. Child views come from the layout inflated in the constructor and are bound there.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailSpotEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLocationDetail;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskMapLocationDetailView extends FrameLayout {

    /**
     * Receives the detail and reassign clicks. It stays null until setLocationDetailListener is
     * called, and while it is null those clicks are ignored.
     */
    LocationDetailListener locationDetailListener;

    @BindView(R.id.tv_task_status)
    TextView mTvTaskStatus;
    @BindView(R.id.iv_task_location_photo)
    RoundedImageView mIvTaskLocationPhoto;
    @BindView(R.id.tv_task_type)
    TextView mTvTaskType;
    @BindView(R.id.tv_task_executor)
    TextView mTvTaskExecutor;
    @BindView(R.id.tv_task_location_name)
    TextView mTvTaskLocationName;
    @BindView(R.id.tv_task_location_address)
    TextView mTvTaskLocationAddress;
    @BindView(R.id.tv_navigation)
    TextView mTvNavigation;
    @BindView(R.id.tv_task_detail)
    TextView mTvTaskDetail;
    @BindView(R.id.tv_task_time_status)
    TextView tvTaskTimeStatus;
    @BindView(R.id.tv_task_location_desc)
    TextView tvTaskLocationDesc;
    @BindView(R.id.tv_task_reassign_btn)
    View mReassignView;
    @BindView(R.id.tv_task_priority)
    TextView mTaskPriorityView;

    /**
     * Last object passed to setDataSource, possibly null. The detail and reassign handlers read
     * their ids from it.
     */
    private TaskLocationDetail locationDetail;

    /**
     * First spot of the current detail and the navigation destination. It is replaced only when a
     * detail with a non-empty spot list arrives.
     */
    private TaskDetailSpotEntity mSpotInfo;

    public TaskMapLocationDetailView(@NonNull Context context) {
        // Delegates with no attributes, for creating the card in code.
        this(context, null);
    }

    public TaskMapLocationDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(85365);
        // Inflation must come before bind, because binding looks up each required id among the
        // children this call attaches and fails if one is absent.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_map_location_detail, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(85365);
    }

    @OnClick(R.id.tv_navigation)
    public void gotoNavigation() {
        AppMethodBeat.i(85367);
        if (mSpotInfo != null) {
            // The start point is the latest position from the location manager; the end point is
            // the stored spot's coordinates.
            LatLng current = LocationManagerImpl.getInstance().getLatLng();
            AMapNaviUtil.navigate(getContext(), current.latitude, current.longitude, mSpotInfo.getLat(), mSpotInfo.getLng());
        }
        AppMethodBeat.o(85367);
    }

    @OnClick(R.id.tv_task_detail)
    public void gotoDetail() {
        AppMethodBeat.i(85368);
        if (locationDetail != null && locationDetailListener != null) {
            // Passes the task guid and code so the listener can open that task.
            locationDetailListener.onLocationDetailClick(locationDetail.getTaskInfo().getTaskGuid(), locationDetail.getTaskInfo().getTaskCode());
        }
        AppMethodBeat.o(85368);
    }

    @OnClick(R.id.tv_task_reassign_btn)
    void onReassignClick() {
        AppMethodBeat.i(85369);
        if (locationDetail != null && locationDetailListener != null) {
            // Sends the work order guid rather than the task guid.
            locationDetailListener.onReassignClick(locationDetail.getWorkOrderInfo().getWorkOrderGuid());
        }
        AppMethodBeat.o(85369);
    }

    // 设置显示的数据
    public void setDataSource(TaskLocationDetail taskLocation) {
        AppMethodBeat.i(85366);
        // Stored even when null. In that case the views keep their earlier content, but the detail
        // and reassign clicks stop doing anything.
        locationDetail = taskLocation;
        if (locationDetail != null) {
            // The photo is hidden on every non-null call.
            mIvTaskLocationPhoto.setVisibility(View.GONE);
            mTvTaskStatus.setText(locationDetail.getTaskInfo().getTaskStatusName());
            mTvTaskType.setText(TaskTypeEntity.getTaskTypeRes(locationDetail.getTaskInfo().getTaskCode()));
            tvTaskTimeStatus.setText(locationDetail.getWorkOrderInfo().getTimeStatusDesc());

            mTvTaskExecutor.setText(ResourceUtils.getFormattedString(R.string.task_operator_name_label, locationDetail.getWorkOrderInfo().getExecutorName()));

            // Only the first spot is shown and used for navigation. With an empty list, the name
            // and address views and mSpotInfo keep their previous values.
            List<TaskDetailSpotEntity> mSpots = locationDetail.getDetailInfos();
            if (!CollectionUtils.isEmpty(mSpots)) {
                mSpotInfo = mSpots.get(0);
                // The name row collapses when the spot has no name; for example, an empty string
                // gives GONE.
                mTvTaskLocationName.setVisibility(TextUtils.isEmpty(mSpotInfo.getSpotName()) ? GONE : VISIBLE);
                mTvTaskLocationName.setText(mSpotInfo.getSpotName());
                mTvTaskLocationAddress.setText(ResourceUtils.getFormattedString(R.string.address_format, mSpotInfo.getAddress()));
            }
            // The reassign button needs both the work order's assignable flag and the current
            // user's manager role code. For example, assignable true with no role gives GONE.
            boolean hasRole = UserRoleUtils.hasRole(BicycleAppComponent.getInstance().getUserDBAccessor().getUserInfo(), Integer.valueOf(BikeAuth.MaintTaskCenterManagerNew.code));
            mReassignView.setVisibility((locationDetail.getWorkOrderInfo().getAssignable() && hasRole) ? VISIBLE : GONE);
            String taskLevelDesc = locationDetail.getTaskInfo().getTaskLevelDesc();
            // The priority label is hidden when there is no level text; otherwise it is shown with
            // that text.
            if (TextUtils.isEmpty(taskLevelDesc)) {
                mTaskPriorityView.setVisibility(GONE);
            } else {
                mTaskPriorityView.setVisibility(VISIBLE);
                mTaskPriorityView.setText(taskLevelDesc);
            }
        }
        AppMethodBeat.o(85366);
    }

    public void setLocationDetailListener(LocationDetailListener locationDetailListener) {
        this.locationDetailListener = locationDetailListener;
    }

    /**
     * Implemented by the host to react to the card's two action buttons.
     */
    public interface LocationDetailListener {
        void onLocationDetailClick(String taskGuid, String taskCode);

        void onReassignClick(String workOrderGuid);
    }
}
