/*
 * Declares a task list contract. The presenter loads, refreshes, loads more, selects a
 * DeliveryListBean, and submits with an action string and an int type. Its view receives task data
 * with a notify flag and reports load completion, load-more availability and empty state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliveryListBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface DeliveryTaskPresenter extends PresenterLifecycle {

    /**
     * 加载任务列表
     */
    void loadTaskList();

    void selectTask(DeliveryListBean bean);

    /**
     * Takes the action as text and the type as an int; the contract fixes no allowed values for
     * either.
     */
    void submitTask(String action, int type);

    /**
     * 加载更多订单
     */
    void loadMoreTasks();

    void refreshTaskList();

    interface DeliveryTaskView extends ActivityView, ProgressView, MessageView {


        void onLoadActionFinished();

        void updateTaskData(List<DeliveryListBean> dataList, boolean notifyDataChanged);

        void onLoadMoreEnable(boolean enable);

        void onListEmptyStateChange(boolean isEmpty);
    }

}
