/*
 * Contract for a staff task list with filters. The view receives MultiTaskBean batches with a
 * load-more flag, filter sources for types, areas and staff, and separate search results. It also
 * gets signals for empty state, load-more availability and finished loads. The presenter gathers
 * filter inputs through many setters: status, task id, keyword, date, area, grid, staff, members,
 * groups and tags. confirmFilter, resetFilter, refreshData and loadNext act on those inputs.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface StaffTaskPresenter extends LifecycleCallbacks {
    interface StaffTaskView
            extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {


        /**
         * The boolean goes with each batch, so one callback can serve both a first load and a
         * further page.
         */
        void updateTaskData(List<MultiTaskBean> beans, boolean loadMore);

        void onTypeDataRefresh(List<TaskGroupBean> taskGroupBeans);

        void onAreaDataRefresh(List<TaskGridInfo> taskGridInfos);

        /**
         * Unlike the other refresh callbacks, this one also receives the search word used.
         */
        void onStaffDataRefresh(String searchWord, List<TaskMemberInfo> taskMemberInfos);

        void showTaskSize(int size);

        void refreshBottom();

        /**
         * Empty state, load-more availability and load completion are three separate signals, so a
         * view can update each one on its own.
         */
        void onListEmptyStateChange(boolean emptyState);

        void onSearchAreaDataRefresh(List<TaskGridInfo> taskGridInfos);

        void onSearchStaffDataRefresh(List<TaskMemberInfo> taskMemberInfos);

        void onLoadMoreEnable(boolean enable);

        void onLoadActionFinished();

        void onStaffAreaDataRefresh(List<TaskGridInfo> taskGrids);
    }

    void setStaffName(String staffName);

    void setMultiTasks(List<MultiTaskBean> multiTaskBeans);

    void submit();

    void showFilter();

    void hideFilter();

    void confirmFilter();

    void refreshData();

    /**
     * Counts are keyed by a String tag, not by a tab index.
     */
    void setTabCount(String tag, int count);

    /**
     * Returns PickerBean lists; the status list comes from the separate getStatusPickers.
     */
    List<PickerBean> getBikeTypePickers();

    List<PickerBean> getStatusPickers();

    void resetFilter();

    /**
     * Kept apart from setKeyword below, although both take a plain String.
     */
    void setSearchKeyword(String keyword);

    void setDate(DateBean dateBean);

    void setLoading(boolean loading);

    void loadNext();

    void setSelectedTask(@Nullable TaskListBean selectedTask);

    void setStatus(@Nullable Integer status);

    void setTaskId(@Nullable Long taskId);

    void setKeyword(String keyword);

    /**
     * Area, grid and staff lists all use the PickerNode type, while members use TaskMemberInfo.
     */
    void setAreaList(List<PickerNode> areaList);

    void setAreaName(String areaName);

    void setGridList(List<PickerNode> gridList);

    void setStaffList(List<PickerNode> staffList);

    void setMemberList(List<TaskMemberInfo> memberList);

    /**
     * Takes a list of any PickerNode subtype or null.
     */
    void setGroupList(@Nullable List<? extends PickerNode> groups);

    void setTagList(@Nullable List<String> tags);

    /**
     * useType is a plain int passed with the changed task.
     */
    void onTaskChanged(TaskListBean taskListBean, int useType);

    void showEmpty();

    void refreshFilter();


}
