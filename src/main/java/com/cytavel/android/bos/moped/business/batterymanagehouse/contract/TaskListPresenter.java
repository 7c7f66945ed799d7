/*
 * Pages delivery tasks. The presenter loads, pages and refreshes tasks, handles a selected task,
 * and sets a task's status by order number. The view receives each result through updateTaskData,
 * where append separates added pages from replacements, plus empty-state, finish and load-more
 * signals.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface TaskListPresenter extends LifecycleCallbacks {

    void loadTasks();

    void loadMoreTasks();

    void refreshTasks();

    void selectTask(BatteryDeliveryListBean.ListBean item);

    /**
     * Identifies the task by its order number string and carries the new status as a plain int.
     */
    void setTaskStatus(String orderNo, int orderStatus);

    interface TaskListView extends ActivityView, CancelableLoadingView, MessageView {

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadActionFinished();

        void onLoadMoreEnable(boolean enable);

        void updateTaskData(List<BatteryDeliveryListBean.ListBean> list, boolean append);
    }
}
