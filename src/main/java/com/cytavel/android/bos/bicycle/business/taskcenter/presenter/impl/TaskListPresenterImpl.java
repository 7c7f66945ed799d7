/*
 * Presents a paged task list, keeping the current filter in fields that loadTasks packs into one
 * GetTaskListRequest of 20 items per page. loadMore goes back to page 1 and replaces the list,
 * while refreshList moves to the next page and appends to it, stepping the page back if that
 * request fails. applyFilter, resetFilter, setSelectedTasks and setSelectedStatuses each store
 * their value, show loading and reload from page 1. When manageFlag is false, onResume restores
 * task types, time status and grids from JSON in the bicycle prefs under
 * key_task_center_filter_item_new, and the last three of those setters write their change back
 * there. searchTasks assigns tasks to a new executor and then reloads.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.AssignTaskRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskListRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskListResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterParamsModel;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskItemBean;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskListResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskListPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TaskListPresenterImpl extends AbstractTaskFilterPresenterImpl implements TaskListPresenter {
    /**
     * Marker entry the grid selection may contain; setSelectedTasks strips it from the list and
     * turns it into queryGridGapFlag instead of sending it as a grid guid.
     */
    private static String gridGapTagName = "gridGapTag";
    /**
     * Sent with every request; onSuccess compares the items gathered so far with the server's
     * total to decide the refreshing state.
     */
    private final int pageSize = 20;
    private final int firstPageIndex = 1;
    private TaskListView view;
    private boolean manageFlag;
    private String cityGuid;
    /**
     * Starts at the to-be-done status, so an applyFilter call with that same value returns early
     * and does not reload.
     */
    private int taskStatus = TaskStatusEntity.STATUS_TO_BE_DO.getValue();
    private int taskTimeStatus;
    /**
     * Null or empty means no grid restriction: loadTasks then sends a null grid array.
     */
    private List<String> gridGuids;
    /**
     * Only onResume sets this, to an empty array and only when manageFlag is false; in manage mode
     * it stays null.
     */
    private String[] executorGuids;
    private List<Integer> taskTypes;
    /**
     * Items of every page loaded since the last replacing load; onSuccess clears it when hasChange
     * is set or the server reports zero tasks.
     */
    private List<TaskItemBean> taskItems = new ArrayList();
    /**
     * One-based page number: loadMore sets it to 1, refreshList adds one, and a failed appending
     * load takes one away again.
     */
    private int pageIndex = 1;
    private boolean queryGridGapFlag;
    private TaskFilterParamsModel filterParams;

    public TaskListPresenterImpl(Context context, TaskListView view, boolean manage) {
        super(context, view);
        AppMethodBeat.i(84755);
        this.view = view;
        this.manageFlag = manage;
        // The city is read once here and never reloaded by this instance, and it goes into every
        // list request.
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(84755);
    }

    /**
     * hasChange true means a fresh query from page 1 that replaces taskItems; false means the page
     * just advanced by refreshList is appended. Example with 45 tasks: page 1 brings 20 (20 of 45,
     * refreshing true), page 2 brings 40 of 45, page 3 adds 5 and reaches 45, so
     * setRefreshing(false).
     */
    private void loadTasks(final boolean hasChange) {
        boolean hasGrids = true;
        AppMethodBeat.i(84759);
        if (this.gridGuids == null || this.gridGuids.isEmpty()) {
            hasGrids = false;
        }
        // An empty list becomes null rather than an empty array.
        String[] enableGridGuids = hasGrids ? (String[]) this.gridGuids.toArray(new String[0]) : null;
        GetTaskListRequest getTaskListRequest = new GetTaskListRequest();

        getTaskListRequest.setPageIndex(this.pageIndex);
        getTaskListRequest.setPageSize(this.pageSize);
        getTaskListRequest.setGridGuids(enableGridGuids);
        getTaskListRequest.setExecutorGuids(this.executorGuids);
        getTaskListRequest.setTaskStatus(FilterData.getFilterValue(this.taskStatus));
        getTaskListRequest.setTimeoutFlag(FilterData.getFilterValue(this.taskTimeStatus));
        getTaskListRequest.setCityGuid(this.cityGuid);
        getTaskListRequest.setTaskType(TaskTypeEntity.convertValue(this.taskTypes));
        getTaskListRequest.setManageFlag(this.manageFlag);
        getTaskListRequest.setQueryGridGapFlag(this.queryGridGapFlag);
        getTaskListRequest.buildCmd(this.context, new PresenterCallback<GetTaskListResponse>(this) {
            @Override
            public void onSuccess(GetTaskListResponse response) {
                AppMethodBeat.i(84748);
                TaskListResult result = response.getData();
                int totalTaskCount = result.getTotalTaskCount();
                List<TaskItemBean> taskList = result.getList();

                // A zero total empties the list whatever hasChange is, so stale rows from an
                // earlier filter are not shown.
                if (totalTaskCount == 0) {
                    TaskListPresenterImpl.this.taskItems.clear();
                    TaskListPresenterImpl.this.view.setLoadMoreEnabled(true);
                } else {
                    if (hasChange) {
                        TaskListPresenterImpl.this.taskItems.clear();
                    }
                    // A null page list adds nothing, but the count comparison below still runs.
                    if (taskList != null) {
                        TaskListPresenterImpl.this.taskItems.addAll(taskList);
                    }
                    if (TaskListPresenterImpl.this.taskItems.size() == totalTaskCount) {
                        TaskListPresenterImpl.this.view.setRefreshing(false);
                    } else {
                        TaskListPresenterImpl.this.view.setRefreshing(true);
                    }
                    TaskListPresenterImpl.this.view.setLoadMoreEnabled(false);
                }
                TaskListPresenterImpl.this.view.showTaskItems(TaskListPresenterImpl.this.taskItems, totalTaskCount, result.getNotAssignTaskCount());
                // The empty view is tied to whether the current page is the first one.
                TaskListPresenterImpl.this.view.setEmptyVisible(TaskListPresenterImpl.this.pageIndex == 1);
                TaskListPresenterImpl.this.view.hideLoading();
                TaskListPresenterImpl.this.view.dismissLoading();
                AppMethodBeat.o(84748);
            }

            @Override
            public void onFailed(int responseCode, String responseMessage) {
                AppMethodBeat.i(84749);
                super.onFailed(responseCode, responseMessage);
                // Undoes refreshList's increment so the next call asks for the same page again;
                // replacing loads have already set the page to 1, so they need no undo.
                if (!hasChange) {
                    TaskListPresenterImpl.this.pageIndex--;
                }
                TaskListPresenterImpl.this.view.dismissLoading();
                AppMethodBeat.o(84749);
            }
        }).execute();
        AppMethodBeat.o(84759);
    }

    @Override
    public void refreshList() {
        AppMethodBeat.i(84757);
        this.pageIndex++;
        loadTasks(false);
        AppMethodBeat.o(84757);
    }

    @Override
    public void applyFilter(FilterData filter) {
        AppMethodBeat.i(84760);
        // An unchanged status returns early; AppMethodBeat.o is called before the return so each i
        // call still has its matching o.
        if (this.taskStatus == filter.getValue()) {
            AppMethodBeat.o(84760);
            return;
        }
        this.taskStatus = filter.getValue();
        this.view.showLoading();

        this.loadMore();
        AppMethodBeat.o(84760);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(84758);
        this.pageIndex = 1;
        loadTasks(true);
        AppMethodBeat.o(84758);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(84756);
        super.onResume();
        this.view.showLoading();
        // Only the non-manage list restores the saved filter; manage mode keeps whatever the
        // fields already hold.
        if (!this.manageFlag) {
            this.executorGuids = new String[0];
            this.filterParams = JacksonUtils.fromJson(SharedPrefsHelper.getBicyclePrefs(this.context).getString("key_task_center_filter_item_new", ""), TaskFilterParamsModel.class);
            if (this.filterParams == null) {
                // A missing or unreadable saved filter gives a fresh model, so filterParams is
                // never null after this and the setters below can persist.
                this.filterParams = new TaskFilterParamsModel();
            }
            if (this.filterParams.getTaskType() != null) {
                this.taskTypes = this.filterParams.getTaskType();
            } else if (this.taskTypes != null) {
                // Clearing in place also empties whatever list was handed to setSelectedStatuses,
                // because that list is held by reference.
                this.taskTypes.clear();
            }
            if (this.filterParams.getTaskTimeStatus() != null) {
                this.taskTimeStatus = this.filterParams.getTaskTimeStatus();
            } else {
                this.taskTimeStatus = 0;
            }
            if (this.filterParams.getGridGuids() != null) {
                this.gridGuids = this.filterParams.getGridGuids();
            } else if (this.gridGuids != null) {
                this.gridGuids.clear();
                this.queryGridGapFlag = false;
            }
            this.view.showFilterResult(this.taskTypes, this.taskTimeStatus, this.gridGuids);
        }
        // Every resume reloads from page 1, in both modes.
        loadMore();
        AppMethodBeat.o(84756);
    }

    @Override
    public void resetFilter(FilterData timeoutStatus) {
        // Persists only after onResume has loaded filterParams in non-manage mode; before that the
        // new time status is used but not saved.
        AppMethodBeat.i(84761);
        this.taskTimeStatus = timeoutStatus.getValue();
        this.view.showLoading();

        this.loadMore();
        if (!(this.manageFlag || this.filterParams == null)) {
            this.filterParams.setTaskTimeStatus(this.taskTimeStatus);
            SharedPrefsHelper.editBicyclePrefs(this.context).putString("key_task_center_filter_item_new", JacksonUtils.toJson(this.filterParams)).apply();
        }
        AppMethodBeat.o(84761);
    }

    @Override
    public void setSelectedTasks(List<String> gridGuids) {
        AppMethodBeat.i(84763);
        // the grid-gap tag is not a real grid; it only switches on the grid-gap query
        this.queryGridGapFlag = !CollectionUtils.isEmpty(gridGuids) && gridGuids.remove(gridGapTagName);
        // The list is kept by reference after remove has dropped the tag from it, and the same
        // list is what gets saved below.
        this.gridGuids = gridGuids;
        this.view.showLoading();

        this.loadMore();
        if (!(this.manageFlag || this.filterParams == null)) {
            this.filterParams.setGridGuids(gridGuids);
            SharedPrefsHelper.editBicyclePrefs(this.context).putString("key_task_center_filter_item_new", JacksonUtils.toJson(this.filterParams)).apply();
        }
        AppMethodBeat.o(84763);
    }

    @Override
    public void setSelectedStatuses(List<Integer> statuses) {
        AppMethodBeat.i(84762);
        this.taskTypes = statuses;
        this.view.showLoading();

        this.loadMore();
        if (!(this.manageFlag || this.filterParams == null)) {
            this.filterParams.setTaskType(this.taskTypes);
            SharedPrefsHelper.editBicyclePrefs(this.context).putString("key_task_center_filter_item_new", JacksonUtils.toJson(this.filterParams)).apply();
        }
        AppMethodBeat.o(84762);
    }

    @Override
    public void searchTasks(List<String> taskIds, String newExecutor) {
        AppMethodBeat.i(84764);
        this.view.showLoading();
        new AssignTaskRequest().setTaskExecutorGuid(newExecutor).setTaskGuidList(taskIds).buildCmd(this.context, false, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(84751);
                TaskListPresenterImpl.this.view.showLoadError();
                TaskListPresenterImpl.this.view.hideLoading();
                TaskListPresenterImpl.this.view.showMessage(response.getMsg());
                TaskListPresenterImpl.this.loadMore();
                AppMethodBeat.o(84751);
            }

            @Override
            public void release() {
                AppMethodBeat.i(84753);
                super.release();
                TaskListPresenterImpl.this.view.showLoadError();
                AppMethodBeat.o(84753);
            }

            @Override
            public void onFailed(int responseCode, String responseMessage) {
                AppMethodBeat.i(84752);
                super.onFailed(responseCode, responseMessage);
                TaskListPresenterImpl.this.view.showLoadError();
                AppMethodBeat.o(84752);
            }
        }).execute();
        AppMethodBeat.o(84764);
    }

    @Override
    public void showLoadingView() {
        AppMethodBeat.i(84765);
        this.view.showLoading();
        AppMethodBeat.o(84765);
    }

    @Override
    public void hideLoadingView() {
        AppMethodBeat.i(84766);
        this.view.hideLoading();
        AppMethodBeat.o(84766);
    }

    @Override
    @NotNull
    public String getCityGuid() {
        return this.cityGuid;
    }
}
