/*
 * Declares the calls for a tabbed, paged list of operation tasks and the listener that receives
 * tab, list and action state. Callers refresh or load more of the current tab, switch tabs by
 * position and map a position to an int tab type. The listener gets the top tab list, the selected
 * tab index and the right-side action text. It also gets refreshed or added task rows, the empty
 * state and whether more can be loaded.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import android.content.Intent;

import com.cytavel.android.bos.moped.config.BikePutTabType;
import com.cytavel.android.bos.moped.model.entity.OperationItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface OperationTaskView extends LifecycleCallbacks {

    void refreshTaskList();

    void loadMoreTaskList();

    int getTabType(int position);

    void loadTopTabs();

    void onRightActionClick();

    void switchTab(int position);

    /**
     * Parameter order is requestCode, resultCode, intent, unlike
     * TakeBikeBatchPresenter.onActivityResult, which takes the intent first.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent intent);

    void openOperationDetail(OperationItem operationItem);

    public interface OperationTaskListener extends ActivityView, CancelableLoadingView, MessageView, ErrorMessageView {

        void onListEmptyStateChange(boolean isEmptyState);

        void onLoadMoreVisibleChange(boolean isVisible);

        void onTabChanged(int tabIndex);

        void onTopTabRefresh(List<BikePutTabType> tabTypeList);

        void onRightActionChange(String content);

        void onTaskRefresh(List<OperationItem> operationItemList);

        void onTaskAdd(List<OperationItem> operationItemList);
    }
}
