/*
 * Pairs a presenter with EWorkOrderListView for a paged list of EWorkOrderItem entries. Setup
 * comes through initialize, and paging goes through loadFirstPage and loadMore. The view takes
 * whole lists through two callbacks and boolean flags for the empty state and load-more
 * visibility.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface EWorkOrderListContract extends LifecycleCallbacks {

    interface EWorkOrderListView extends ActivityView, CancelableLoadingView, MessageView {

        void onWorkOrderListAdd(List<EWorkOrderItem> date);

        void onWorkOrderListRefresh(List<EWorkOrderItem> date);

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadMoreVisibleChange(boolean canLoadMore);

        /**
         * Takes no arguments, unlike the other view callbacks, which each carry a list or a flag.
         */
        void onLoadActionFinish();
    }

    void loadMore();

    void loadFirstPage(boolean withProgress);

    void onItemClick(EWorkOrderItem item);

    /**
     * The visit mode and the user whose orders are listed.
     */
    void initialize(int type, String userGuid);

}
