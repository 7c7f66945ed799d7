/*
 * Presenter for a map-based task list that builds paged map queries from a city id, the caller's
 * map request and a page counter. The city id is read once from preferences when the presenter is
 * created. Refreshing and every selection change reset the page to 1 and rebuild the first page.
 * Loading more advances the page instead. Chosen tasks are handed to the task-taken screen by
 * guid, and a single task opens the detail screen.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskMapListRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskMapRequest;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskListPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TaskMapPresenter extends BaseLoginPresenter implements TaskListPresenter {

    private TaskListPresenter.TaskListView view;
    private int taskType;
    /**
     * Taken from the "last_city_guid" preference at construction, with an empty default, so a
     * later preference change does not reach this instance.
     */
    private final String cityGuid;
    private final GetTaskMapRequest mapRequest;
    /**
     * One-based page number: it is 0 until a refresh or clearSelection sets it to 1, and each
     * loadMore adds one, so refresh plus two loadMore calls gives page 3.
     */
    private int pageIndex16;

    public TaskMapPresenter(Context context, TaskListPresenter.TaskListView view, int taskType, GetTaskMapRequest mapRequest) {
        super(context, view);
        this.view = view;
        this.taskType = taskType;
        this.mapRequest = mapRequest;
        this.cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");

    }

    // The request is built here but not sent.
    private void loadTaskMap(boolean isLoadMore) {
        GetTaskMapListRequest request = new GetTaskMapListRequest();
        request.setCityGuid(cityGuid);
        request.setPageSize(10);
        request.setPageIndex(pageIndex16);
        request.setOutTimeList(mapRequest.getOutTimeList());
        request.setTaskTypeList(mapRequest.getTaskTypeList());
        // The map zoom level is passed on as the request radius.
        request.setRadius(mapRequest.getZoom());
        // The visible map area goes into the request as its bottom-left and top-right corners.
        request.setLeftBottom(mapRequest.getLeftBottom());
        request.setRightTop(mapRequest.getRightTop());
        if (isLoadMore){
            view.refreshBottom();
        }
    }

    @Override
    public void refreshTaskList() {
        this.pageIndex16 = 1;
        loadTaskMap(true);
    }

    @Override
    public void loadMore() {
        this.pageIndex16 ++;
        loadTaskMap(false);
    }

    @Override
    public void setTaskType(Integer taskType) {
        // The given type is ignored; the call only resets to the first page through
        // clearSelection, as setTaskIds and setSelectAll also do.
        clearSelection();
    }

    @Override
    public void setTaskIds(List<Integer> taskIds) {
        clearSelection();
    }

    @Override
    public void selectTasks(List<Integer> taskIds) {

    }

    @Override
    public void removeTasks(List<Integer> taskIds) {

    }

    @Override
    public void setTaskList(List<MultiTaskBean> selectedTasks) {
        // One guid is collected per selected task in list order, and an empty list still opens the
        // screen with no guids.
        ArrayList<String> guids = new ArrayList<>();
        for (MultiTaskBean task : selectedTasks) {
            guids.add(task.getTaskListBean().getGuid());
        }
        TaskTakenActivity.openActivity(context, guids);
    }

    @Override
    public void setSelectAll(boolean isSelectedAll) {
        clearSelection();
    }

    @Override
    public void clearSelection() {
        this.pageIndex16 = 1;
        // The loading indicator is shown before the first page is rebuilt.
        view.showLoading();
        loadTaskMap(true);
    }

    @Override
    public void popTaskList(TaskListBean task, int taskType) {
        TaskDetailNavigator.openTaskDetail(context,task, TaskCenterConstants.typeFirst);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        view.hideTopLayout();
    }
}
