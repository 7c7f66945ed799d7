/*
 * Sets out a presenter and ListView for a paged list of WorkOrderDetailItem entries, set up
 * through initialize from an EWorkOrderItem, an int work type and a reason string. loadFirstPage
 * takes a refreshing flag and loadMore takes nothing. onItemClick receives the chosen
 * WorkOrderDetailItem, and showValidityFilter takes no arguments.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ChoiceView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * ListView has the same callbacks as JudgeErrorView.
 */
public interface WorkOrderDetailPresenter extends LifecycleCallbacks {

    void showValidityFilter();
    /**
     * An implementing view must also satisfy ActivityView, ChoiceView, CancelableLoadingView and
     * MessageView.
     */
    interface ListView extends ActivityView, ChoiceView, CancelableLoadingView, MessageView {

        void onListDataAdd(List<WorkOrderDetailItem> newDataItems);

        void onListDataRefresh(List<WorkOrderDetailItem> newDataItems);

        void onListEmptyStateChange(boolean success);

        void onLoadActionFinished();

        void onLoadMoreVisibleChange(boolean canLoadMore);
    }

    /**
     * All three setup values arrive in this one call, and no other method here takes them again.
     */
    void initialize(int workType, EWorkOrderItem item, String reason);

    void loadMore();

    void onItemClick(WorkOrderDetailItem item);

    void loadFirstPage(boolean refreshing);
}
