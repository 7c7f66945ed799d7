package com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * Presenter for scheduling details. Search values are all strings, including start and end times,
 * so parsing and format are left to the implementation.
 */
public interface SchedulingDetailContract extends ActivityResultHandler {

    void loadSchedulingDetailList();

    void refreshSchedulingList();

    void selectSchedulingDetail(SchedulingDetailItem schedulingDetailItem);

    void setSearchParams(String bikeNo, String startTime, String endTime);

    /**
     * This view adds a list display and an empty-state toggle to the error, loading and message
     * views.
     */
    interface SchedulingDetailView extends ActivityView, ErrorView,
        LoadingStateView, MessageView {
        void showSchedulingDetailView(List<SchedulingDetailItem> schedulingDetailItemList);

        void setEmptyVisible(boolean visible);
    }

}
