/*
 * Shows the details of one schedule task: a map at the top and a sliding panel below it with the
 * task status, service point, released bikes and a timeline. onCreate sets up the views, the map
 * and the bike list, then creates ScheduleTaskDetailPresenter with this activity as its view.
 * Loaded data comes back through the ScheduleDetailView callbacks onGetTaskDetailSuccess and
 * drawMapPoint. Button clicks, map and marker clicks, camera stops, activity results and lifecycle
 * events are all forwarded to the presenter. mTaskDetailBean holds the last loaded detail and is
 * null until the first success, which is why the click handlers check it.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MakeCallCommonActivity;
import com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineScheduleAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineSignAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.BikeListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SchedulePointBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ScheduleTaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailTimeLinesBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.ScheduleTaskDetailPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ScheduleDetailPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleTopMap;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class ScheduleTaskDetailActivity extends MakeCallCommonActivity implements View.OnClickListener, AMap.OnMapClickListener, ScheduleDetailPresenter.ScheduleDetailView, ScheduleTopMap.CameraFinishListener, MarkerClickListener {
    /**
     * Intent extra keys written by openActivity; of these, onCreate reads back only FROM_PAGE and
     * TASK_TYPE.
     */
    private static final String FROM_PAGE = "from_page";
    private static final String TASK_TYPE = "task_type";
    public static final String TASK_ID = "task_id";
    private SlidingUpPanelLayout panelLayout;
    private ScheduleTopMap mMapView;
    /**
     * Set in onGetTaskDetailSuccess and null before that, so onClick does nothing until a detail
     * has loaded.
     */
    private ScheduleTaskDetailBean mTaskDetailBean;
    private TextView tvTaskProcess, tvTaskType;
    private TextView tvTaskTime;
    private TextView tvScheduleAddress;
    private TextView tvScheduleBikeCount;
    private TextView tvAllocateName;
    private TextView tvTimeOut;
    private TextView tvBikeCount;
    private View tvBikeCountEmpty;
    private RecyclerView rvBikeCount;
    private TextView tvFindBike;
    private TextView tvTranspond;
    private RecyclerView rvTimeline;
    private SingleTypeRecycleAdapter<BikeListBean> bikeListBeanCommonRecycleAdapter;
    private SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> mTimeLineAdapter;
    private ScheduleDetailPresenter mPresenter;
    private int mFromPage;
    /**
     * Read from the intent with a default of 0; setTimeLineList uses it to choose the timeline
     * adapter, and only the value 10 selects the schedule adapter.
     */
    private int mTaskType;
    private TextView mTvTaskId;
    private TextView mTvScheduleScene;
    private TextView mTvScheduleSceneTag;

    /**
     * Must run before initMap and initRecyclerView, because they use mMapView and rvBikeCount;
     * both action buttons are routed to onClick here.
     */
    private void findView() {
        tvTaskProcess = findViewById(R.id.tv_task_process);
        panelLayout = findViewById(R.id.sliding_panel_layout);
        tvTaskTime = findViewById(R.id.tv_task_time);
        tvTaskType = findViewById(R.id.tv_task_type);
        tvScheduleAddress = findViewById(R.id.tv_schedule_address);
        tvScheduleBikeCount = findViewById(R.id.tv_schedule_bike_count);
        tvTimeOut = findViewById(R.id.tv_time_out);
        tvAllocateName = findViewById(R.id.tv_allocate_name);
        tvBikeCount = findViewById(R.id.tv_bike_count);
        tvBikeCountEmpty = findViewById(R.id.tv_bike_count_empty);
        rvBikeCount = findViewById(R.id.rv_bike_count);
        tvFindBike = findViewById(R.id.tv_find_bike);
        mMapView = findViewById(R.id.map_view);
        tvTranspond = findViewById(R.id.tv_transpond);
        rvTimeline = findViewById(R.id.rv_time_line);
        mTvTaskId = findViewById(R.id.tv_task_id);
        mTvScheduleScene = findViewById(R.id.tv_schedule_scene_detail);
        mTvScheduleSceneTag = findViewById(R.id.tv_schedule_scene_tag);

        tvFindBike.setOnClickListener(this);
        tvTranspond.setOnClickListener(this);
    }

    /**
     * The map view is added as a lifecycle observer so it follows this activity's lifecycle;
     * setMapCreate gets the saved bundle that saveMapState filled in onSaveInstanceState, and
     * every listener points back to this activity.
     */
    private void initMap(Bundle bundle) {
        getLifecycle().addObserver(mMapView);
        mMapView.setMapCreate(bundle);
        mMapView.setMapClickListener(this);
        mMapView.setMarkClickListener(this);
        mMapView.setOnCameraStopListener(this);
        mMapView.setControlVisible(false);
    }

    private void initRecyclerView() {
        // Each row shows the bike number and the operator name; clicking a row passes that bike
        // number to the presenter's setStationName.
        bikeListBeanCommonRecycleAdapter = new SingleTypeRecycleAdapter<BikeListBean>(this, R.layout.business_moped_item_schedule_bike_list) {
            @Override
            public void onBind(CommonViewHolder holder, BikeListBean bikeListBean, int position) {
                holder.setText(R.id.tv_no, ScheduleTaskDetailActivity.this.getString(R.string.bike_no, bikeListBean.getBikeNo()));
                holder.setText(R.id.tv_name, ScheduleTaskDetailActivity.this.getString(R.string.operator_name, bikeListBean.getOperatorName()));
            }

            @Override
            public boolean onItemClick(View itemView, BikeListBean data, int position) {
                mPresenter.setStationName(data.getBikeNo());
                return true;
            }
        };
        // canScrollVertically returns false, so the bike list never scrolls by itself, and
        // scrolling is left to the layout that contains it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvBikeCount.setLayoutManager(layoutManager);
        rvBikeCount.setAdapter(bikeListBeanCommonRecycleAdapter);
    }

    /**
     * isNewTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the given context is not
     * an Activity; setFlags replaces any flags already on the intent.
     */
    public static void openActivity(Context context, String taskId, int fromPage, int taskType, boolean isNewTask) {
        Intent intent = new Intent(context, ScheduleTaskDetailActivity.class);
        intent.putExtra(TASK_ID, taskId);
        intent.putExtra(FROM_PAGE, fromPage);
        intent.putExtra(TASK_TYPE, taskType);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

        // A page view is tracked after the start only for two task types: 2 logs
        // scheduleTaskDetailPageView, 9 logs the Type9 point, and any other type, such as 10, logs
        // nothing.
        if (taskType == 2) {
            UbtUtil.trackPageView(context, BosTrackingPoints.scheduleTaskDetailPageView);
        } else if (taskType == 9) {
            UbtUtil.trackPageView(context, BosTrackingPoints.scheduleTaskDetailType9PageView);
        }
    }

    @Override
    public void drawMapPoint(SchedulePointBean schedulePointBean) {
        mMapView.showOutSites(schedulePointBean);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_schedule_task_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The argument order differs from this override: data comes first, then requestCode, then
        // resultCode.
        mPresenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    public void onCameraChangeFinish(int index, PosLatLng left, PosLatLng right) {
        // When the map camera stops, the reported index and the two positions go to the presenter,
        // which draws the path line from them.
        mPresenter.drawPathLine(index, left, right);
    }

    @Override
    public void onClick(View v) {
        // Find-bike passes the task type to setSelectedIndex, and transpond passes the task guid
        // to setErrorMessage; both are skipped while no detail has loaded.
        if (v.getId() == R.id.tv_find_bike) {
            if (mTaskDetailBean != null) {
                mPresenter.setSelectedIndex(mTaskDetailBean.getTaskType());
            }
        } else if (v.getId() == R.id.tv_transpond) {
            if (mTaskDetailBean != null) {
                mPresenter.setErrorMessage(mTaskDetailBean.getGuid());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras default to 0 when the caller did not set them.
        mFromPage = getIntent().getIntExtra(FROM_PAGE, 0);
        mTaskType = getIntent().getIntExtra(TASK_TYPE, 0);
        findView();
        initMap(savedInstanceState);
        initRecyclerView();
        // The presenter is created only after every view field is assigned, so any view callback
        // it makes finds them set.
        mPresenter = new ScheduleTaskDetailPresenter(this, this);
        mPresenter.onCreate();
        // Runs once here before data arrives and again after each successful load, because the
        // content changes the panel's height.
        setPanelLayoutHeight();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        mPresenter.onDestroy();
    }

    @Override
    public void onGetTaskDetailSuccess(ScheduleTaskDetailBean scheduleTaskDetailBean) {
        // The map draws the task before the panel fields are filled in.
        mMapView.showTask(scheduleTaskDetailBean);
        //角色判断
        boolean hasMaintRole = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(), Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code));
        if (hasMaintRole && scheduleTaskDetailBean.isIfTransfer()) {
            tvTranspond.setVisibility(View.VISIBLE);
        } else {
            tvTranspond.setVisibility(View.GONE);
        }

        mTaskDetailBean = scheduleTaskDetailBean;
        tvTaskProcess.setText(scheduleTaskDetailBean.getTaskStatusName());
        mTvTaskId.setText(scheduleTaskDetailBean.getTaskId());
        tvTaskProcess.setTextColor(TaskStatusHelper.getStatusColor(scheduleTaskDetailBean.getTaskStatus()));
        tvTaskTime.setText(TaskStatusHelper.getTaskTimeText(scheduleTaskDetailBean.getTaskStatus(), scheduleTaskDetailBean.getTimeOutDate(), scheduleTaskDetailBean.getCancelDesc(), scheduleTaskDetailBean.isOverTime()));
        tvTaskTime.setTextColor(TaskStatusHelper.getTaskTimeColor(scheduleTaskDetailBean.getTaskStatus(), scheduleTaskDetailBean.isOverTime(), scheduleTaskDetailBean.getOverTimeCancalLabel()));
        tvTaskType.setText(scheduleTaskDetailBean.getTaskTypeName());
        tvScheduleAddress.setText(scheduleTaskDetailBean.getServiceInfo().getServiceName());
        // The dispatch count is boxed so it can fill the format string.
        tvScheduleBikeCount.setText(ResourceUtils.getFormattedString(R.string.business_moped_bike_count, Integer.valueOf(scheduleTaskDetailBean.getServiceInfo().getDispatchNum())));
        tvTimeOut.setText(DateTimeUtils.formatTime(scheduleTaskDetailBean.getOverTimeDate(), ResourceUtils.getString(R.string.date_time_hhmmss)));
        // A missing user name or phone is shown as "--", so the placeholder string always gets two
        // values.
        tvAllocateName.setText(ResourceUtils.getFormattedString(R.string.ebike_placeholder_two,
                scheduleTaskDetailBean.getUserName() == null ? "--" : scheduleTaskDetailBean.getUserName(),
                scheduleTaskDetailBean.getUserPhone() == null ? "--" : scheduleTaskDetailBean.getUserPhone()));
        // For example, dispatchInNum 3 and dispatchNum 5 fill the string with "3" and "5".
        tvBikeCount.setText(getString(R.string.bike_count_has_been_release, String.valueOf(scheduleTaskDetailBean.getServiceInfo().getDispatchInNum()), String.valueOf(scheduleTaskDetailBean.getServiceInfo().getDispatchNum())));
        bikeListBeanCommonRecycleAdapter.updateData(scheduleTaskDetailBean.getBikeList());
        bikeListBeanCommonRecycleAdapter.notifyDataSetChanged();
        // When the bike list is empty, the placeholder view replaces the empty list.
        if (CollectionUtils.isEmpty(scheduleTaskDetailBean.getBikeList())) {
            tvBikeCountEmpty.setVisibility(View.VISIBLE);
        } else {
            tvBikeCountEmpty.setVisibility(View.GONE);
        }
        // TaskStatusHelper decides whether find-bike is shown from the task status, whether the
        // user owns the task, and the task type.
        if (TaskStatusHelper.isFindBikeVisible(scheduleTaskDetailBean.getTaskStatus(), scheduleTaskDetailBean.isTaskOwner(), scheduleTaskDetailBean.getTaskType())) {
            tvFindBike.setVisibility(View.VISIBLE);
        } else {
            tvFindBike.setVisibility(View.GONE);
        }

        //场景信息显示
        if (TextUtils.isEmpty(scheduleTaskDetailBean.getTaskSceneName())) {
            mTvScheduleSceneTag.setVisibility(View.GONE);
            mTvScheduleScene.setVisibility(View.GONE);
        } else {
            mTvScheduleSceneTag.setVisibility(View.VISIBLE);
            mTvScheduleScene.setVisibility(View.VISIBLE);
            // The scene text is set only in this branch, so a hidden view keeps its old text.
            mTvScheduleScene.setText(scheduleTaskDetailBean.getTaskSceneName());
        }

        // The panel is resized after the content changes, and only then is the timeline rebuilt.
        setPanelLayoutHeight();
        setTimeLineList(scheduleTaskDetailBean.getTaskTimeLines());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards the low-memory signal to the map view.
        mMapView.onLowMemory();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A map click and a marker click both ask the presenter to reload the detail.
        mPresenter.loadDetail();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        mPresenter.loadDetail();
        return true;
    }

    /**
     * Takes a View, so it can be bound as a layout click handler; it asks the presenter to reset
     * the route.
     */
    public void onNavClick(View view) {
        mPresenter.resetRoute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map state in the bundle that initMap passes to setMapCreate when the activity
        // is recreated.
        mMapView.saveMapState(outState);
    }

    /**
     * Posting defers the read until after layout, when getHeight returns the measured height
     * instead of 0. For example, a panel height of 1800 px and padding_300 of 900 px give a panel
     * height of 900 px.
     */
    public void setPanelLayoutHeight() {
        panelLayout.post(() -> {
            panelLayout.setPanelHeight(panelLayout.getHeight() - ResourceUtils.getDimensionPixelSize(R.dimen.padding_300));
        });
    }

    public void setTimeLineList(List<TaskDetailTimeLinesBean> taskDetailTimeLinesBeans) {
        // Nested scrolling is turned off even when the list is empty. An empty list returns early
        // and leaves any earlier adapter in place.
        rvTimeline.setNestedScrollingEnabled(false);
        if (CollectionUtils.isEmpty(taskDetailTimeLinesBeans)) {
            return;
        }
        // Each call builds a new adapter and layout manager. Task type 10 gets the schedule
        // adapter, and every other type, including the default 0, gets the sign adapter.
        if (mTaskType == 10) {
            mTimeLineAdapter = new TaskTimeLineScheduleAdapter(this, R.layout.business_moped_list_item_task_detail);
        } else {
            mTimeLineAdapter = new TaskTimeLineSignAdapter(this, R.layout.business_moped_list_item_task_detail);
        }
        rvTimeline.setLayoutManager(new LinearLayoutManager(this));
        rvTimeline.setAdapter(mTimeLineAdapter);
        mTimeLineAdapter.updateData(taskDetailTimeLinesBeans);
        mTimeLineAdapter.notifyDataSetChanged();
    }
}
