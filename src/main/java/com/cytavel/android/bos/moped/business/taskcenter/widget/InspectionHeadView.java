/*
 * Renders the header of an inspection task detail screen. bind writes the task type, id, service
 * name and site address from a TaskDetailBean, and shows the transpond action only to users with
 * the task-taken role on transferable tasks. onClick uses the bound task either to open the
 * task-taken screen for this task's guid or to start navigation from the current map location to
 * the service site, and it tracks each action.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;

public class InspectionHeadView extends FrameLayout implements View.OnClickListener {
    private TextView addressView;
    private TextView scheduleAddressView;
    private TextView transpondView;
    private TextView taskTypeView;
    private TextView taskIdView;
    /**
     * Set by bind and read by onClick; it stays null until a non-null task is bound.
     */
    private TaskDetailBean taskDetail;
    /**
     * Passed as-is to the navigation tracking event.
     */
    private int taskRole;

    public InspectionHeadView(@NonNull Context context) {
        this(context, null);
    }

    public InspectionHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InspectionHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(49154);
        initView();
        AppMethodBeat.o(49154);
    }

    private void initView() {
        AppMethodBeat.i(49155);
        // Inflating into this attaches the layout as a child of this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_task_detail_inspection_head, this);
        transpondView = rootView.findViewById(R.id.tv_transpond);
        taskTypeView = rootView.findViewById(R.id.tv_task_type);
        addressView = rootView.findViewById(R.id.tv_address);
        scheduleAddressView = rootView.findViewById(R.id.tv_schedule_address);
        taskIdView = rootView.findViewById(R.id.tv_task_id);
        // Navigation and transpond are the only clickable views.
        rootView.findViewById(R.id.tv_navigation).setOnClickListener(this);
        transpondView.setOnClickListener(this);
        AppMethodBeat.o(49155);
    }

    public void bind(TaskDetailBean taskDetail, int taskRole, BaseLoginPresenter presenter, LoadingView loadingView) {
        AppMethodBeat.i(49156);
        // A null task returns early and keeps the values from any earlier bind.
        if (taskDetail == null) {
            AppMethodBeat.o(49156);
            return;
        }

        this.taskDetail = taskDetail;
        this.taskRole = taskRole;

        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(),
                ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code) && taskDetail.isIfTransfer()) {
            transpondView.setVisibility(VISIBLE);
        } else {
            transpondView.setVisibility(GONE);
        }

        taskTypeView.setText(taskDetail.getTaskTypeName());
        taskIdView.setText(taskDetail.getTaskId());

        // Both lines come from getServiceInfo(), so bind expects service info to be present.
        scheduleAddressView.setText(taskDetail.getServiceInfo().getServiceName());
        addressView.setText(taskDetail.getServiceInfo().getSiteLocationAddress());
        AppMethodBeat.o(49156);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49157);
        ClickTracker.trackViewClick(v);
        if (v.getId() == R.id.tv_transpond) {
            TaskTakenActivity.openActivity(getContext(), new ArrayList<>(Collections.singletonList(taskDetail.getGuid())));

            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.inspectionTranspondEvent);
        } else if (v.getId() == R.id.tv_navigation) {
            // The start point is the last location held by MapLocationManager.
            LatLng latLng = MapLocationManager.getInstance().getLatLng();
            // The service coordinates go through Double.valueOf before being passed as the
            // destination latitude and longitude.
            AMapNaviUtil.navigate(getContext(), latLng.latitude, latLng.longitude, Double.valueOf(taskDetail.getServiceInfo().getLat()), Double.valueOf(taskDetail.getServiceInfo().getLng()));

            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.navigationEvent(taskRole));
        }

        AppMethodBeat.o(49157);
    }
}
