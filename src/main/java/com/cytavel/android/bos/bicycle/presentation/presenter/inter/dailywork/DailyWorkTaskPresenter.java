/*
 * Declares the contract for a daily work task list, filtered by process type, task status and a
 * sub-status. Unlike the other contracts here, its view extends only LifecycleErrorView. Each view
 * method is an on-Changed or on-Refresh callback reporting changes to the selection, filter, task
 * lists or counts. isStatusViewShown, showStatusView and onTaskStatusViewShow together deal with
 * whether the status view is shown.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkProcessTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkTaskStatus;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.model.uimodel.DailyWorkTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;

import java.util.List;

public interface DailyWorkTaskPresenter extends ActivityResultHandler
{
    void selectProcessType(DailyWorkProcessTypeConfig dailyWorkProcessTypeConfig);

    void selectStatus(DailyWorkTaskStatus dailyWorkTaskStatus);

    void selectTask(DailyWorkTaskItem dailyWorkTaskItem);

    boolean isStatusViewShown();

    void showStatusView(boolean isShow);

    void selectSubStatus(DailyWorkTaskStatus dailyWorkTaskStatus);

    /**
     * Searches with two strings: a work order id and a content string.
     */
    void searchTask(String workOrderId,String content);

    void handleTask(DailyWorkTaskItem dailyWorkTaskItem);

    interface DailyWorkTaskListenerView extends LifecycleErrorView {

        void onFilerTypeChanged(DailyWorkProcessTypeConfig dailyWorkProcessTypeConfig);

        void onTaskStatusSelectChanged(DailyWorkTaskStatus dailyWorkTaskStatus);

        void onFilterChanged(DailyWorkFilter dailyWorkFilter);

        void onTaskTypesChanged(List<DailyWorkTaskItem> dailyWorkTaskItems);

        /**
         * Reports normal and special task counts, while onTaskStatusCountRefresh reports waiting,
         * urgent and overtime counts in that argument order.
         */
        void onSubTaskCountRefresh(int normalTaskCount,int specialTaskCount);

        void onSubTaskStatusSelectChanged(DailyWorkTaskStatus dailyWorkTaskStatus);

        void onTaskStatusCountRefresh(int waitHandleCount,int urgentCount,int overtimeCount);

        void onTaskHandleChanged(List<DailyWorkTaskItem> dailyWorkTaskItems);

        void onTaskStatusViewShow(boolean isShow);
    }
}
