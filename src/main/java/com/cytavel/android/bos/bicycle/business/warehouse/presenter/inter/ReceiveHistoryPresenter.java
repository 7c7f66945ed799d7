/*
 * Defines the contract for a receive history list filtered by a date range and an int type.
 * queryHistory starts a query and loadMoreHistory asks for more. The view is told the results,
 * whether the list is empty and when a load action has finished.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveDetailResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface ReceiveHistoryPresenter extends ActivityResultHandler {
    interface ReceiveHistoryView extends ActivityView, LoadingStateView, MessageView {
        void onHistoryRefresh(List<ReceiveDetailResult> listRes);

        void onListEmptyStateChange(boolean empty);

        void onLoadActionFinished();
    }

    void loadMoreHistory();

    void queryHistory(String startDate, String endDate, int type);
}
