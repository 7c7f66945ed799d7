/*
 * Declares the calls for a paged electric-bike task history list and the listener that receives
 * it. Rows arrive through one callback for a refreshed list and another for added items. Separate
 * callbacks report the empty state, whether more can be loaded and that a load ended.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import com.cytavel.android.bos.moped.model.entity.ElectricBikeTaskListItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ElectricBikeTaskListView extends LifecycleCallbacks {
    void loadHistoryList();

    void openTaskDetail(ElectricBikeTaskListItem item);

    void setLoadingVisible(boolean showLoading);

    public interface ElectricBikeTaskListListener extends ActivityView, CancelableLoadingView, MessageView, ErrorMessageView {
        void onHistoryListRefresh(List<ElectricBikeTaskListItem> list);

        void onHistoryListAdd(List<ElectricBikeTaskListItem> list);

        void onLoadFinish();

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadMoreVisibleChange(boolean isVisible);
    }
}
