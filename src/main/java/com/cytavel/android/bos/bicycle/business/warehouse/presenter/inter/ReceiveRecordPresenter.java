/*
 * Defines the contract for a paged list of receive records. queryRecords takes a time range, an
 * old-accessory filter, a page index and a type, while refresh, load-more, export, filter clearing
 * and retry take no arguments. The view is told of new records, whether the list is empty, whether
 * loading more is allowed and when a load ends.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface ReceiveRecordPresenter extends ActivityResultHandler {
    void queryRecords(String startTime, String endTime, String oldAccessoryLike, int pageIndex, int type);

    interface ReceiveRecordView extends ActivityView, LoadingStateView, MessageView {
        void onListEmptyStateChange(boolean empty);

        void onHistoryUpdate(List<ReceiveRecordBean> historyList);

        void onLoadMoreEnable(boolean enable);

        void onLoadActionFinished();
    }

    void refreshRecords();

    void loadMoreRecords();

    void exportRecords();

    void clearRecordFilter();

    void retryRecords();
}
