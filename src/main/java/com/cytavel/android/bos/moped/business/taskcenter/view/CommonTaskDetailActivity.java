/*
 * Shows one task's detail page, with a map fragment chosen by task type behind a sliding panel.
 * The panel lists status, deadline, dispatcher, key-value descriptions, a timeline, and head and
 * foot views that the presenter builds. openActivity packs the task id, bike number, source page
 * and task type into the intent and records a page-view event. onCreate reads those values back,
 * finds the views, builds the map fragment and adapters, and creates the presenter with this
 * activity as its view. A detail delivered to onGetTaskDetailSuccess is stored, handed to the
 * presenter, then rendered by setData, and the find-bike click later reuses that stored bean.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.KeyValueAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailFragmentFactory;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskDetailDataCallback;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CommonKeyValueBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailTimeLinesBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskDetailInfoPresenterImpl;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskDetailInfoPresenter;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CommonTaskDetailActivity extends BaseBackActivity implements View.OnClickListener, TaskDetailInfoPresenter.TaskDetailInfoView {

    /**
     * Extra keys shared by openActivity and onCreate: TASK_ID and BIKE_NO carry strings, while
     * FROM_PAGE and TASK_TYPE carry ints that default to 0 when absent.
     */
    public final static String TASK_ID = "task_id";
    public final static String BIKE_NO = "bike_no";
    public final static String FROM_PAGE = "from_page";
    public final static String TASK_TYPE = "task_type";
    private SlidingUpPanelLayout mPanelLayout;

    private TextView mTvTaskStatus;

    private TextView mTvTaskTime;

    private TextView mTvAbortTime;

    private TextView mDispatchPerson;

    private TextView mDispatchPersonPhone;

    private RecyclerView mRvTimeLine;

    private FrameLayout mHeadContainer;

    private FrameLayout mFootContainer;

    private RecyclerView mRvTaskDesc;

    private RelativeLayout mFindBikeLayout;

    private TextView mTvFindBike;

    /**
     * These values are read from the launching intent in onCreate. mTaskType drives the map
     * fragment, the timeline adapter and the find-bike title, while clicks use the task type
     * inside the loaded bean instead.
     */
    private String mTaskId;
    private String mBikeNo;
    private int mFromPage;
    private int mTaskType;
    private TaskDetailFragmentFactory mMapFactory;
    /**
     * Map fragment returned by the factory; it may be null, so setData checks it before pushing
     * data.
     */
    private TaskDetailDataCallback mMapFragment;
    /**
     * Last detail passed to onGetTaskDetailSuccess; it stays null until then, and onClick reads
     * it.
     */
    private TaskDetailBean mTaskDetailBean;
    private SingleTypeRecycleAdapter<CommonKeyValueBean> mDescAdapter;
    private TaskDetailInfoPresenter mPresenter;
    /**
     * Created by the presenter for mTaskType and possibly null; it is attached to mRvTimeLine only
     * when a non-empty timeline arrives.
     */
    private SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> mTimeLineAdapter;

    /**
     * Finds only the panel, status, time and head-container views, and onCreate finds the rest
     * right after it, so setData depends on onCreate having completed.
     */
    private void initView() {
        AppMethodBeat.i(48689);
        mPanelLayout = findViewById(R.id.slidingPaneLayout);
        mTvTaskStatus = findViewById(R.id.tv_task_process);
        mTvTaskTime = findViewById(R.id.tv_task_time);
        mHeadContainer = findViewById(R.id.head_container);
        AppMethodBeat.o(48689);
    }

    public static void openActivity(Context context, String taskId, String bikeNo, int fromPage, int taskType, boolean isNewTask) {
        AppMethodBeat.i(48684);
        Intent intent = new Intent(context, CommonTaskDetailActivity.class);
        intent.putExtra(TASK_ID, taskId);
        intent.putExtra(BIKE_NO, bikeNo);
        intent.putExtra(FROM_PAGE, fromPage);
        intent.putExtra(TASK_TYPE, taskType);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The activity starts before any tracking happens, so a task type with no tracking entry
        // still opens the page.
        context.startActivity(intent);
        //埋点
        PageViewParamEvent pageView;
        // Maps the task type to a page-view event, and types 11, 14 and 15 pick their event from
        // fromPage. For example, taskType 14 and taskType 15 both go through inspectionTaskEntry,
        // while taskType 2 matches no branch.
        if (taskType == 1) {
            pageView = BosTrackingPoints.platformKey56;
        } else if (taskType == 3) {
            pageView = BosTrackingPoints.platformKey66;
        } else if (taskType == 8) {
            pageView = BosTrackingPoints.platformKey67;
        } else if (taskType == 10) {
            pageView = BosTrackingPoints.platformKey86;
        } else if (taskType == 9) {
            pageView = BosTrackingPoints.platformKey87;
        } else if (taskType == 12) {
            pageView = BosTrackingPoints.platformKey68;
        } else if (taskType == 13) {
            pageView = BosTrackingPoints.platformKey69;
        } else if (taskType == 11) {
            pageView = BosTrackingPoints.myOrManagedTaskEntry(fromPage);
        } else if (taskType == 15 || taskType == 14) {
            pageView = BosTrackingPoints.inspectionTaskEntry(fromPage);
        } else if (taskType == 16) {
            pageView = BosTrackingPoints.platformKey70;
        } else if (taskType == 19) {
            pageView = BosTrackingPoints.platformKey73;
        } else if (taskType == 20) {
            pageView = BosTrackingPoints.platformKey74;
        } else if (taskType == 21) {
            pageView = BosTrackingPoints.platformKey75;
        } else {
            // Unlisted types skip tracking, so this early return records the exit mark itself
            // rather than relying on the one at the end.
            AppMethodBeat.o(48684);
            return;
        }
        UbtUtil.trackPageView(context, pageView);
        AppMethodBeat.o(48684);
    }

    /**
     * Renders a loaded detail into the panel, taking status text and colours from
     * TaskStatusHelper. The presenter's head and foot views replace their container's contents
     * only when non-null, so a null result keeps whatever was shown before.
     */
    private void setData(TaskDetailBean detailBean) {
        AppMethodBeat.i(48690);
        if (mMapFragment != null) {
            mMapFragment.setTaskDetailData(detailBean);
        }
        mTvTaskStatus.setText(detailBean.getTaskStatusName());
        mTvTaskStatus.setTextColor(TaskStatusHelper.getStatusColor(detailBean.getTaskStatus()));
        mTvTaskTime.setText(TaskStatusHelper.getTaskTimeText(detailBean.getTaskStatus(), detailBean.getTimeOutDate(), detailBean.getCancelDesc(), detailBean.isOverTime()));
        mTvTaskTime.setTextColor(TaskStatusHelper.getTimeColor(detailBean.getTaskStatus(), detailBean.isOverTime(), detailBean.getOverTimeCancalLabel()));
        View headView = mPresenter.createItemView(mFromPage, detailBean, this);
        if (headView != null) {
            mHeadContainer.removeAllViews();
            mHeadContainer.addView(headView);
        }

        // When CollectionUtils reports the description list empty, the RecyclerView is hidden
        // rather than left as an empty block.
        List<CommonKeyValueBean> descList = mPresenter.buildKeyValues(detailBean);
        if (!CollectionUtils.isEmpty(descList)) {
            mRvTaskDesc.setVisibility(View.VISIBLE);
            mDescAdapter.updateData(descList);
            mDescAdapter.notifyDataSetChanged();
        } else {
            mRvTaskDesc.setVisibility(View.GONE);
        }
        mTvAbortTime.setText(DateTimeUtils.formatDate(detailBean.getOverTimeDate(), ResourceUtils.getString9(R.string.date_time_hhmmss)));
        // A null dispatcher name or phone is shown as "--", but an empty string is shown as it is.
        mDispatchPerson.setText((detailBean.getUserName() == null) ? "--" : detailBean.getUserName());
        mDispatchPersonPhone.setText((detailBean.getUserPhone() == null) ? "--" : detailBean.getUserPhone());
        // The find-bike row is shown only when the helper allows it for this status, ownership and
        // the bean's own task type.
        if (TaskStatusHelper.isFindBikeVisible(detailBean.getTaskStatus(), detailBean.isTaskOwner(), detailBean.getTaskType())) {
            mFindBikeLayout.setVisibility(View.VISIBLE);
        } else {
            mFindBikeLayout.setVisibility(View.GONE);
        }
        // Posted again once the content is filled in, so the panel height is measured from the
        // layout as it stands now.
        setPanelLayoutHeight();
        mTvFindBike.setText(mPresenter.getItemTitle(mTaskType));
        setTimeLineList(detailBean.getTaskTimeLines());
        View footView = mPresenter.createHeaderView(detailBean);
        if (footView != null) {
            mFootContainer.removeAllViews();
            mFootContainer.addView(footView);
        }
        AppMethodBeat.o(48690);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_common_task_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(48685);
        super.onCreate(savedInstanceState);
        initView();
        mTaskId = getIntent().getStringExtra(TASK_ID);
        mBikeNo = getIntent().getStringExtra(BIKE_NO);
        // Missing int extras become 0, and 0 matches no task type in openActivity's tracking
        // branches.
        mFromPage = getIntent().getIntExtra(FROM_PAGE, 0);
        mTaskType = getIntent().getIntExtra(TASK_TYPE, 0);
        mTvAbortTime = findViewById(R.id.tv_abort_time);
        mDispatchPerson = findViewById(R.id.tv_dispatch_person);
        mDispatchPersonPhone = findViewById(R.id.tv_dispatch_person_phone);
        mRvTimeLine = findViewById(R.id.rv_time_line);
        mFootContainer = findViewById(R.id.foot_container);
        mRvTaskDesc = findViewById(R.id.task_desc_container);
        mFindBikeLayout = findViewById(R.id.find_bike_layout);
        mTvFindBike = findViewById(R.id.tv_find_bike);
        mTvFindBike.setOnClickListener(this);
        mMapFactory = new TaskDetailFragmentFactory();
        // The factory picks a map fragment for mTaskType and places it in map_container; this
        // screen passes true where the big-map screen passes false.
        mMapFragment = mMapFactory.createTaskDetailFragment(getSupportFragmentManager(), R.id.map_container, mTaskType, this, true, mFromPage);

        mDescAdapter = new KeyValueAdapter(this, R.layout.business_moped_list_item_common_key_value);
        mRvTaskDesc.setNestedScrollingEnabled(false);
        mRvTaskDesc.setLayoutManager(new LinearLayoutManager(this));
        mRvTaskDesc.setAdapter(mDescAdapter);

        // The presenter is created before the timeline adapter is requested from it. setItemValue
        // then hands it the bike number and task id from the intent.
        mPresenter = new TaskDetailInfoPresenterImpl(this, this);
        mTimeLineAdapter = mPresenter.createTimeLineAdapter(mTaskType);
        mRvTimeLine.setNestedScrollingEnabled(false);
        mRvTimeLine.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.setItemValue(mBikeNo, mTaskId);
        // First panel sizing, which happens before any detail has loaded.
        setPanelLayoutHeight();
        AppMethodBeat.o(48685);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(48686);
        super.onResume();
        mPresenter.onResume();
        AppMethodBeat.o(48686);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


    /**
     * Posting defers the calculation until after layout, when getHeight has been measured and no
     * longer reads 0. With a panel height H and a padding_300 dimension of D pixels, the panel
     * height becomes H − D.
     */
    public void setPanelLayoutHeight() {
        AppMethodBeat.i(48687);
        mPanelLayout.post(() -> {
            AppMethodBeat.i(48693);
            mPanelLayout.setPanelHeight(mPanelLayout.getHeight() - ResourceUtils.getDimensionPixelSize2(R.dimen.padding_300));
            AppMethodBeat.o(48693);
        });
        AppMethodBeat.o(48687);
    }

    public void setTimeLineList(List<TaskDetailTimeLinesBean> timeLinesBeans) {
        AppMethodBeat.i(48691);
        // An empty timeline returns early and leaves any previous adapter contents in place.
        if (CollectionUtils.isEmpty(timeLinesBeans)) {
            AppMethodBeat.o(48691);
            return;
        }
        if (mTimeLineAdapter != null) {
            // The adapter is attached here rather than in onCreate, so the list has no adapter
            // until the first non-empty timeline arrives. If the presenter gave no adapter for
            // this task type, nothing is shown.
            mRvTimeLine.setAdapter(mTimeLineAdapter);
            mTimeLineAdapter.updateData(timeLinesBeans);
            mTimeLineAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(48691);
    }

    @Override
    public void onGetTaskDetailSuccess(TaskDetailBean detailBean) {
        AppMethodBeat.i(48688);
        // A null detail is ignored, leaving both the screen and mTaskDetailBean unchanged.
        if (detailBean == null) {
            AppMethodBeat.o(48688);
            return;
        }
        mTaskDetailBean = detailBean;
        // bindDetail runs before setData, so the presenter already holds this bean when setData
        // asks it for views, key-values and titles.
        mPresenter.bindDetail(detailBean);
        setData(detailBean);
        AppMethodBeat.o(48688);
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        AppMethodBeat.i(48692);
        ClickTracker.trackClick(v);
        // Only the find-bike text has this listener. It passes the stored bean and that bean's own
        // task type, so mTaskDetailBean must already have been set by onGetTaskDetailSuccess.
        if (v.getId() == R.id.tv_find_bike) {
            mPresenter.fillItem(mBikeNo, mTaskDetailBean.getTaskType(), mTaskDetailBean);
        }
        AppMethodBeat.o(48692);
    }
}
