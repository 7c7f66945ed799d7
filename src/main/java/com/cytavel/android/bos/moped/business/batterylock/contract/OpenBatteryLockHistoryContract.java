/*
 * Defines a history screen for battery-lock openings. The presenter loads the history and shows
 * the detail of a chosen item, and the view receives whole lists through
 * onOpenBatteryLockHistoryRefresh.
 */
package com.cytavel.android.bos.moped.business.batterylock.contract;

import com.cytavel.android.bos.moped.model.entity.OpenBatteryLockHistoryItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface OpenBatteryLockHistoryContract extends LifecycleCallbacks {
    void loadHistory();

    void showHistoryDetail(OpenBatteryLockHistoryItem item);

    public static abstract interface OpenBatteryLockHistoryView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Receives a whole list at once, so it stands for a refresh rather than an append.
         */
        public abstract void onOpenBatteryLockHistoryRefresh(List<OpenBatteryLockHistoryItem> list);
    }
}
