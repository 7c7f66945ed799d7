/*
 * Drives a screen listing the signed-in maintainer's tasks for the city last stored in app
 * preferences, in two modes chosen by the task config: assigned tasks (one unpaged request) and
 * finished tasks (paged ten at a time, with an optional task-type filter). View actions update
 * shared state (config, task type, page index, history date). Most actions then call loadData,
 * which picks the request from the config. Each response is handed to a renderer for its mode,
 * which updates the view. The finished-task renderer also advances the page index, so later
 * loadMore calls fetch the next page.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.dailywork.MyAssignedTaskConfig;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.MyAssignTaskRequest;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.MyAssignedTaskFinishRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignViewResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignViewResult;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.MyAssignedTaskFinishResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.MyAssignedTaskFinishResult;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.TaskTypeItem;
import com.cytavel.android.bos.bicycle.model.uimodel.DailyWorkTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.ThreeLineListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.MyAssignedTaskPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork.TaskDetailActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务
 *
 */

public class MyTaskPresenterImpl extends AbstractMustLoginPresenterImpl implements MyAssignedTaskPresenter {
    private MyAssignedTaskPresenter.MyAssignedTaskView view;
    /**
     * City GUID from preferences, or an empty string when none has been stored; it is sent with
     * every request.
     */
    private String cityGuid;
    /**
     * Null or empty means the current day; a non-null value sends requests and task details into
     * history mode for that date.
     */
    private String historyDate = null;

    /**
     * Task-type filter for finished tasks; -1 means no filter, and loadData then leaves the type
     * off the request.
     */
    private int taskType;
    /**
     * One-based index of the next finished-task page to request.
     */
    private int pageIndex;
    /**
     * In read-only mode tab selection is ignored, type items are never marked selected, the detail
     * list is cleared, and paging does not advance.
     */
    private boolean readOnly;
    private MyAssignedTaskConfig taskConfig;


    public MyTaskPresenterImpl(Context context, boolean readOnly, MyAssignedTaskView view) {
        super(context, view);
        this.readOnly = readOnly;
        this.view = view;
        SharedPreferences preferences = SharedPrefsHelper.getAppPrefs(context);
        cityGuid = preferences.getString("last_city_guid", "");
        taskConfig = MyAssignedTaskConfig.MY_TASK;
    }

    @Override
    public void reset() {

    }

    @Override
     public void loadTasks() {
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        if(userInfo != null){
            view.showToast(userInfo.getMaintUserRoleName());
        }
        taskType = -1;
        pageIndex = 1;
        view.showConfig(taskConfig);
        historyDate = null;
    }

    @Override
     public void refresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
     public void loadMore() {
        // Uses the current pageIndex, which showFinishResult has already advanced past the last
        // loaded page. For example, after page 1 loads, this requests page 2.
        loadData();
    }

    @Override
     public void search(String date) {
        historyDate = date;
        pageIndex = 1;
        view.showConfig(taskConfig);
    }

    @Override
     public void selectTask(AssignedTaskItem item) {
        // The history date goes with the detail screen only when one is set, and a different visit
        // event is recorded for each case.
        if (TextUtils.isEmpty(historyDate)) {
            TaskDetailActivity.start(context, item, 5);
            UbtReporter.recordEvent(context, BosUbtEvents.myBikeTaskDetailVisit);
        } else {
            TaskDetailActivity.start(context, item, historyDate, 5);
            UbtReporter.recordEvent(context, BosUbtEvents.myBikeTaskHistoryVisit);
        }

    }

    @Override
     public void selectConfig(MyAssignedTaskConfig config) {
        this.taskConfig = config;
        view.showConfig(config);
        taskType = -1;
        pageIndex = 1;
        loadData();
    }

    @Override
     public void selectTab(int type) {
        if (readOnly) {
            return;
        }
        this.taskType = type;
        pageIndex = 1;
        loadData();
    }

    private void showAssignResult(AssignViewResult result) {
        view.hideLoading();
        view.showTaskInfo(String.valueOf(result.getAllNum()), String.valueOf(result.getFinishNum()));
        // The total and finished counts are shown even when the list is empty.
        if (!CollectionUtils.isEmpty(result.getList())) {
            view.showTasks(result.getList());
            view.showTaskListEmpty(false);
            view.showEmpty(false);
        } else {
            view.showTaskListEmpty(true);
        }
    }

    /**
     * The task-type tabs are appended on every response, before the read-only check, so read-only
     * screens still get counts per type.
     */
    private void showFinishResult(MyAssignedTaskFinishResult result) {
        view.hideLoading();
        view.showTaskInfo(String.valueOf(result.getAllNum()), String.valueOf(result.getFinishNum()));
        view.appendTasks(buildTaskTypeItems(result.getTaskTypeList()));
        if (readOnly) {
            view.clearTasks();
        } else {
            // Page 1 replaces the detail list, and later pages append to it; an empty later page
            // only shows a no-more message.
            if (pageIndex == 1) {
                if (CollectionUtils.isEmpty(result.getList())) {
                    view.showRefreshing(true);
                } else {
                    view.showRefreshing(false);
                    view.showItems(buildDetailItems(result.getList()));
                }
            } else {
                view.showRefreshing(false);
                if (CollectionUtils.isEmpty(result.getList())) {
                    view.showMessage(getStringById(R.string.no_more));
                } else {
                    view.appendItems(buildDetailItems(result.getList()));
                }
            }
            // The flag is true only for a full page (ten or more items, matching the page size in
            // loadData). For example, 10 items gives true and 7 gives false.
            view.showEmpty(!CollectionUtils.isEmpty(result.getList()) && result.getList().size() >= 10);
            // Advanced after every non-read-only response, including an empty one.
            pageIndex++;
        }
    }

    private List<DailyWorkTaskItem> buildTaskTypeItems(List<TaskTypeItem> items) {
        if (CollectionUtils.isEmpty(items)) {
            return new ArrayList<>();
        }
        List<DailyWorkTaskItem> result = new ArrayList<>();
        // Sums the counts of all types for the leading entry. For example, types with 3 and 4
        // tasks give a total of 7.
        int total = 0;
        for (TaskTypeItem item : items) {
            DailyWorkTaskItem taskItem = new DailyWorkTaskItem(item.getTaskType(), item.getTaskTypeName(), item.getNum());
            if (!readOnly && item.getTaskType() == taskType) {
                taskItem.setSelected(true);
            }
            result.add(taskItem);

            total += item.getNum();
        }
        // leading "no limit" entry (type -1) counting all task types
        DailyWorkTaskItem item = new DailyWorkTaskItem(-1, getStringById(R.string.daily_work_no_limit), total);
        // The leading entry is marked only while no type filter is active, so exactly one entry is
        // selected when not read-only.
        if (!readOnly && taskType == -1) {
            item.setSelected(true);
        }
        result.add(0, item);
        return result;
    }

    private List<ThreeLineListItem> buildDetailItems(List<AssignedTaskDetailItem> originItems) {
        if (CollectionUtils.isEmpty(originItems)) {
            return new ArrayList<>();
        }
        List<ThreeLineListItem> result = new ArrayList<>();
        for (AssignedTaskDetailItem item : originItems) {
            // Each row shows the task type name, the bike number and the handling time, in that
            // order.
            result.add(new ThreeLineListItem(item.getTaskTypeName(), item.getBikeNo(), item.getDealTime()));
        }
        return result;
    }

    private void loadData() {
        MyAssignTaskRequest request;
        MyAssignedTaskFinishRequest finishRequest;
        // Any config other than these two sends no request and leaves the view unchanged.
        if (MyAssignedTaskConfig.MY_TASK.equals(taskConfig)) {
            view.showLoading();
            request = new MyAssignTaskRequest().setCityGuid(cityGuid)
                    .setHistoryDate(historyDate);
            request.buildCmd(context, new PresenterCallback<AssignViewResponse>(this) {
                @Override
                public void onSuccess(AssignViewResponse response) {
                    showAssignResult(response.getData());
                }
            }).execute();
        } else if (MyAssignedTaskConfig.DONE_TASK.equals(taskConfig)) {
            view.showLoading();
            finishRequest = new MyAssignedTaskFinishRequest()
                    .setCityGuid(cityGuid)
                    .setHistoryDate(historyDate)
                    .setPageIndex(pageIndex)
                    .setPageSize(10);
            // The type is set only for a real filter; leaving it off asks for all types.
            if (taskType != -1) {
                finishRequest.setTaskType(taskType);
            }
            finishRequest.buildCmd(context, new PresenterCallback<MyAssignedTaskFinishResponse>(this) {
                @Override
                public void onSuccess(MyAssignedTaskFinishResponse response) {
                    showFinishResult(response.getData());
                }
            }).execute();
        }
    }

}
