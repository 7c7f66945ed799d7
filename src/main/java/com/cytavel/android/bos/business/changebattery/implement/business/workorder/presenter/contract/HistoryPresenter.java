/*
 * Contract between a search-history presenter and its view: the presenter decides what is
 * recorded, saved or cleared, while the view holds the ordered list and answers count and position
 * queries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract;

import android.support.annotation.NonNull;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;

public interface HistoryPresenter extends PresenterLifecycle {

    interface HistoryView extends ActivityView, ErrorView {

        void switchHistoryTitle(boolean show);

        int getHistoryCount();

        String getHistory(int position);

        void removeHistory(int position);

        void addHistory(String keyword, int position);
    }

    void saveHistories();

    /**
     * atFirst chooses which insert position the presenter hands to the view's addHistory.
     */
    void recordHistory(@NonNull String keyword, boolean atFirst);

    void clearHistories();
}
