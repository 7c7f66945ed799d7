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
 * Presenter for scheduling. selectScheduling takes a single SchedulingItem, the same type used in
 * both groups the view shows.
 */
public interface SchedulingContract extends ActivityResultHandler {

    void loadInitData();

    void refresh();

    void selectScheduling(SchedulingItem schedulingItem);

    void showTypeSelector();

    /**
     * Items are shown in two separate groups, conflict and no conflict. Each group has its own
     * visibility toggle and list setter.
     */
    interface SchedulingView extends ActivityView, ErrorView,
        SelectListView,
        LoadingStateView, MessageView {

        void isShowConflictView(boolean isConflict);

        void isShowNoConflictView(boolean isShow);

        void showConflictGroup(List<SchedulingItem> schedulingItems);

        void showNoConflictGroup(List<SchedulingItem> schedulingItems);
    }

}
