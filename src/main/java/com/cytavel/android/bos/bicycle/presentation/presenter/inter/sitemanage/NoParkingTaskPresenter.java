/*
 * Defines a task-list screen in which the presenter loads tasks, shows one chosen task and
 * submits. The view can replace its list, append further items, clear it, and switch its loading
 * and empty states. Because replacing and appending are separate calls, a first batch and later
 * batches can be shown differently.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.NoParkingTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface NoParkingTaskPresenter extends ActivityResultHandler {
    void loadTasks();

    void showTask(NoParkingTaskItem noParkingTaskItem);

    void submit();

    interface NoParkingTaskView extends ActivityView, LoadingStateView, MessageView {
        void clear();

        void setLoading(boolean value);

        void showTasks(List<NoParkingTaskItem> noParkingTaskItems);

        /**
         * The empty state is set by its own flag, apart from the list methods.
         */
        void setEmpty(boolean visible);

        void appendTasks(List<NoParkingTaskItem> noParkingTaskItems);
    }
}
