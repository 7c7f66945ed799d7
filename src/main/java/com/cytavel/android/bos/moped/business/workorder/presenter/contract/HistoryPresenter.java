/*
 * Sets out a presenter that manages history strings and a view that holds them by int position.
 * The view exposes getHistory and getHistoryCount, so stored entries can be read back from it.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import android.support.annotation.NonNull;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;

public interface HistoryPresenter extends LifecycleCallbacks {

    void saveHistory();

    /**
     * This view has no LoadingView or MessageView, and errors go through ErrorMessageView.
     */
    interface HistoryView extends ActivityView, ErrorMessageView {
        void addHistory(String title, int pos);

        void switchHistoryTitle(boolean isDefault);

        void removeHistory(int pos);

        String getHistory(int pos);

        int getHistoryCount();
    }

    void addHistory2(@NonNull String history, boolean isSaved);

    void clearHistory();
}
