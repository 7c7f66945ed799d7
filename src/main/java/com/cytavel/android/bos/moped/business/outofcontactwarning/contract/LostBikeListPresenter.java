/*
 * Defines the contract for a paged list of lost bikes: a presenter that loads the first and next
 * pages, refreshes, and handles a selected item, plus the view callbacks it drives to add or
 * replace rows, switch the empty and load-more states, and report when a load ends. Both sides are
 * interfaces only.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.contract;

import com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity.LostBikeInfoItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface LostBikeListPresenter extends LifecycleCallbacks {
    int getBikeCount();

    boolean hasMoreData();

    void loadFirstPage();

    void loadNextPage();

    void refreshList();

    void selectBike(LostBikeInfoItem lostBikeInfoItem);

    void setRefreshing(boolean refreshing);

    /**
     * Besides its own list callbacks, the view inherits activity, cancelable loading and message
     * abilities from its three parent interfaces.
     */
    interface LostBikeListView extends ActivityView, CancelableLoadingView, MessageView {
        void onListDataAdd(List<LostBikeInfoItem> lostBikeInfoList);

        void onListDataRefresh(List<LostBikeInfoItem> lostBikeInfoList);

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadActionFinished();

        void onLoadMoreVisibleChange(boolean visible);

        void showPageMsg(boolean hasData, String dataTimeString);
    }
}
