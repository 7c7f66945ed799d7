package com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.SelectListView;

import java.util.List;

/**
 * Presenter of the scheduling list: loads the first page, refreshes, opens a scheduling and cancels.
 */
public interface SchedulingContract extends ActivityResultHandler {

    void loadScheduling();

    void refreshScheduling();

    void selectScheduling(SchedulingItem schedulingItem);

    void cancelScheduling();

    /**
     * The list is shown page by page: the first page replaces it, later pages are appended.
     */
    interface SchedulingView extends ActivityView, ErrorView,
        SelectListView,
        LoadingStateView, MessageView {

        void setSchedulingLoading(boolean showLoading);

        void setMoreAvailable(boolean more);

        void showSchedulingList(List<SchedulingItem> schedulingItems);

        void appendSchedulings(List<SchedulingItem> schedulingItems);
    }

}
