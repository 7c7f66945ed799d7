/*
 * Contract for a task list. The view receives MultiTaskBean batches with a load-more flag, plus
 * signals for size, empty state, load-more availability and finished loads. The presenter takes
 * the list, a type and a list of Integer values. It can refresh, load more and show one task, and
 * it manages selection by Integer ids.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface TaskListPresenter extends LifecycleCallbacks {
    interface TaskListView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        /**
         * The boolean goes with each batch, so one callback can serve a first load and a further
         * page.
         */
        void updateTaskData(List<MultiTaskBean> beans, boolean loadMore);

        void showTaskSize(int size);

        void refreshBottom();

        void hideTopLayout();

        void onListEmptyStateChange(boolean emptyState);

        void onLoadMoreEnable(boolean enable);

        void onLoadActionFinished();
    }

    void setTaskList(List<MultiTaskBean> data);

    /**
     * A boxed Integer, so null can be passed as well as a number.
     */
    void setTaskType(Integer type);

    /**
     * Takes a List of Integer, named types here.
     */
    void setTaskIds(List<Integer> types);

    void refreshTaskList();

    /**
     * Takes the task together with an int type.
     */
    void popTaskList(TaskListBean taskListBean, int type);

    /**
     * Selection is set all at once here, or by id through selectTasks and clearSelection below.
     */
    void setSelectAll(boolean selectAll);

    void loadMore();

    /**
     * Tasks are removed by Integer id, not by bean.
     */
    void removeTasks(List<Integer> taskIds);

    void clearSelection();

    void selectTasks(List<Integer> taskIds);

}
