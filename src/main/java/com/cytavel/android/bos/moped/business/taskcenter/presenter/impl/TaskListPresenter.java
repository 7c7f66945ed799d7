/*
 * Loads the task-center list page by page, 30 tasks per page, using filters held in fields (status
 * list, task types, overTime, the redistributable-only flag, and the user guid in the first mode),
 * and pushes the results into TaskListView. Filter setters that call clearSelection reset to page
 * 1 and reload at once, while removeTasks and selectTasks only change the filter for the next
 * load. loadMore advances pageIndex before requesting and rolls it back if that request fails. A
 * TaskCenterPlaceholder event on EventBus triggers the same reload unless refreshBlocked is set;
 * the presenter registers in onCreate and unregisters in onDestroy.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskListRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskListResponse;
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.TaskCenterPlaceholder;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class TaskListPresenter extends BaseLoginPresenter implements com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskListPresenter
{

    /**
     * Sent as the request's status filter; replaced wholesale by setTaskIds and removeTasks.
     */
    private List<Integer> statusList = new ArrayList<>();

    private TaskListView view;

    private final String cityGuid;

    /**
     * 分页加载30条任务
     */
    private int pageIndex;

    /**
     * While true, EventBus refresh events are ignored; explicit reloads still run.
     */
    public boolean refreshBlocked;

    /**
     * Boxed, so it stays null until setTaskType is called and is sent as-is.
     */
    private Integer overTime;

    private int mode;

    /**
     * Stays null when no user info is stored.
     */
    private String userGuid;

    private List<Integer> taskTypeList = new ArrayList<>();

    private boolean redistributableOnly;

    private void loadTasks(boolean refresh)
    {

        TaskListRequest taskListRequest = new TaskListRequest();
        // Only the first mode adds the user guid to the request.
        if (TaskCenterConstants.typeFirst == mode)
        {
            taskListRequest.setUserGuid(userGuid);
        }
        taskListRequest.setCityGuid(cityGuid);
        taskListRequest.setPageSize(30);
        taskListRequest.setPageIndex(pageIndex);
        // Captured so the failure handler can tell whether another call has moved pageIndex since
        // this request started.
        final int requestedPage = pageIndex;
        taskListRequest.setOverTime(overTime);
        taskListRequest.setTaskTypeList(taskTypeList);
        taskListRequest.setStatus(statusList);
        taskListRequest.setRedistributableOnly(redistributableOnly);
        if (refresh)
        {
            view.refreshBottom();
        }
        taskListRequest.buildCmd(context, new PresenterCommandCallback<TaskListResponse>(this)
        {

            @Override
            public void onApiSuccess(TaskListResponse response)
            {
                view.onLoadActionFinished();
                view.hideLoading();
                List<TaskListBean> list = response.getData().getList();
                List<MultiTaskBean> multiList = new ArrayList<>();
                // Null entries are skipped, and each kept entry's view type is its task type.
                for (TaskListBean taskListBean : list)
                {
                    MultiTaskBean multiTaskBean = new MultiTaskBean();
                    if (taskListBean != null)
                    {
                        multiTaskBean.setTaskListBean(taskListBean);
                        multiTaskBean.setViewType(taskListBean.getTaskType());
                        multiList.add(multiTaskBean);
                    }
                }

                // Checks the current pageIndex field, not requestedPage: page 1 reports the total
                // and the empty state, while later pages report "no more" when nothing was added.
                if (pageIndex == 1)
                {
                    view.showTaskSize(response.getData().getTotal());
                    if (CollectionUtils.isEmpty(multiList))
                    {
                        view.onListEmptyStateChange(true);
                    } else
                    {
                        view.onListEmptyStateChange(false);
                        view.updateTaskData(multiList, refresh);
                    }
                } else
                {
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(multiList))
                    {
                        view.showMessage(getString(R.string.no_more));
                    } else
                    {
                        view.updateTaskData(multiList, refresh);
                    }
                }

                // Load-more is enabled only when this page produced at least a full page: 30
                // entries enables it, 12 disables it.
                view.onLoadMoreEnable(multiList.size() >= 30);

            }

            @Override
            public void onFailed(int errorCode, String errorMsg)
            {
                super.onFailed(errorCode, errorMsg);
                // Example: loadMore raised pageIndex from 2 to 3 and page 3 failed, so it drops
                // back to 2 and the next loadMore asks for 3 again; if a refresh has reset it to 1
                // in the meantime, it no longer equals 3 and is left alone.
                if (!refresh && pageIndex == requestedPage)
                {
                    pageIndex--;
                }
                view.hideLoading();
                view.onLoadActionFinished();
            }
        }).execute();
    }

    public TaskListPresenter(Context context, TaskListView view, int mode)
    {
        super(context, view);
        this.view = view;
        this.mode = mode;
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null)
        {
            userGuid = userInfo.getGuid();
        }
        // Read once; every request from this instance uses this city.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");

    }

    @Override
    public void refreshTaskList()
    {
        pageIndex = 1;
        // Unlike clearSelection, this reload does not show the loading indicator.
        loadTasks(true);
    }

    @Override
    public void popTaskList(TaskListBean data, int mode)
    {
        // The mode parameter is not used; the presenter's own mode drives both the navigation and
        // the tracked tab label.
        TaskDetailNavigator.openTaskDetail(context, data, this.mode);
        UbtUtil.trackEvent(context, BosTrackingPoints
                .taskDetailView(getString(TaskCenterConstants.typeFirst == this.mode ? R.string.tab_my_task : R.string
                        .tab_my_manage_task), data.getTaskTypeName()));
    }

    @Override
    public void setTaskType(Integer taskType)
    {
        // The value is stored as the overTime filter, then page 1 is reloaded.
        this.overTime = taskType;
        clearSelection();
    }

    @Override
    public void setTaskIds(List<Integer> taskIds)
    {
        statusList.clear();
        statusList.addAll(taskIds);
        clearSelection();
    }

    @Override
    public void setSelectAll(boolean isAutoDispatch)
    {
        this.redistributableOnly = isAutoDispatch;
        clearSelection();
    }

    @Override
    public void loadMore()
    {
        // Raised before the request; onFailed lowers it again if the load fails.
        pageIndex++;
        loadTasks(false);
    }

    @Override
    public void removeTasks(List<Integer> removed)
    {
        // Updates the filter without reloading; the next load picks it up.
        statusList.clear();
        statusList.addAll(removed);
    }

    @Override
    public void clearSelection()
    {
        pageIndex = 1;
        view.showLoading();
        loadTasks(true);
    }

    @Override
    public void selectTasks(List<Integer> selected)
    {
        // Updates the filter without reloading; the next load picks it up.
        taskTypeList.clear();
        taskTypeList.addAll(selected);
    }

    @Override
    public void setTaskList(List<MultiTaskBean> refresh)
    {
        // Reads each entry's task bean directly to collect its guid, in list order.
        ArrayList<String> guid = new ArrayList<>();
        for (MultiTaskBean listBean : refresh)
        {
            guid.add(listBean.getTaskListBean().getGuid());
        }
        TaskTakenActivity.openActivity(context, guid);

    }

    @Subscribe
    public void onCheckRefresh(TaskCenterPlaceholder task)
    {
        if (refreshBlocked)
        {
            return;
        }
        clearSelection();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // EventBus rejects registering a subscriber twice, so the check makes a repeated onCreate
        // harmless.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistering stops the bus from holding this presenter and delivering refresh events
        // after destroy.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }
}
