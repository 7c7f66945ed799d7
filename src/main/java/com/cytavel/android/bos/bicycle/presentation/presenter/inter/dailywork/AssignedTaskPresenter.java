/*
 * Declares the contract for a paged list of assigned tasks, filtered by a process type config and
 * a task config. The presenter takes filter choices, search text, load-more and refresh requests,
 * and start or finish actions. The view receives the chosen configs and the task lists. Both list
 * calls on the view receive the task config and the process type config together with the items.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import com.cytavel.android.bos.bicycle.config.dailywork.AssignedProcessTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.AssignedTaskConfig;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AssignedTaskPresenter extends ActivityResultHandler
{
    void loadMore();

    void refresh();

    void loadTasks();

    void selectProcessType(AssignedProcessTypeConfig assignedProcessTypeConfig);

    void selectTaskConfig(AssignedTaskConfig assignedTaskConfig);

    void selectTask(AssignedTaskItem assignedTaskItem);

    void search(String searchStr);

    void startTask();

    void finishTask();

    interface AssignedTaskView extends ActivityView,LoadingStateView,MessageView {

        void showProcessTypes(AssignedProcessTypeConfig assignedProcessTypeConfig);

        void showTaskConfig(AssignedTaskConfig assignedTaskConfig);

        /**
         * Replaces the shown tasks, while appendTasks adds to them. Both take the task config
         * first, then the process type config, then the list.
         */
        void showTasks(AssignedTaskConfig assignedTaskConfig,AssignedProcessTypeConfig assignedProcessTypeConfig,List<AssignedTaskItem> assignedTaskItems);

        void appendTasks(AssignedTaskConfig assignedTaskConfig,AssignedProcessTypeConfig assignedProcessTypeConfig,List<AssignedTaskItem> assignedTaskItems);

        void showTaskInfo(String dataTime,String taskType);

        void showToast(String content);

        /**
         * The flag reports whether a further page is being loaded.
         */
        void showLoadMore(boolean isLoading);

        void showRefreshing(boolean isShow);
    }
}
