package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskItemBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * Declares a task list presenter that handles paging (refresh and load more), filter apply and
 * reset with FilterData, keyword search, and selected statuses and tasks. Its view controls
 * refresh, load-more, empty and error states and receives task batches. Error display comes from
 * ErrorView, and a load failure has its own showLoadError.
 */
public interface TaskListPresenter extends ActivityResultHandler {
    void applyFilter(FilterData filterData);

    void loadMore();

    void refreshList();

    void resetFilter(FilterData filterData);

    void searchTasks(List<String> keywords, String extraText);

    void setSelectedStatuses(List<Integer> statuses);

    void setSelectedTasks(List<String> tasks);

    /**
     * Adds its own dismissLoading on top of the inherited LoadingStateView.
     */
    public interface TaskListView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        void dismissLoading();

        void setLoadMoreEnabled(boolean enabled);

        void setRefreshing(boolean refreshing);

        void showLoadError();

        void setEmptyVisible(boolean visible);

        /**
         * Each batch arrives with a load-more flag and its page number, so the view can place it
         * without tracking paging itself.
         */
        void showTaskItems(List<TaskItemBean> tasks, int loadMoreFlag, int page);

        /**
         * Returns the current status selection, page and task selection to the view in one call.
         */
        void showFilterResult(List<Integer> statuses, int page, List<String> tasks);
    }
}
