/*
 * Pages through battery tasks. The presenter loads a first page or further pages, filters by a
 * list of status strings and by a keyword, and handles a tapped item. The view gets each result
 * through updateTaskList, where append tells a new page apart from a full replacement. It also
 * gets empty-state, finish and load-more signals.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

import java.util.List;

public interface BatteryTaskPresenter extends LifecycleCallbacks {

    void loadTaskList();

    void loadMoreTasks();

    void selectTaskItem(BatteryDeliveryListBean.ListBean item);

    void setStatusFilter(List<String> statuses);

    void setTaskKeyword(String keyword);

    interface BatteryTaskView extends SimpleAlertView, ActivityView, CancelableLoadingView, MessageView {

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadActionFinished();

        void onLoadMoreEnable(boolean enable);

        void updateTaskList(List<BatteryDeliveryListBean.ListBean> list, boolean append);
    }
}
