/*
 * Shows a pull-to-refresh, load-more list of tasks with three filter popups (type, status, time),
 * and leaves loading and filtering to a presenter picked from the fragment arguments. newInstance
 * packs the arguments. init reads them, builds the adapter and the recycler, creates and starts
 * the presenter, and then builds the popups, which push the initial type selection into that
 * presenter. The presenter calls back through the TaskListView methods to replace or append data,
 * stop the refresh indicators and toggle the empty view. onTaskTakenStatus switches item clicks
 * from opening a task to toggling a selection, shows a selected-count bar, and lets the Next
 * button hand the selection to the presenter.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskListAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskMapRequest;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskMapPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskListPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.TagSelectPopup;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the TaskListView for whichever presenter createPresenterImpl builds, so every presenter
 * callback below lands on this fragment's adapter and views.
 */
@Deprecated
public class TaskListFragment extends MopedFragmentBase implements TaskListPresenter.TaskListView {

  /**
   * Argument keys written by newInstance and read back in init; the two must keep using the same
   * constants.
   */
  private static final String BUNDLE_KEY_MANAGE_TASK = "bundle_key_manage_task";
  private static final String BUNDLE_KEY_CUSTOM_LAYOUT = "bundle_key_custom_layout";
  private static final String BUNDLE_KEY_REQUEST_JSON = "bundle_key_request_json";

  /**
   * Values for the custom-layout argument: TASK_MAP_LIST selects TaskMapPresenter, and
   * NORMAL_LAYOUT or any other value selects the default presenter.
   */
  private static final int NORMAL_LAYOUT = 1;
  public static final int TASK_MAP_LIST = 2;

  @BindView(R.id.rl_filter_type)
  FrameLayout rlFilterType;
  @BindView(R.id.tv_status_filter)
  TextView tvStatusFilter;
  @BindView(R.id.rl_filter_status)
  FrameLayout rlFilterStatus;
  @BindView(R.id.tv_time_filter)
  TextView tvTimeFilter;
  @BindView(R.id.rl_filter_time)
  FrameLayout rlFilterTime;
  @BindView(R.id.tv_task)
  TextView tvTask;
  @BindView(R.id.ll_top)
  View llTop;
  @BindView(R.id.recycler_task_list)
  PullLoadRecyclerView recyclerTaskList;
  @BindView(R.id.layout_count)
  FrameLayout layoutCount;
  @BindView(R.id.tvNext)
  TextView tvNext;
  @BindView(R.id.tv_count)
  TextView tvCount;

  /**
   * Built in initPopWindow, which runs after the presenter exists, because building them already
   * calls into the presenter.
   */
  private TagSelectPopup typeWindow;
  private TagSelectPopup statusWindow;
  private TagSelectPopup timeWindow;

  private TaskListPresenter presenter;

  private TaskListAdapter multiViewAdapter;

  /**
   * When true, a tap on a row toggles it in the adapter's selection instead of opening the task,
   * and the status and time filters are disabled.
   */
  private boolean taskTakenStatus = false;
  /**
   * Stays typeFirst when the fragment is created without the manage-task argument.
   */
  private int mFragmentType = TaskCenterConstants.typeFirst;

  public TaskListFragment() {
  }

  /**
   * Uses the default presenter and no request JSON.
   */
  public static TaskListFragment newInstance(int manageTask) {
    return newInstance(manageTask, NORMAL_LAYOUT, null);
  }

  public static TaskListFragment newInstance(int manageTask, int customLayoutId,
      String requestJson) {
    Bundle bundle = new Bundle();
    bundle.putInt(BUNDLE_KEY_MANAGE_TASK, manageTask);
    bundle.putInt(BUNDLE_KEY_CUSTOM_LAYOUT, customLayoutId);
    // An empty JSON string is not stored, so init then reads null from the bundle for this key.
    if (!TextUtils.isEmpty(requestJson)) {
      bundle.putString(BUNDLE_KEY_REQUEST_JSON, requestJson);
    }

    TaskListFragment fragment = new TaskListFragment();
    fragment.setArguments(bundle);

    // Logs a page view for the two known manage types; any other value logs nothing.
    if (TaskCenterConstants.typeFirst == manageTask) {
      UbtUtil.trackPageView(fragment.getContext(), BosTrackingPoints.platformKey51);
    } else if (TaskCenterConstants.typeSecond == manageTask) {
      UbtUtil.trackPageView(fragment.getContext(), BosTrackingPoints.platformKey52);
    }
    return fragment;
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_fragment_task_list;
  }

  @Override
  protected void init(View views) {
    super.init(views);
    // Binding has to come first, because the recycler and text views below are injected here.
    ButterKnife.bind(this, views);

    //获取传过来的参数
    Bundle bundle = getArguments();
    int customLayoutId = NORMAL_LAYOUT;
    String requestJson = "";
    // The layout and JSON are read only when the manage key exists; otherwise NORMAL_LAYOUT and ""
    // stay. A bundle without the layout key yields 0 from getInt, which also reaches the default
    // presenter.
    if (bundle != null && bundle.containsKey(BUNDLE_KEY_MANAGE_TASK)) {
      mFragmentType = bundle.getInt(BUNDLE_KEY_MANAGE_TASK);
      customLayoutId = bundle.getInt(BUNDLE_KEY_CUSTOM_LAYOUT);
      requestJson = bundle.getString(BUNDLE_KEY_REQUEST_JSON);
    }

    multiViewAdapter = new TaskListAdapter(getContext(), mFragmentType) {
      @Override
      public boolean onItemClick(View v, MultiTaskBean multiTaskBean, int position,
          int finalType) {
        // Task types above 25 only show a please-update alert whose confirm does nothing, so 26
        // stops here while 25 goes on.
        if (finalType > 25) {
          TaskListFragment.this.showAlert("", "", TaskListFragment.this.getString(R.string.business_moped_please_update_version), TaskListFragment.this.getString(R.string.business_moped_verifi_actural_check_action_confirm), "",
              new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {

                }
              }, null);
          return false;
        }

        // In taken mode the adapter toggles the item, and the count text and Next button are
        // redrawn from the adapter's list size; otherwise the presenter opens the task with the
        // given finalType.
        if (TaskListFragment.this.taskTakenStatus) {
          multiViewAdapter.onClick(multiTaskBean);
          tvCount.setText(getBlueStyleText(multiViewAdapter.getMultiTaskBeanList().size()));
          nextButtonStatus();
        } else {
          presenter.popTaskList(multiTaskBean.getTaskListBean(), finalType);
        }
        return false;
      }
    };
    recyclerTaskList.initLayout();
    // Both pull-down refresh and push-up load more are on, and both reach the presenter through
    // loadMoreListener.
    recyclerTaskList.setPullRefreshEnable(true);
    recyclerTaskList.setPushRefreshEnable(true);
    recyclerTaskList.setOnPullLoadMoreListener(loadMoreListener);
    recyclerTaskList.setAdapter(multiViewAdapter);
    recyclerTaskList.setEmptyMsg(R.string.business_moped_task_list_empty);

    // The presenter is built and started only after the adapter and recycler exist, because the
    // view callbacks it drives use both.
    presenter = createPresenterImpl(mFragmentType, customLayoutId, requestJson);

    presenter.onCreate();

    // Must follow presenter creation: initPopWindow calls selectTasks on the presenter, and
    // initStatusData passes the to-do ids to it.
    initPopWindow();
  }

  /**
   * Only TASK_MAP_LIST parses the request JSON into a GetTaskMapRequest. The default branch names
   * the implementation by its full name because it shares its simple name with the imported
   * interface.
   */
  private TaskListPresenter createPresenterImpl(int fragmentType, int customLayoutId,
      String requestJson) {
    switch (customLayoutId) {
      case TASK_MAP_LIST: {
        return new TaskMapPresenter(getContext(), this, fragmentType,
            JacksonUtils.fromJson(requestJson,
                GetTaskMapRequest.class));
      }
      default: {
        return new com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskListPresenter(
            getContext(), this, fragmentType);
      }

    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  /**
   * All three popups anchor under the type filter area. The first type tag, which carries every
   * type id, is pushed as the starting selection before any listener is attached.
   */
  private void initPopWindow() {

    List<TagBean> typeData = initTypeData();
    typeWindow = new TagSelectPopup(getContext(), typeData);
    typeWindow.setAnchorView(rlFilterType);
    typeWindow.setDropDownGravity(Gravity.BOTTOM);
    presenter.selectTasks(typeData.get(0).getStatusType());
    typeWindow.setSelectedListener(new TagSelectPopup.TagSelectListener() {
      @Override
      public void selectedItem(TagBean tagBean) {
        // A tag with several ids is the all-types tag. Otherwise the single id picks the tracking
        // point, and ids 5, 6, 7, 11, 12, 14, 15 and 16 log no click. Any new type choice also
        // clears the presenter's current selection.
        if (tagBean.getStatusType().size() > 1) {
          UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeAll);
        } else {
          if (tagBean.getStatusType().get(0) == 1) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeToDo);
          } else if (tagBean.getStatusType().get(0) == 2) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType2);
          } else if (tagBean.getStatusType().get(0) == 4) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType4);
          } else if (tagBean.getStatusType().get(0) == 3) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType3);
          } else if (tagBean.getStatusType().get(0) == 8) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType8);
          } else if (tagBean.getStatusType().get(0) == 10) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType10);
          } else if (tagBean.getStatusType().get(0) == 9) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType9);
          } else if (tagBean.getStatusType().get(0) == 13) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType13);
          } else if (tagBean.getStatusType().get(0) == 17) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType17);
          } else if (tagBean.getStatusType().get(0) == 18) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTypeType18);
          }
        }
        presenter.selectTasks(tagBean.getStatusType());
        presenter.clearSelection();
      }
    });

    final List<TagBean> statusData = initStatusData();
    // The to-do tag is passed as the initial selection. It sits after the dispatch tag when that
    // tag is present.
    statusWindow = new TagSelectPopup(getContext(), statusData,
        statusData.get(mFragmentType == TaskCenterConstants.typeSecond ? 2 : 1));
    statusWindow.setAnchorView(rlFilterType);
    statusWindow.setDropDownGravity(Gravity.BOTTOM);
    statusWindow.setSelectedListener(new TagSelectPopup.TagSelectListener() {
      @Override
      public void selectedItem(TagBean tagBean) {
        // The all tag is recognised by reference against the stored list. The other tags are told
        // apart by their first id: 5 is cancel, 4 is finish, and to-do (2, 3) or dispatch (1)
        // share the default tracking point.
        if (tagBean == statusData.get(0)) {
          UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskStatusAll);
        } else {
          if (tagBean.getStatusType().get(0) == 5) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskStatusType5);
          } else if (tagBean.getStatusType().get(0) == 4) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskStatusType4);
          } else {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskStatusDefault);
          }
        }
        presenter.setTaskIds(tagBean.getStatusType());
      }
    });

    List<TagBean> timeData = initTimeData();
    timeWindow = new TagSelectPopup(getContext(), timeData);
    timeWindow.setAnchorView(rlFilterType);
    timeWindow.setDropDownGravity(Gravity.BOTTOM);
    timeWindow.setSelectedListener(new TagSelectPopup.TagSelectListener() {
      @Override
      public void selectedItem(TagBean tagBean) {
        // A null timer type is the all tag; 1 and 2 are the time and timeout tags. The value, null
        // included, is passed straight to setTaskType.
        if (null != tagBean.getTimerType()) {
          if (tagBean.getTimerType() == 2) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTimeoutFilter);
          } else if (tagBean.getTimerType() == 1) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTimeFilter);
          }
        } else {
          UbtUtil.trackClickButton(getContext(), BosTrackingPoints.taskTimeAll);
        }
        presenter.setTaskType(tagBean.getTimerType());
      }
    });
  }


  /**
   * Created with the fragment, so it already exists when init hands it to the recycler.
   */
  private LoadMoreListener loadMoreListener = new LoadMoreListener();

  private class LoadMoreListener implements PullLoadRecyclerView.OnPullLoadMoreListener {

    @Override
    public void onRefresh() {
      presenter.refreshTaskList();
    }

    @Override
    public void onLoadMore() {
      presenter.loadMore();
    }
  }

  @Override
  public void updateTaskData(List<MultiTaskBean> list, boolean needClean) {
    if (needClean) {
      multiViewAdapter.updateData(list);
    } else {
      multiViewAdapter.addData(list);
    }
    multiViewAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadActionFinished() {
    if (recyclerTaskList.isRefreshing()) {
      recyclerTaskList.setRefreshing(false);
    }
    if (recyclerTaskList.isLoadingMore()) {
      recyclerTaskList.finishLoadMore();
    }
  }

  @Override
  public void onLoadMoreEnable(boolean canLoadMore) {
    recyclerTaskList.setHasMore(canLoadMore);
  }

  @Override
  public void onListEmptyStateChange(boolean isEmpty) {
    if (isEmpty) {
      multiViewAdapter.clearDataSource();
      multiViewAdapter.notifyDataSetChanged();
    }
    recyclerTaskList.showEmpty(isEmpty);
  }

  @Override
  public void showTaskSize(int total) {
    // A total of 0 or below hides the label instead of showing a zero count.
    if (total > 0) {
      tvTask.setVisibility(View.VISIBLE);
      tvTask.setText(ResourceUtils.getFormattedString(R.string.tasks_total_number, total));
    } else //reset to default
    {
      tvTask.setVisibility(View.GONE);
    }
  }

  @Override
  public void refreshBottom() {
    if (!CollectionUtils.isEmpty(multiViewAdapter.getMultiTaskBeanList())) {
      multiViewAdapter.getMultiTaskBeanList().clear();
      tvCount.setText(getBlueStyleText(0));
      tvNext.setEnabled(false);
    }
  }

  @Override
  public void hideTopLayout() {
    llTop.setVisibility(View.GONE);
  }

  @Override
  protected void onFragmentShow(boolean visible, boolean isRefresh, boolean init) {
    super.onFragmentShow(visible, isRefresh, init);
    presenter.clearSelection();
  }

  /**
   * Index 0 must stay the all tag, because initPopWindow pushes get(0) as the starting selection.
   * Its list holds the 18 ids 1 to 18, and each of the other 18 tags holds exactly one of them.
   * The ArrayList capacities are only starting sizes; 19 tags are added.
   */
  private List<TagBean> initTypeData() {
    List<TagBean> data = new ArrayList<>(17);
    List<Integer> allTask = new ArrayList<>(16);
    allTask.add(1);
    allTask.add(4);
    allTask.add(3);
    allTask.add(5);
    allTask.add(6);
    allTask.add(7);
    allTask.add(2);
    allTask.add(8);
    allTask.add(9);
    allTask.add(10);
    allTask.add(11);
    allTask.add(13);
    allTask.add(12);
    allTask.add(15);
    allTask.add(14);
    allTask.add(16);
    allTask.add(18);
    allTask.add(17);
    TagBean tag1 = new TagBean(ResourceUtils.getString9(R.string.task_time_filter_label_all),
        allTask, true);

    List<Integer> doNotGo = new ArrayList<>(1);
    doNotGo.add(1);
    TagBean tag2 = new TagBean(ResourceUtils.getString9(R.string.swipe_code_null), doNotGo);

    List<Integer> goingObscureSwipe = new ArrayList<>(1);
    goingObscureSwipe.add(2);
    TagBean tagOscurreSwipe = new TagBean(ResourceUtils.getString9(
        R.string.station_schedule_null), goingObscureSwipe);

    List<Integer> openBattery = new ArrayList<>(1);
    openBattery.add(4);
    TagBean tag11 = new TagBean(ResourceUtils.getString9(R.string.add_lost_car), openBattery);

    List<Integer> addSchedule = new ArrayList<>(1);
    addSchedule.add(18);
    TagBean tag3 = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_long_time_miss_bike), addSchedule);

    List<Integer> stopOpen = new ArrayList<>(1);
    stopOpen.add(3);
    TagBean tag4 = new TagBean(ResourceUtils.getString9(R.string.ebike_ai_fault), stopOpen);

    List<Integer> irregularParkage = new ArrayList<>(1);
    irregularParkage.add(5);
    TagBean tag5 = new TagBean(ResourceUtils.getString9(R.string.ebike_unuse_task), irregularParkage);

    List<Integer> faultBike = new ArrayList<>(1);
    faultBike.add(6);
    TagBean tag6 = new TagBean(ResourceUtils.getString9(R.string.ebike_zero_battery_task),
        faultBike);

    List<Integer> muchCharge = new ArrayList<>(1);
    muchCharge.add(7);
    TagBean tag7 = new TagBean(ResourceUtils.getString9(R.string.ebike_lack_battery_task),
        muchCharge);

    List<Integer> usernofloor = new ArrayList<>(1);
    usernofloor.add(8);
    TagBean tagUsernofloor = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_suspected_not_close_lock),
        usernofloor);

    List<Integer> avoidance = new ArrayList<>(1);
    avoidance.add(13);
    TagBean tagAvoidance = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_user_fault_bike), avoidance);

    List<Integer> agentStopOpen = new ArrayList<>(1);
    agentStopOpen.add(17);
    TagBean tagAgentStopOpen = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_agent_fault_bike),
        agentStopOpen);

    List<Integer> faultBikeUloadOrder = new ArrayList<>(1);
    faultBikeUloadOrder.add(9);
    TagBean faultBikeTag = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_schedule_out),
        faultBikeUloadOrder);

    List<Integer> opticalOrder = new ArrayList<>(1);
    opticalOrder.add(10);
    TagBean opticalTag = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_schedule_in),
        opticalOrder);

    List<Integer> downStoreOrder = new ArrayList<>(1);
    downStoreOrder.add(11);
    TagBean downStoreTag = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_fault_bike_in_store_schedule),
        downStoreOrder);

    List<Integer> outOrder = new ArrayList<>(1);
    outOrder.add(12);
    TagBean outOrderTag = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_out_range_schedule), outOrder);

    List<Integer> explorTask = new ArrayList<>(1);
    explorTask.add(15);
    TagBean explorTag = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_civic_manager_station_scout), explorTask);

    List<Integer> mixExploreTask = new ArrayList<>(1);
    mixExploreTask.add(14);
    TagBean mixExploreTag = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_normal_station_scout), mixExploreTask);

    List<Integer> addLierExchange = new ArrayList<>(1);
    addLierExchange.add(16);
    TagBean addLierExchangeTag = new TagBean(
        ResourceUtils.getString9(R.string.business_moped_over_lay_schedule_out),
        addLierExchange);

    // The popup shows tags in this order, not the order in which they were built.
    data.add(tag1);
    data.add(tag2);
    data.add(tag11);
    data.add(tag3);
    data.add(tag4);
    data.add(tag5);
    data.add(tag6);
    data.add(tag7);
    data.add(tagUsernofloor);
    data.add(tagAvoidance);
    data.add(tagAgentStopOpen);
    data.add(tagOscurreSwipe);
    data.add(faultBikeTag);
    data.add(opticalTag);
    data.add(downStoreTag);
    data.add(outOrderTag);
    data.add(explorTag);
    data.add(mixExploreTag);
    data.add(addLierExchangeTag);
    return data;
  }

  private List<TagBean> initStatusData() {
    // The to-do tag covers ids 2 and 3 and the all tag covers ids 1 to 5. init creates the
    // presenter before this runs, so the to-do ids do reach removeTasks.
    List<TagBean> data = new ArrayList<>(5);
    List<Integer> todo = new ArrayList<>();
    todo.add(2);
    todo.add(3);
    List<Integer> finish = new ArrayList<>();
    finish.add(4);
    List<Integer> cancel = new ArrayList<>();
    cancel.add(5);
    List<Integer> all = new ArrayList<>();
    all.add(1);
    all.add(2);
    all.add(3);
    all.add(4);
    all.add(5);
    if (presenter != null) {
      presenter.removeTasks(todo);
    }
    TagBean tag1 = new TagBean(ResourceUtils.getString9(R.string.item_work_valid_all), all);
    TagBean tag2 = new TagBean(ResourceUtils.getString9(R.string.task_status_todo), todo, true);
    TagBean tag3 = new TagBean(ResourceUtils.getString9(R.string.task_status_finish), finish);
    TagBean tag4 = new TagBean(ResourceUtils.getString9(R.string.task_status_cancle), cancel);

    data.add(tag1);
    // The dispatch tag (id 1) exists only for typeSecond. It is inserted right after the all tag,
    // which moves to-do to index 2, the index initPopWindow uses for the initial selection.
    if (mFragmentType
        == TaskCenterConstants.typeSecond) {
      List<Integer> dispatchIds = new ArrayList<>();
      dispatchIds.add(1);
      data.add(new TagBean(ResourceUtils.getString9(R.string.business_moped_to_do_dispatch),
          dispatchIds));
    }

    data.add(tag2);
    data.add(tag3);
    data.add(tag4);
    return data;
  }

  private List<TagBean> initTimeData() {
    // The all tag carries a null timer type; the cast selects the constructor that takes an
    // Integer. Timer types 1 and 2 are the ones the time listener tracks.
    List<TagBean> data = new ArrayList<>(3);
    TagBean tag1 = new TagBean(ResourceUtils.getString9(R.string.task_time_filter_label_all), (Integer) null,
        true);
    TagBean tag2 = new TagBean(ResourceUtils.getString9(R.string.task_time_filter_label_time),
        1);
    TagBean tag3 = new TagBean(ResourceUtils.getString9(R.string.task_time_filter_label_time_out),
        2);
    data.add(tag1);
    data.add(tag2);
    data.add(tag3);
    return data;
  }

  /**
   * Each filter area only opens its prepared popup; filtering happens in the popup listeners.
   */
  @OnClick(R.id.rl_filter_status)
  void onStatusClick(View v) {
    statusWindow.show();
  }

  @OnClick(R.id.rl_filter_time)
  void onTimeClick(View v) {
    timeWindow.show();
  }

  @OnClick(R.id.rl_filter_type)
  void onTypeClick(View view) {
    typeWindow.show();
  }

  @OnClick(R.id.tvNext)
  void onSelectedNextStep(View view) {
    //点击下一步
    presenter.setTaskList(multiViewAdapter.getMultiTaskBeanList());
  }

  /**
   * Taken mode disables and greys the status and time filters, turns on select-all in the
   * presenter and shows the count bar. The presenter and adapter checks let this run before init
   * has created them.
   */
  public void onTaskTakenStatus(boolean isTaken) {
    taskTakenStatus = isTaken;
    rlFilterStatus.setEnabled(!taskTakenStatus);
    rlFilterTime.setEnabled(!taskTakenStatus);

    if (presenter != null) {
      presenter.setSelectAll(isTaken);
    }

    if (taskTakenStatus) {
      tvStatusFilter.setTextColor(ResourceUtils.getColor4(R.color.color_999999));
      tvTimeFilter.setTextColor(ResourceUtils.getColor4(R.color.color_999999));
      layoutCount.setVisibility(View.VISIBLE);
      if (multiViewAdapter != null) {
        tvCount.setText(getBlueStyleText(multiViewAdapter.getMultiTaskBeanList().size()));
        nextButtonStatus();
      } else {
        tvCount.setText(getBlueStyleText(0));
      }
      UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey84);
    } else {
      tvStatusFilter.setTextColor(ResourceUtils.getColor4(R.color.color_666666));
      tvTimeFilter.setTextColor(ResourceUtils.getColor4(R.color.color_666666));
      // Leaving taken mode only hides the count bar; the selected list itself is not cleared here.
      layoutCount.setVisibility(View.GONE);
    }

    multiViewAdapter.setTaskTakenStatus(taskTakenStatus);
  }

  private void nextButtonStatus() {
    // Example: with 0 selected tasks Next is disabled, and with 1 or more it is enabled.
    tvNext.setEnabled((multiViewAdapter.getMultiTaskBeanList().size() > 0));
  }

  /**
   * Builds prefix, count and suffix text, all at size H5, with only the count in the blue color.
   * Example: a prefix of length 3 and a count of 12 color [0,3) dark, [3,5) blue and [5,end) dark.
   * Each range is computed from the lengths of the text appended so far.
   */
  private SpannableStringBuilder getBlueStyleText(int mount) {
    SpannableStringBuilder spanString = new SpannableStringBuilder();
    String head = getString(R.string.ebike_already_selected);
    spanString.append(head);
    spanString = SpanUtils.setColorAndSize(spanString, ResourceUtils.getColor4
            (R.color.color_272727),
        ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, head.length());
    String str = String.valueOf(mount);
    spanString.append(str);
    spanString = SpanUtils.setColorAndSize(spanString, ResourceUtils.getColor4
        (R.color.color_006cff), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), head
        .length(), head.length() + str.length());
    spanString.append(getString(R.string.ebike_how_many_selected_task));
    spanString = SpanUtils.setColorAndSize(spanString, ResourceUtils.getColor4
            (R.color.color_272727),
        ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5),
        head.length() + str.length(), spanString.length());
    return spanString;
  }

}
