/*
 * Declares a task list contract with search. The presenter loads task data, accepts a list of task
 * codes, searches by text, loads more and selects a DeliveryListBean. Its view receives the list
 * and reports empty state, load-more availability and load completion, and also offers alert,
 * activity, progress and message roles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliveryListBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.AlertView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface DeliveryListPresenter extends PresenterLifecycle {
    void loadTaskListData();

    void setTaskCodes(List<String> codes);

    void searchTask(String text);

    void loadMoreTasksData();

    void selectDeliveryTask(DeliveryListBean bean);


    interface DeliveryListView extends ActivityView, AlertView, ProgressView, MessageView {

        /**
         * Follows the same pattern as the other list views here: the boolean travels with the data
         * and says whether this update should notify a data change.
         */
        void updateTaskList(List<DeliveryListBean> data, boolean notifyDataChanged);

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadMoreEnable(boolean enable);

        void onLoadActionFinished();
    }
}
