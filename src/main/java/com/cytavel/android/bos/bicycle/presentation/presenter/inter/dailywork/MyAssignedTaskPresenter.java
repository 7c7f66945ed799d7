/*
 * Declares the contract for the user's own assigned tasks, organised in tabs chosen by an int page
 * index and filtered by a MyAssignedTaskConfig. The presenter takes reset, refresh, load-more,
 * selection and work order id search. The view can show tasks, ThreeLineListItem rows, summary
 * text and empty states. Note the differing element types: showTasks takes AssignedTaskItem,
 * appendItems takes ThreeLineListItem rows, and appendTasks takes DailyWorkTaskItem entries.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import com.cytavel.android.bos.bicycle.config.dailywork.MyAssignedTaskConfig;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.DailyWorkTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.ThreeLineListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface MyAssignedTaskPresenter extends ActivityResultHandler
{
    void reset();

    void refresh();

    void loadTasks();

    void selectTab(int page);

    void selectConfig(MyAssignedTaskConfig myAssignedTaskConfig);

    void selectTask(AssignedTaskItem assignedTaskItem);

    void loadMore();

    void search(String workOrderId);

    interface MyAssignedTaskView extends ActivityView,LoadingStateView,MessageView {

        void showConfig(MyAssignedTaskConfig myAssignedTaskConfig);

        void showTasks(List<AssignedTaskItem> assignedTaskItems);

        /**
         * The finish count arrives as a string, not a number.
         */
        void showTaskInfo(String taskType,String finishCount);

        void showItems(List<ThreeLineListItem> items);

        /**
         * showEmpty and showTaskListEmpty are separate calls, so the two empty states can be set
         * independently.
         */
        void showEmpty(boolean isShow);

        void showRefreshing(boolean isShow);

        void showTaskListEmpty(boolean empty);

        void clearTasks();

        void showToast(String content);

        void appendItems(List<ThreeLineListItem>  threeLineListItems);

        void appendTasks(List<DailyWorkTaskItem>  dailyWorkTaskItems);
    }
}
