/*
 * Defines the presenter side and the view side of the battery-change history screen. The screen
 * calls loadHistory when it starts and on pull-to-refresh, loadMoreHistory when the list reaches
 * its end, and filterByDate before reloading with a new date range. The presenter answers through
 * the nested view: refreshHistory replaces the list, addHistory appends to it, and
 * onLoadActionFinished signals that a load has ended.
 */
package com.cytavel.android.bos.moped.business.batterylock.contract;

import com.cytavel.android.bos.moped.model.entity.ChangeBatteryRecordItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.Date;
import java.util.List;

public interface ChangeElectricHistoryContract extends LifecycleCallbacks {
    /**
     * Returns whether the range was accepted; the caller reloads only when it gets true.
     */
    boolean filterByDate(Date startDate, Date endDate);

    Date getEndDate();

    Date getStartDate();

    void loadHistory(boolean showLoading);

    void loadMoreHistory();

    public static abstract interface ChangeElectricHistoryView
            extends ErrorMessageView, HideLoadingView, CancelableLoadingView, MessageView {
        public abstract void addHistory(List<ChangeBatteryRecordItem> list);

        public abstract void onLoadActionFinished();

        public abstract void onLoadMoreEnable(boolean enable);

        public abstract void onShowEmptyView(boolean show);

        public abstract void refreshHistory(List<ChangeBatteryRecordItem> list);

        public abstract void refreshHistoryCount(String count);

        public abstract void visibleHistoryCount(boolean visible);
    }
}
