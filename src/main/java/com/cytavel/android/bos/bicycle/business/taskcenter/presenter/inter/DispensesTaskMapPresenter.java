/*
 * Declares a task map presenter that loads map data, refreshes, and queries tasks by keywords,
 * statuses and task name. Its view receives a status label, a task count and a
 * DispensesTaskMapDetailResult. The view also takes loading and message display from its parent
 * interfaces.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesTaskMapDetailResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface DispensesTaskMapPresenter extends ActivityResultHandler {
    void loadMapData();

    void onRefresh();

    /**
     * All query criteria travel in one call, so a query is never built up from partial state.
     */
    void queryTasks(List<String> keywords, boolean isSearchType, List<Integer> statuses, String taskName);

    public interface DispensesTaskMapView extends ActivityView, LoadingStateView, MessageView {
        void showStatus(String taskName);

        void showTaskCount(int taskCount);

        void showTaskDetail(DispensesTaskMapDetailResult taskDetail);
    }
}
