/*
 * Contract for a fault list. Unlike the other presenter contracts here, it does not extend
 * LifecycleCallbacks, and its view has no ActivityView role. The presenter refreshes or extends
 * the list and takes a loading flag. The view gets lists to append or replace, empty-state and
 * load-more signals, a load-finished signal, and text for the right-hand action.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface FaultListPresenter {

    void setLoadingState(boolean state);

    void loadMoreList();

    void refreshList();


    interface FaultListView extends MessageView,
            CancelableLoadingView, HideLoadingView,
            ErrorMessageView {
        void onFaultHistoryListAdd(List<FaultItem> historyItems);

        void onListEmptyStateChange(boolean filteredEmpty);

        void onLoadMoreVisibleChange(boolean visible);

        void onFaultHistoryListRefresh(List<FaultItem> historyItems);

        void onLoadFinish();

        void refreshRightActionText(String text);
    }


}
