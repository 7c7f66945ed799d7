/*
 * Contract between the schedule records screen and its presenter.
 */
package com.cytavel.android.bos.bicycle.business.schedule.presenter.contract;

import com.cytavel.android.bos.bicycle.business.schedule.model.entity.DayBikeScheduleHistoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface ScheduleRecordsPresenter {

    interface ScheduleRecordsView extends ActivityView, ErrorView, LoadingStateView {

        /**
         * Receives the day items from the history response, for display.
         */
        void showScheduleRecordsList(List<DayBikeScheduleHistoryItem> dayBikeScheduleVolumeList);
    }

    void openDetail(DayBikeScheduleHistoryItem item);

    /**
     * Sets whose records to load and starts the fetch.
     */
    void loadRecords(String create_user_guid);

}
