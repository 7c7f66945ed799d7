/*
 * Contract for a paged maintenance history list. The presenter loads the history, loads further
 * pages, and records whether a refresh is under way. The view takes MaintainHistoryItemBean lists
 * to append or replace, empty-state and load-more visibility switches, a load-finished signal, and
 * a request to start its own auto-refresh.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MaintainHistoryPresenter extends LifecycleCallbacks {
    void setHistoryRefreshing(boolean maintainDataLoading);

    void loadMoreHistory();

    void loadHistory();

    interface MaintainHistoryView extends MessageView, CancelableLoadingView, ErrorMessageView, ActivityView {
        void onHistoryListAdd(List<MaintainHistoryItemBean> matchHistoryItems);

        void onListEmptyStateChange(boolean filteredEmpty);

        void onLoadMoreVisibleChange(boolean visible);

        void onLoadFinish();

        void onHistoryListRefresh(List<MaintainHistoryItemBean> matchHistoryItems);

        void driveViewAutoRefresh();
    }

}
