/*
 * Shows the detail of one task for a bike: a map at the top, a sliding panel of task fields,
 * action buttons and a timeline. openActivity packs the task id, bike number, source page and task
 * type into an Intent, starts this screen and reports a page-view event picked by task type.
 * onCreate reads those extras, sets up the map, creates the presenter and hands it the bike number
 * and task id. It also shows the scan-code or lost-bike block depending on the type. The presenter
 * reports back through onGetBikeInfo and onGetTaskDetailSuccess, and the latter stores the bean
 * and runs setData to fill the views and rebuild the timeline. Clicks and lifecycle events go to
 * the same presenter, so it must exist before any of them arrive.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MakeCallCommonActivity;
import com.cytavel.android.bos.moped.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskDetailTimeLineAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineFullAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailTimeLinesBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskCenterPresenterImpl;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskDetailPresenter;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 任务详情
 */
public class MyTaskDetailActivity extends MakeCallCommonActivity implements TaskDetailPresenter.TaskDetailView {
    /**
     * Intent extra keys; openActivity writes all four and onCreate reads them back with the
     * defaults noted there.
     */
    public static final String TASK_ID = "task_id";
    public static final String BIKE_NO = "bike_no";
    public static final String FROM_PAGE = "from_page";
    public static final String TASK_TYPE = "task_type";

    /**
     * Copied from the Intent in onCreate; a missing source page reads as 0 and a missing task type
     * as 1, the scan-task case.
     */
    private String mTaskId;
    private String mBikeNo;
    private int mFromPage;
    private int mTaskType;

    /**
     * Latest non-null detail from the presenter; it stays null until the first success callback,
     * so the feedback and transfer clicks do nothing before then.
     */
    private TaskDetailBean mTaskDetailBean;

    /**
     * Replaced on each setTimeLineList call with a non-empty list; the concrete adapter class
     * depends on the task type.
     */
    private SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> mTimeLineAdapter;

    @BindView(R.id.business_moped_my_task_lose_layout)
    RelativeLayout mLoseLayout;

    @BindView(R.id.business_moped_my_task_find_bike_layout)
    RelativeLayout mFindBikeLayout;

    @BindView(R.id.business_moped_find_result_layout)
    RelativeLayout mFindResultLayout;

    @BindView(R.id.business_moped_my_task_scan_code_layout)
    RelativeLayout mScanCodeLayout;

    @BindView(R.id.business_moped_fault_tag_layout)
    BikeFaultTagView mTagLayout;

    @BindView(R.id.business_moped_lose_time)
    TextView mTvLoseTime;

    @BindView(R.id.business_moped_lose_or_unuse)
    TextView mTvLoseOrUnuse;

    @BindView(R.id.business_moped_scan_time)
    TextView mTvScanTime;

    @BindView(R.id.business_moped_scan_phone)
    TextView mTvPhone;

    @BindView(R.id.business_moped_task_type)
    TextView mTvTaskType;

    @BindView(R.id.business_moped_scan_location)
    TextView mTvScanLocation;

    @BindView(R.id.business_moped_task_id)
    TextView mTvTaskId;

    @BindView(R.id.business_moped_execute_person)
    TextView mTvExecutePerson;

    @BindView(R.id.business_moped_execute_person_phone)
    TextView mTvExecutePersonPhone;

    @BindView(R.id.business_moped_find_bike_result)
    TextView mTvFindBikeResult;

    @BindView(R.id.business_moped_bike_no)
    TextView mTvBikeNo;

    @BindView(R.id.business_moped_task_time)
    TextView mTvTaskTime;

    @BindView(R.id.business_moped_task_status)
    TextView mTvTaskStatus;

    @BindView(R.id.business_moped_find_bike)
    TextView mTvFindBike;

    @BindView(R.id.business_moped_transpond)
    TextView mTvTranspond;

    @BindView(R.id.business_moped_feedBack)
    TextView mTvFeedBack;

    @BindView(R.id.business_moped_abort_time)
    TextView mTvAbortTime;

    @BindView(R.id.business_moped_dispatched_person)
    TextView mTvDispatchedPerson;

    @BindView(R.id.business_moped_dispatched_person_phone)
    TextView mTvDispatchedPersonPhone;

    @BindView(R.id.business_moped_address)
    TextView mTvAddress;

    @BindView(R.id.business_moped_find_bike_notice)
    TextView mTvFindBikeNotice;

    @BindView(R.id.business_moped_result)
    TextView mTvResult;

    @BindView(R.id.business_moped_rv_time_line)
    RecyclerView mRvTimeLine;

    @BindView(R.id.business_moped_task_scene_layout)
    LinearLayout mTaskSceneLayout;

    @BindView(R.id.business_moped_task_scene_name)
    TextView mTaskSceneName;

    @BindView(R.id.panel_layout)
    SlidingUpPanelLayout panelLayout;

    /**
     * Created in onCreate; onDestroy checks it for null, but onResume, onActivityResult, the map
     * click and the click handlers call it directly.
     */
    private TaskDetailPresenter mPresenter;
    /**
     * Looked up by id instead of bound by ButterKnife, and registered as a lifecycle observer so
     * it follows this activity's lifecycle.
     */
    private TopSmllMapView mMapView;

    /**
     * Pass newTask as true when context is not an Activity, since Android requires
     * FLAG_ACTIVITY_NEW_TASK to start an activity from such a context; setFlags replaces any flags
     * the Intent already had.
     */
    public static void openActivity(Context context, String task_id, String bikeNo, int fromPage, int taskType, boolean newTask) {
        Intent intent = new Intent(context, MyTaskDetailActivity.class);
        intent.putExtra(TASK_ID, task_id);
        intent.putExtra(BIKE_NO, bikeNo);
        intent.putExtra(FROM_PAGE, fromPage);
        intent.putExtra(TASK_TYPE, taskType);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // 按任务类型上报页面浏览
        PageViewParamEvent event2 = null;
        // Only task types 1, 3, 8, 12, 13, 17 and 18 have a page-view event; any other type, for
        // example 4 or 5, starts the screen but reports nothing.
        if (taskType == 1) {
            event2 = BosTrackingPoints.platformKey56;
        } else if (taskType == 3) {
            event2 = BosTrackingPoints.platformKey66;
        } else if (taskType == 8) {
            event2 = BosTrackingPoints.platformKey67;
        } else if (taskType == 12) {
            event2 = BosTrackingPoints.platformKey68;
        } else if (taskType == 13) {
            event2 = BosTrackingPoints.platformKey69;
        } else if (taskType == 17) {
            event2 = BosTrackingPoints.platformKey78;
        } else if (taskType == 18) {
            event2 = BosTrackingPoints.platformKey79;
        }
        if (event2 == null) {
            return;
        }
        // Reported with the caller's context right after startActivity returns, so it fires when
        // the launch is requested rather than when this screen is drawn.
        UbtUtil.trackPageView(context, event2);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_my_task_detail;
    }

    /**
     * Passes the bike number and the source page read in onCreate to the presenter's
     * showErrorCode.
     */
    @OnClick(R.id.business_moped_find_bike_bike_detail)
    public void goBikeDetail() {
        mPresenter.showErrorCode(mBikeNo, mFromPage);
    }

    /**
     * The button's label is set in setData by task type, but the click always passes the bike
     * number and task type to updateCount.
     */
    @OnClick(R.id.business_moped_find_bike)
    public void goFindBikePage() {
        mPresenter.updateCount(mBikeNo, mTaskType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the presenter with data first, which differs from the framework's
        // argument order.
        mPresenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound fields stay null until this call, so it must come before the layout changes and
        // presenter setup below.
        ButterKnife.bind(this);
        mTaskId = getIntent().getStringExtra(TASK_ID);
        mBikeNo = getIntent().getStringExtra(BIKE_NO);
        mFromPage = getIntent().getIntExtra(FROM_PAGE, 0);
        mTaskType = getIntent().getIntExtra(TASK_TYPE, 1);
        topBar.setTitleColor(R.color.color_030303);
        mMapView = findViewById(R.id.map_view);
        getLifecycle().addObserver(mMapView);
        // Receives the bundle that onSaveInstanceState filled through saveMapState, so map state
        // survives recreation.
        mMapView.setMapCreate(savedInstanceState);
        mPresenter = new TaskCenterPresenterImpl(this, mTaskType, this);
        // Starts the presenter's loading with the bike number and task id; the layout setup below
        // runs without waiting for it.
        mPresenter.showInfoDialog(mBikeNo, mTaskId);
        // Types in none of these groups leave both the scan-code and lost-bike blocks as the
        // layout file defines them.
        if (mTaskType == 1) {
            //扫码任务
            mLoseLayout.setVisibility(View.GONE);
            mScanCodeLayout.setVisibility(View.VISIBLE);
        } else if (mTaskType == 4 || mTaskType == 5 || mTaskType == 12 || mTaskType == 18) {
            //丢失车辆,停用车辆 越野监控
            mScanCodeLayout.setVisibility(View.GONE);
            mLoseLayout.setVisibility(View.VISIBLE);
        } else if (mTaskType == 3 || mTaskType == 6 || mTaskType == 7
                || mTaskType == 8 || mTaskType == 13 || mTaskType == 17) {
            mScanCodeLayout.setVisibility(View.GONE);
            mLoseLayout.setVisibility(View.GONE);
        }
        // Collapsed panel height depends on which blocks are visible, so it is recalculated after
        // the visibility changes above.
        setPanelLayoutHeight();

        // A tap on the map passes the bike number to the presenter's showMessage.
        mMapView.setOnMapClickListener(latLng -> mPresenter.showMessage(mBikeNo));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @OnClick(R.id.business_moped_feedBack)
    public void onFeedBackClick() {
        if (mTaskDetailBean != null) {
            // Needs the detail's guid and the fragment manager, which is why the click is ignored
            // until a detail has arrived.
            mPresenter.showFragment(mTaskDetailBean.getGuid(), getSupportFragmentManager());
        }
    }

    @Override
    public void onGetBikeInfo(BikeInfo bikeInfo) {
        mMapView.setBikeInfo(bikeInfo);
    }

    @Override
    public void onGetTaskDetailSuccess(TaskDetailBean taskDetailBean) {
        // A null result is ignored, keeping the previous bean and everything already shown.
        if (taskDetailBean == null) {
            return;
        }
        mTaskDetailBean = taskDetailBean;
        setData(taskDetailBean);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.saveMapState(outState);
    }

    @OnClick(R.id.business_moped_transpond)
    public void onTranspondClick() {
        if (mTaskDetailBean != null) {
            mPresenter.dismissDialog(mTaskDetailBean.getGuid());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void setData(TaskDetailBean taskDetailBean) {
        // The transfer button is shown only when the user has the task-taken maintenance role and
        // the task allows transfer; this method never hides it again, and the same holds for the
        // other-executor notice below.
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(), ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code)) {
            if (taskDetailBean.isIfTransfer()) {
                mTvTranspond.setVisibility(View.VISIBLE);
            }
        }
        // 存在其他执行人时显示提示
        if (!TextUtils.isEmpty(taskDetailBean.getOtherExecutorGuid())) {
            mTvFindBikeNotice.setVisibility(View.VISIBLE);
        }
        // Type 12 decides feedback visibility from ownership, type and status and leaves the
        // button's enabled state and color alone; every other type decides visibility from the
        // status and enabled state and color from feedbackStatus.
        if (12 == mTaskType) {
            if (TaskStatusHelper.isOwnerFeedbackVisible(taskDetailBean.isTaskOwner(), mTaskType, taskDetailBean.getTaskStatus())) {
                mTvFeedBack.setVisibility(View.VISIBLE);
            } else {
                mTvFeedBack.setVisibility(View.GONE);
            }
        } else {
            if (TaskStatusHelper.isFeedbackVisible(taskDetailBean.getTaskStatus())) {
                mTvFeedBack.setVisibility(View.VISIBLE);
            } else {
                mTvFeedBack.setVisibility(View.GONE);
            }
            if (TaskStatusHelper.isFeedbackEnabled(taskDetailBean.feedbackStatus)) {
                mTvFeedBack.setEnabled(true);
                mTvFeedBack.setTextColor(ResourceUtils.getColor4(R.color.color_3983D7));
            } else {
                mTvFeedBack.setEnabled(false);
                mTvFeedBack.setTextColor(ResourceUtils.getColor4(R.color.color_999999));
            }
        }

        mTvTaskStatus.setText(taskDetailBean.getTaskStatusName());
        mTvTaskStatus.setTextColor(TaskStatusHelper.getTaskStatusColor(taskDetailBean.getTaskStatus()));
        mTvTaskTime.setText(TaskStatusHelper.getTaskTimeText(taskDetailBean.getTaskStatus(), taskDetailBean.getTimeOutDate(),
                taskDetailBean.getCancelDesc(), taskDetailBean.isOverTime()));
        mTvTaskTime.setTextColor(TaskStatusHelper.getTaskTimeColor(taskDetailBean.getTaskStatus(), taskDetailBean.isOverTime(), taskDetailBean.getOverTimeCancalLabel()));
        mTvTaskType.setText(taskDetailBean.getTaskTypeName());
        mTvTaskId.setText(taskDetailBean.getTaskId());
        mTvBikeNo.setText(ResourceUtils.getFormattedString(R.string.electric_bike_store_bike_number, taskDetailBean.getBikeNo()));
        mTvAddress.setText(taskDetailBean.getBikeAddress());

        mTvScanTime.setText(DateTimeUtils.formatTime(taskDetailBean.getUserScanDate(), ResourceUtils.getString9(R.string.date_time_hhmmss)));
        mTvScanLocation.setText(taskDetailBean.getUserScanAddress());
        mTvPhone.setText(taskDetailBean.getUserScanPhone());

        mTvAbortTime.setText(DateTimeUtils.formatTime(taskDetailBean.getOverTimeDate(), ResourceUtils.getString9(R.string.date_time_hhmmss)));
        // Only null becomes "--"; an empty name or phone is shown as empty text.
        mTvDispatchedPerson.setText(taskDetailBean.getUserName() == null ? "--" : taskDetailBean.getUserName());
        mTvDispatchedPersonPhone.setText(taskDetailBean.getUserPhone() == null ? "--" : taskDetailBean.getUserPhone());

        // One label and value pair is reused: miss date for types 4 and 18, idle time for 5,
        // out-of-range duration for 12; other types keep whatever the layout holds.
        if (mTaskType == 4 || mTaskType == 18) {
            mTvLoseOrUnuse.setText(ResourceUtils.getString9(R.string.ebike_lose_time));
            mTvLoseTime.setText(DateTimeUtils.formatTime(taskDetailBean.getMissDate(), ResourceUtils.getString9(R.string.date_time_hhmmss)));
        } else if (mTaskType == 5) {
            mTvLoseOrUnuse.setText(ResourceUtils.getString9(R.string.title_maintain_idle_time));
            mTvLoseTime.setText(StringPadUtils.emptyIfNull(taskDetailBean.getIdleTime()));
        } else if (mTaskType == 12) {
            //超出范围时长
            mTvLoseOrUnuse.setText(ResourceUtils.getString9(R.string.business_moped_out_range_time));
            mTvLoseTime.setText(taskDetailBean.getOverAreaTime());
        }
        // When the find-bike row is shown, its label follows the task type and the panel height is
        // recalculated because the row changes the content height.
        if (TaskStatusHelper.isFindBikeVisible(taskDetailBean.getTaskStatus(), taskDetailBean.isTaskOwner(), taskDetailBean.getTaskType())) {
            mFindBikeLayout.setVisibility(View.VISIBLE);
            if (mTaskType == 13 || mTaskType == 17) {
                //故障判定任务
                mTvFindBike.setText(ResourceUtils.getString9(R.string.judgement_fault));
            } else if (mTaskType == 12) {
                mTvFindBike.setText(ResourceUtils.getString9(R.string.business_moped_go_to_schedule));
            } else {
                mTvFindBike.setText(ResourceUtils.getString9(R.string.start_find_bike));
            }
            setPanelLayoutHeight();
        } else {
            // The panel is recalculated only if the row was actually visible, which avoids a
            // needless posted layout pass on each refresh.
            if (mFindBikeLayout.getVisibility() == View.VISIBLE) {
                mFindBikeLayout.setVisibility(View.GONE);
                setPanelLayoutHeight();
            }
        }
        // An empty or null alert list leaves the fault tag view with its previous tags.
        if (!CollectionUtils.isEmpty(taskDetailBean.getAlertTypes())) {
            mTagLayout.setData(taskDetailBean.getAlertTypes());
        }
        // Rebuilt on every detail update; an empty list keeps the earlier timeline on screen.
        setTimeLineList(taskDetailBean.getTaskTimeLines());
        if (mTaskType == 13 || mTaskType == 17) {
            mTvResult.setText(ResourceUtils.getString9(R.string.business_moped_judge_result));
        }

        // The scene row is hidden for a null or empty scene name and shown with the name
        // otherwise.
        if (TextUtils.isEmpty(taskDetailBean.getTaskSceneName())) {
            mTaskSceneLayout.setVisibility(View.GONE);
        } else {
            mTaskSceneLayout.setVisibility(View.VISIBLE);
            mTaskSceneName.setText(taskDetailBean.getTaskSceneName());
        }

        //任务已完成
        if (taskDetailBean.getTaskStatus() == 4) {
            // On a finished task, type 12 hides the result block, types 13 and 17 show the
            // operating user, and the rest show the user who found the bike.
            if (mTaskType == 12) {
                //无结果
                mFindResultLayout.setVisibility(View.GONE);
            } else {
                mFindResultLayout.setVisibility(View.VISIBLE);
                mTvFindBikeResult.setText(taskDetailBean.getFinishDesc());
                if (mTaskType == 13 || mTaskType == 17) {
                    //故障判定任务
                    mTvExecutePerson.setText(taskDetailBean.getOperationUserName());
                    mTvExecutePersonPhone.setText(taskDetailBean.getOperationUserMobile());
                } else {
                    mTvExecutePerson.setText(taskDetailBean.getFindBikeUserName());
                    mTvExecutePersonPhone.setText(taskDetailBean.getFindBikeUserMobile());
                }
            }
        }
    }

    public void setPanelLayoutHeight() {
        // Posted so the work runs after the next layout pass, when getHeight returns the measured
        // height instead of 0; with a 1200 px panel and a 400 px dimension, for example, the
        // collapsed height is set to 800 px.
        panelLayout.post(() -> {
            int totalHeight = panelLayout.getHeight();
            int height = totalHeight - ResourceUtils.getDimensionPixelSize2(R.dimen.padding_300);
            //滑动面板折叠高度设为面板高度减去 padding_300
            panelLayout.setPanelHeight(height);
        });
    }

    public void setTimeLineList(List<TaskDetailTimeLinesBean> timeLines) {
        // Set before the empty check so the list does not take part in nested scrolling even when
        // no items are shown.
        mRvTimeLine.setNestedScrollingEnabled(false);
        if (CollectionUtils.isEmpty(timeLines)) {
            // Null or empty timelines return early, leaving any existing adapter and its items in
            // place.
            return;
        }
        if (mTaskType == 13 || mTaskType == 17) {
            // Types 13 and 17 use the detail timeline adapter, type 12 the short one, and all
            // other types the full one, all with the same row layout.
            mTimeLineAdapter = new TaskDetailTimeLineAdapter(this, R.layout.business_moped_list_item_task_detail);
        } else if (mTaskType == 12) {
            mTimeLineAdapter = new TaskTimeLineAdapter(this, R.layout.business_moped_list_item_task_detail);
        } else {
            mTimeLineAdapter = new TaskTimeLineFullAdapter(this, R.layout.business_moped_list_item_task_detail);
        }
        mRvTimeLine.setLayoutManager(new LinearLayoutManager(this));
        // A new layout manager and adapter are attached on every call, replacing any attached
        // earlier.
        mRvTimeLine.setAdapter(mTimeLineAdapter);
        mTimeLineAdapter.updateData(timeLines);
        mTimeLineAdapter.notifyDataSetChanged();
    }

}
