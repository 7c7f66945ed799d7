/*
 * Contract for a paged fault history list. The presenter loads the first page, a page by index, or
 * the next page through loadMore, and loadMore can be switched on or off with setLoadMoreEnabled.
 * The view receives FaultItem lists through one method that appends and one that replaces. It also
 * gets empty-state, load-more visibility, load-finished and scroll-to-bottom signals.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface FaultHistoryPresenter extends LifecycleCallbacks {

    void loadPageByIndex(int page);

    void setLoadMoreEnabled(boolean enabled);

    void loadMore();

    void loadFirstPage();

    interface FaultHistoryView extends
            MessageView,
            CancelableLoadingView, ErrorMessageView,
            HideLoadingView, ActivityView {
        void onFaultHistoryListAdd(List<FaultItem> faultItems);

        void onListEmptyStateChange(boolean filteredEmpty);

        void onLoadMoreVisibleChange(boolean visible);

        void onLoadFinish();

        void onFaultHistoryListRefresh(List<FaultItem> faultItems);

        void scrollListViewToBottom();
    }
}
